package com.lanrebex.doctor.activity.home.model.doctorhome.banner

import com.google.gson.annotations.SerializedName

/**
 * One doctor home banner; bannerImg is the image URL and is null when the key is absent.
 */
data class Datum(
    @SerializedName("banner_img")
    var bannerImg: String?
)
