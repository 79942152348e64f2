/*
 * Shows a list of patient records, one row per PatientData, in a RecyclerView. onCreateViewHolder
 * inflates a row and ViewHolder looks up its views once. onBindViewHolder then copies the fields
 * of the entry at that position into those views, splits createdDate into a date and a time, and
 * colours the status label and badge from the status code. getItemCount and onBindViewHolder both
 * read the same list reference, so it must be non-null before the RecyclerView asks for a count. A
 * replaced list only appears after the adapter is notified of the change.
 */
package com.lanrebex.activity.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.doctor_details.model.already_patient.PatientData
import com.lanrebex.views.MediumTextView
import com.lanrebex.views.RegularTextView

import java.util.StringTokenizer

/**
 * listPatients is read with !! on every call, so a null list throws NullPointerException rather
 * than showing an empty list.
 */
class PatientManagementListAdapter(val mContext: Context, val mActivity: Activity, var listPatients: List<PatientData>?) :
    RecyclerView.Adapter<PatientManagementListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_patient_management_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Mobile_number
        viewHolder.tvPatientMobileNumber.text = listPatients!![position].mobileNo

        // Patient Name
        viewHolder.tvPatientName.text = listPatients!![position].userName

        // Patient Gender
        viewHolder.tvPatientGender.text = listPatients!![position].gender

        // Patient Age
        viewHolder.tvPatientAge.text = listPatients!![position].age

        // Patient Address
        viewHolder.tvPatientAddress.text = listPatients!![position].address

        // Appointment Date & Time
        val createdDate = listPatients!![position].createdDate
        // StringTokenizer with no delimiter argument splits on whitespace, so a value "D T" gives
        // D as the date and T as the time. Further tokens are ignored, and a value with fewer than
        // two tokens makes nextToken throw NoSuchElementException.
        val st = StringTokenizer(createdDate)
        val date = st.nextToken()
        viewHolder.tvAppointmentDate.text = date
        viewHolder.tvAppointmentTime.text = st.nextToken()

        // Appointment Status
        viewHolder.tvAppointmentStatus.setTextColor(if (listPatients!![position].status == "1")
            ContextCompat.getColorStateList(mContext, R.color.greenDark)
        else
            ContextCompat.getColorStateList(mContext, R.color.redDark)
        )

        // Only the exact string "1" counts as active; any other code, null included, gets the
        // inactive text. The text colour set just above uses the same test, so the label and its
        // colour agree.
        viewHolder.tvAppointmentStatus.text = if (listPatients!![position].status == "1")
            "Active" else "Inactive"

        // The badge is tinted with the light shade of the same green or red. Every bind sets the
        // tint, so a recycled row never keeps the previous patient's colour.
        viewHolder.ivAppointmentStatus.backgroundTintList = if (listPatients!![position].status
            == "1") ContextCompat.getColorStateList(mContext, R.color.greenLight) else ContextCompat.getColorStateList(mContext, R.color.redLight)
    }

    override fun getItemCount(): Int {
        // This size decides which positions onBindViewHolder receives, so it must come from the
        // same list that binding reads.
        return listPatients!!.size
    }

    /**
     * The declared view types must match the widgets in item_patient_management_list, or the
     * lookup fails when the row is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPatientName: RegularTextView = itemView.findViewById(R.id.tv_patient_name)
        val tvPatientMobileNumber: RegularTextView = itemView.findViewById(R.id.tv_patient_mobile_number)
        val tvPatientGender: RegularTextView = itemView.findViewById(R.id.tv_patient_gender)
        val tvPatientAge: RegularTextView = itemView.findViewById(R.id.tv_patient_age)
        val tvPatientAddress: RegularTextView = itemView.findViewById(R.id.tv_patient_address)
        val tvAppointmentDate: MediumTextView = itemView.findViewById(R.id.tv_appointment_date)
        val tvAppointmentTime: RegularTextView = itemView.findViewById(R.id.tv_appointment_time)
        val tvAppointmentStatus: RegularTextView = itemView.findViewById(R.id.tv_appointment_status)
        val ivAppointmentStatus: LinearLayout = itemView.findViewById(R.id.iv_appointment_status)
    }
}
