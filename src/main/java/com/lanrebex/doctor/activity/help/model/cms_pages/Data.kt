/*
 * Holds one set of content fields that Gson fills from JSON keys of the same names: policy texts,
 * two emails, two phones, social links and a website address.
 */
package com.lanrebex.doctor.activity.help.model.cms_pages

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so callers must handle null for any key the response omits.
 */
data class Data(

    @SerializedName("cancellation_policy") var cancellationPolicy: String?,
    @SerializedName("email1") var email1: String?,
    @SerializedName("email2") var email2: String?,
    @SerializedName("fb_link") var fbLink: String?,
    @SerializedName("linkdin_link") var linkdinLink: String?,
    @SerializedName("phone1") var phone1: String?,
    @SerializedName("phone2") var phone2: String?,
    @SerializedName("privacy_policy") var privacyPolicy: String?,
    @SerializedName("refund_policy") var refundPolicy: String?,
    @SerializedName("terms_conditions") var termsConditions: String?,
    @SerializedName("twitter_link") var twitterLink: String?,
    @SerializedName("website_address") var websiteAddress: String?,
    @SerializedName("youtube_link") var youtubeLink: String?

)
