/*
 * Holds one blog entry as four string fields that Gson fills from the JSON keys blog_desc,
 * blog_img, blog_name and created_date, as the SerializedName annotations map them. Each getter
 * returns an empty string instead of null, so callers can show a field that the JSON left out
 * without checking for null first.
 */
package com.lanrebex.activity.blogs.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("blog_desc")
    @Expose
    private String blogDesc;
    @SerializedName("blog_img")
    @Expose
    private String blogImg;
    @SerializedName("blog_name")
    @Expose
    private String blogName;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getBlogName() {
        // Example: when blog_name is absent from the JSON, blogName stays null and this returns ""
        // rather than null.
        if (blogName == null) return "";
        return blogName;
    }

    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public String getBlogDesc() {
        if (blogDesc == null) return "";
        return blogDesc;
    }

    public void setBlogDesc(String blogDesc) {
        this.blogDesc = blogDesc;
    }

    public String getCreatedDate() {
        if (createdDate == null) return "";
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getBlogImg() {
        if (blogImg == null)return "";
        return blogImg;
    }

    public void setBlogImg(String blogImg) {
        this.blogImg = blogImg;
    }

}
