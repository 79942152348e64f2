/*
 * A Gson-mapped envelope holding the content data list, a message and a status flag.
 */
package com.lanrebex.doctor.activity.help.model.cms_pages

import com.google.gson.annotations.SerializedName

data class CMSResponse(

    @SerializedName("data") var data: List<Data>?,
    @SerializedName("message") var message: String?,
    @SerializedName("status") var status: Boolean?

)
