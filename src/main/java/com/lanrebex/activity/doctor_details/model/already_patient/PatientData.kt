package com.lanrebex.activity.doctor_details.model.already_patient

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One patient of the vendor. Every field stays null when its key is missing; createdDate is
 * "date time" and status "1" means active.
 */
class PatientData {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("mobile_no")
    @Expose
    var mobileNo: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("age")
    @Expose
    var age: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("created_date")
    @Expose
    var createdDate: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
