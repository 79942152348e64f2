package com.lanrebex.activity.home.model.home.banner

import com.google.gson.annotations.SerializedName

/**
 * One home banner; bannerImg is the image URL and is null when the key is absent.
 */
data class Datum(

    @field:SerializedName("banner_img")
	var bannerImg: String?
)
