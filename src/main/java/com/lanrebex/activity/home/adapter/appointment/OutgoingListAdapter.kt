/*
 * Shows appointment records as rows of the item_outgoing_list layout, with doctor, patient, date,
 * time, fee and status. Tapping a row opens VitalsActivity with that record's details.
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its child views in ViewHolder.
 * It then calls onBindViewHolder to fill a cached row for a given position, and getItemCount to
 * learn how many rows exist. updateList replaces the whole backing list and redraws every row, so
 * callers swap in a new list rather than editing entries in place.
 */
package com.lanrebex.activity.home.adapter.appointment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.home.model.appointment.Data
import com.lanrebex.activity.vitals.activity.VitalsActivity
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.lanrebex.views.BoldButton
import com.lanrebex.views.BoldTextView
import com.lanrebex.views.MediumTextView
import com.lanrebex.views.RegularTextView

class OutgoingListAdapter(val context: Activity, private var list: List<Data?>?) :
    RecyclerView.Adapter<OutgoingListAdapter.ViewHolder>() {

    private var preference = Preference().getInstance(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_outgoing_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Every field is read through list!![position]!!, so the list and the element at each
        // bound position must be non-null, or binding throws a NullPointerException.
        viewHolder.tvDrName.text = list!![position]!!.doctorName
        // The fee is prefixed with a rupee sign and a space, so a fee of 500 displays as "₹ 500".
        viewHolder.tvDoctorFees.text = "₹ " + list!![position]!!.doctorFee
        viewHolder.tvPatientName.text = list!![position]!!.patientName
        viewHolder.tvAppointmentDate.text = list!![position]!!.appointmentDate
        viewHolder.tvAppointmentTime.text = list!![position]!!.appointmentTime
        viewHolder.tvPatientAge.text = list!![position]!!.age
        viewHolder.tvPatientGender.text = list!![position]!!.gender
        val appointmentStatus = list!![position]!!.appointmentStatus
        viewHolder.tvAppointmentStatus.text = appointmentStatus

        // The match ignores case, so "PENDING" and "pending" both get the answered tint. Any
        // status other than Pending or Success sets no tint, and the row view keeps whatever tint
        // it already had.
        if (appointmentStatus.equals("Pending", ignoreCase = true)) {
            viewHolder.ivAppointmentStatus.backgroundTintList =
                ContextCompat.getColorStateList(
                    context,
                    R.color.answered
                )
        } else if (appointmentStatus.equals("Success", ignoreCase = true)) {
            viewHolder.ivAppointmentStatus.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.colorPrimary)
        }

        // Rows are recycled across positions, so the image view is cleared through Utils before
        // this item's doctorImage is loaded into it.
        Utils.clearGlide(context, viewHolder.ivDoctorImage)
        Utils.setImageUsingGlide(context, list!![position]!!.doctorImage, viewHolder.ivDoctorImage)

        // A tap passes this record's doctor and patient fields to VitalsActivity as string-keyed
        // extras, and the receiving screen must read the same keys.
        viewHolder.itemView.setOnClickListener {
            val intent = Intent(context, VitalsActivity::class.java)
            intent.apply {
                putExtra("appointmentId", list!![position]!!.appointmentId)
                putExtra("doctorName", list!![position]!!.doctorName)
                putExtra("doctorFee", list!![position]!!.doctorFee)
                putExtra("doctorQualification", list!![position]!!.doctorQualification)
                // A null or empty specialization is sent as an empty string, so this extra is
                // never null.
                putExtra(
                    "doctorSpecialization",
                    if (list!![position]!!.doctorSpecialization.isNullOrEmpty()) "" else list!![position]!!.doctorSpecialization
                )
                putExtra("aboutDoctor", list!![position]!!.aboutDoctor)
                putExtra("doctorImage", list!![position]!!.doctorImage)
                putExtra("doctorAvailability", list!![position]!!.doctorAvailability)
                putExtra("patientId", list!![position]!!.patientId)
                putExtra("patientName", list!![position]!!.patientName)
            }
            context.startActivity(intent)
        }

        // The cancel button has no action yet.
        viewHolder.btnCancel.setOnClickListener {
        }

    }

    /**
     * Throws if the list is null, so callers pass an empty list when there are no appointments.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Each child view is looked up once when the row is created, and every later bind reuses these
     * references. The layout must contain all of these ids with matching view types.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDrName: RegularTextView = itemView.findViewById(R.id.tv_doctor_name)
        var tvPatientName: BoldTextView = itemView.findViewById(R.id.tv_patient_name)
        var tvPatientAge: RegularTextView = itemView.findViewById(R.id.tv_patient_age)
        var tvPatientGender: RegularTextView = itemView.findViewById(R.id.tv_patient_gender)
        var tvAppointmentTime: RegularTextView = itemView.findViewById(R.id.tv_appointment_time)
        var tvAppointmentDate: RegularTextView = itemView.findViewById(R.id.tv_appointment_date)
        var tvAppointmentStatus: RegularTextView = itemView.findViewById(R.id.tv_appointment_status)
        var tvDoctorFees: MediumTextView = itemView.findViewById(R.id.tv_doctor_fee)
        var ivDoctorImage: ImageView = itemView.findViewById(R.id.iv_doctor_image)
        var ivAppointmentStatus: ImageView = itemView.findViewById(R.id.iv_status_image)
        var btnCancel:BoldButton = itemView.findViewById(R.id.btn_cancel)

    }

    /**
     * notifyDataSetChanged rebinds every visible row with no per-item animation. If a null list is
     * passed here, the next getItemCount call throws.
     */
    fun updateList(list: List<Data?>?) {
        this.list = list
        notifyDataSetChanged()
    }

}
