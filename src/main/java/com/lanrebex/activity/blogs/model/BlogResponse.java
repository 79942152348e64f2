/*
 * Gson-filled reply holding a status flag, a message and a list of Datum entries; the getters hand
 * back the parsed fields unchanged.
 */
package com.lanrebex.activity.blogs.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    /**
     * Null, not false, when the key was absent.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the "data" key is absent, so check before iterating.
     */
    public List<Datum> getData() {
        return data;
    }

}
