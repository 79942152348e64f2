/*
 * Gson model for one set of help-page content: policy texts, contact emails and phones, and social
 * and website links, each read from the JSON key in its annotation.
 */
package com.lanrebex.activity.help.model.cms_pages

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and mutable, so a key missing from the JSON leaves that field null.
 */
data class Data(

		@field:SerializedName("cancellation_policy")
		var cancellationPolicy: String?,

		@field:SerializedName("email1")
		var email1: String?,

		@field:SerializedName("email2")
		var email2: String?,

		@field:SerializedName("fb_link")
		var fbLink: String?,

		@field:SerializedName("linkdin_link")
		var linkdinLink: String?,

		@field:SerializedName("phone1")
		var phone1: String?,

		@field:SerializedName("phone2")
		var phone2: String?,

		@field:SerializedName("privacy_policy")
		var privacyPolicy: String?,

		@field:SerializedName("refund_policy")
		var refundPolicy: String?,

		@field:SerializedName("terms_conditions")
		var termsConditions: String?,

		@field:SerializedName("twitter_link")
		var twitterLink: String?,

		@field:SerializedName("website_address")
		var websiteAddress: String?,

		@field:SerializedName("youtube_link")
		var youtubeLink: String?
)
