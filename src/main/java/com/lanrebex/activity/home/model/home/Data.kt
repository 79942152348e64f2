/*
 * Groups doctors under one specialization: spec_id and specialization identify the group, and
 * child holds its doctors.
 */
package com.lanrebex.activity.home.model.home

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("child")
	var child: List<Child?>?,

    @field:SerializedName("spec_id")
	var specId: String?,

    @field:SerializedName("specialization")
	var specialization: String?
)
