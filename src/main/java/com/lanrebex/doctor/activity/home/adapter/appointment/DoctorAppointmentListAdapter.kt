/*
 * Shows a doctor's appointments in a RecyclerView, one row per Data item, and opens either a
 * video-call screen or a vitals screen from each row. onCreateViewHolder inflates a row and
 * ViewHolder finds its views once. onBindViewHolder then fills those views from the item at that
 * position and sets the row's click handlers. The list can be null and is replaced whole through
 * updateList. Every read uses !!, so the list must be non-null before the RecyclerView asks for a
 * count or binds a row.
 */
package com.lanrebex.doctor.activity.home.adapter.appointment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.doctor.activity.home.model.doctorappointment.Data
import com.lanrebex.doctor.activity.vitals.activity.DoctorVitalsActivity
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.lanrebex.views.BoldButton
import com.lanrebex.views.BoldTextView
import com.lanrebex.views.RegularTextView

class DoctorAppointmentListAdapter(val context: Activity, private var list: List<Data>?) : RecyclerView.Adapter<DoctorAppointmentListAdapter.ViewHolder>() {
    private val preference: Preference = Preference().getInstance(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorAppointmentListAdapter.ViewHolder {
        return DoctorAppointmentListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_doctor_appointment_list, parent, false))
    }

    override fun onBindViewHolder(viewHolder: DoctorAppointmentListAdapter.ViewHolder, position: Int) {
        viewHolder.tvPatientName.text = list!![position].paitentName
        viewHolder.tvAppointmentDate.text = list!![position].appointmentDate
        viewHolder.tvAppointmentTime.text = list!![position].appointmentTime
        viewHolder.tvServiceName.text = list!![position].serviceName
        viewHolder.tvPatientAge.text = list!![position].age
        viewHolder.tvPatientGender.text = list!![position].gender
        // Rows are recycled, so this ImageView may still hold the previous row's service image. It
        // is cleared first, and only then is this row's image requested.
        Utils.clearGlide(context, viewHolder.ivServiceImage)
        Utils.setImageUsingGlide(context, list!![position].serviceImage, viewHolder.ivServiceImage)
        val appointmentStatus = list!![position].appointmentStatus
        viewHolder.tvAppointmentStatus.text = appointmentStatus
        // Both checks ignore case, so "PENDING" also shows the buttons with the answered tint. A
        // status that is neither "Pending" nor "Success", or a null status, matches neither
        // branch. The buttons' visibility and the tint then stay as the recycled holder last had
        // them.
        if (appointmentStatus.equals("Pending", ignoreCase = true)) {
            viewHolder.llButtons.visibility = View.VISIBLE
            viewHolder.ivAppointmentStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.answered)
        } else if (appointmentStatus.equals("Success", ignoreCase = true)) {
            viewHolder.llButtons.visibility = View.GONE
            viewHolder.ivAppointmentStatus.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorPrimary)
        }

        // Each handler keeps the bind-time position and reads the item again from list when
        // tapped. The video-call screen gets snake_case keys, and vendor_id carries serviceId, so
        // that activity must read exactly these names.
        viewHolder.btnJoin.setOnClickListener {
            val intent = Intent(context, DoctorAppointmentVideoCallActivity::class.java)
            intent.putExtra("meeting_id", list!![position].meetingId)
            intent.putExtra("doctor_id", list!![position].doctorId)
            intent.putExtra("vendor_id", list!![position].serviceId)
            context.startActivity(intent) }

        // Starts the vitals screen with fifteen extras. The key "vendorId" carries serviceId and
        // "paitentId" carries patientId, spelled as shown here. The row-click handler below sends
        // the same set, so any change to these keys has to be made in both blocks.
        viewHolder.btnView.setOnClickListener {
            val intent = Intent(context, DoctorVitalsActivity::class.java)
            intent.putExtra("appointmentId", list!![position].appointmentId)
            intent.putExtra("meetingId", list!![position].meetingId)
            intent.putExtra("appointmentStatus", list!![position].appointmentStatus)
            intent.putExtra("doctorName", list!![position].doctorName)
            intent.putExtra("doctorId", list!![position].doctorId)
            intent.putExtra("doctorFee", list!![position].doctorFee)
            intent.putExtra("patientName", list!![position].paitentName)
            intent.putExtra("appointmentDate", list!![position].appointmentDate)
            intent.putExtra("appointmentTime", list!![position].appointmentTime)
            intent.putExtra("gender", list!![position].gender)
            intent.putExtra("age", list!![position].age)
            intent.putExtra("serviceImage", list!![position].serviceImage)
            intent.putExtra("serviceName", list!![position].serviceName)
            intent.putExtra("vendorId", list!![position].serviceId)
            intent.putExtra("paitentId", list!![position].patientId)
            context.startActivity(intent)
        }

        // A tap anywhere on the row outside the buttons acts like the View button. A tap on a
        // button is handled by that button's own listener.
        viewHolder.itemView.setOnClickListener {
            val intent = Intent(context, DoctorVitalsActivity::class.java)
            intent.putExtra("appointmentId", list!![position].appointmentId)
            intent.putExtra("meetingId", list!![position].meetingId)
            intent.putExtra("appointmentStatus", list!![position].appointmentStatus)
            intent.putExtra("doctorName", list!![position].doctorName)
            intent.putExtra("doctorId", list!![position].doctorId)
            intent.putExtra("doctorFee", list!![position].doctorFee)
            intent.putExtra("patientName", list!![position].paitentName)
            intent.putExtra("appointmentDate", list!![position].appointmentDate)
            intent.putExtra("appointmentTime", list!![position].appointmentTime)
            intent.putExtra("gender", list!![position].gender)
            intent.putExtra("age", list!![position].age)
            intent.putExtra("serviceImage", list!![position].serviceImage)
            intent.putExtra("serviceName", list!![position].serviceName)
            intent.putExtra("vendorId", list!![position].serviceId)
            intent.putExtra("paitentId", list!![position].patientId)
            context.startActivity(intent)
        }
    }

    /**
     * Throws NullPointerException if updateList last set the list to null.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Looks up each view once per inflated row, so rebinding does no view searches. Every id must
     * exist in item_doctor_appointment_list with a matching view type, or creating the holder
     * throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPatientName: BoldTextView = itemView.findViewById(R.id.tv_patient_name)
        var tvPatientAge: RegularTextView = itemView.findViewById(R.id.tv_patient_age)
        var tvPatientGender: RegularTextView = itemView.findViewById(R.id.tv_patient_gender)
        var tvAppointmentTime: RegularTextView = itemView.findViewById(R.id.tv_appointment_time)
        var tvAppointmentDate: RegularTextView = itemView.findViewById(R.id.tv_appointment_date)
        var tvAppointmentStatus: RegularTextView = itemView.findViewById(R.id.tv_appointment_status)
        var ivAppointmentStatus: ImageView = itemView.findViewById(R.id.iv_status_image)
        var btnView: BoldButton = itemView.findViewById(R.id.btn_view)
        var btnJoin: BoldButton = itemView.findViewById(R.id.btn_join)
        var llButtons: LinearLayout = itemView.findViewById(R.id.ll_buttons)
        var ivServiceImage: ImageView = itemView.findViewById(R.id.iv_service_image)
        var tvServiceName: BoldTextView = itemView.findViewById(R.id.tv_service_name)
    }

    /**
     * Swaps in the new list reference and rebinds every visible row, without per-item change
     * animations. Passing null makes the next getItemCount or bind throw.
     */
    fun updateList(list: List<Data>?) {
        this.list = list
        notifyDataSetChanged()
    }
}
