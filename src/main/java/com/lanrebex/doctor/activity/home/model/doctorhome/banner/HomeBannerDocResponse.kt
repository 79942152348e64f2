/*
 * Gson shape of the doctor home banner reply; a key missing from the JSON leaves its field null.
 */
package com.lanrebex.doctor.activity.home.model.doctorhome.banner

import com.google.gson.annotations.SerializedName

data class HomeBannerDocResponse(
    @SerializedName("data")
    var data: List<Datum>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Boolean?
)
