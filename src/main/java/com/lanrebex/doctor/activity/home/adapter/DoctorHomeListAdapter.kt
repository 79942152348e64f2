/*
 * Fills a RecyclerView with appointment records, one row per list entry, showing patient name,
 * age, gender, fee, image, status, date, time and service name. Each row has two routes: the join
 * button opens the video call activity with the meeting, doctor and vendor ids, and the view
 * button or a tap on the row opens the vitals activity with fifteen fields of the record as
 * extras. The list is read by index on every bind and every click, and getItemCount asserts it is
 * non-null.
 */
package com.lanrebex.doctor.activity.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.doctor.activity.agoravideocall.DoctorAppointmentVideoCallActivity
import com.lanrebex.doctor.activity.home.model.doctorhome.Data
import com.lanrebex.doctor.activity.vitals.activity.DoctorVitalsActivity
import com.lanrebex.support.Utils
import com.lanrebex.views.BoldButton
import com.lanrebex.views.BoldTextView
import com.lanrebex.views.MediumTextView
import com.lanrebex.views.RegularTextView

/**
 * listAppointment is held as given; RecyclerView only learns of changes to it through the
 * adapter's notify calls.
 */
class DoctorHomeListAdapter(val context: Activity, val listAppointment: List<Data?>?) : RecyclerView.Adapter<DoctorHomeListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_doctor_home_appointment_list, parent, false)
        return ViewHolder(itemView);
    }

    /**
     * Every read uses !!, so a null entry at this position throws NullPointerException.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The views named for a doctor are filled with the patient's name, age and gender.
        viewHolder.tvDoctorName.text = listAppointment!![position]!!.paitentName
        viewHolder.tvDoctorAge.text = listAppointment[position]!!.age
        viewHolder.tvDoctorGender.text = listAppointment[position]!!.gender
        viewHolder.tvDoctorFees.text = "₹ " + listAppointment[position]!!.doctorFee
        // Called before setImageUsingGlide, so the clear for this holder's view runs ahead of the
        // load for the new position.
        Utils.clearGlide(context, viewHolder.ivDoctorImage)
        Utils.setImageUsingGlide(context, listAppointment[position]!!.serviceImage, viewHolder.ivDoctorImage)
        viewHolder.tvAppointmentStatus.text = listAppointment[position]!!.appointmentStatus
        // Compared ignoring case, so "pending" or "PENDING" gets the answered tint and any other
        // status, for example "Completed", gets colorPrimary; a null status throws here.
        viewHolder.ivStatusImage.backgroundTintList = if (listAppointment[position]!!.appointmentStatus!!.equals("Pending", true)) ContextCompat.getColorStateList(context, R.color.answered) else ContextCompat.getColorStateList(context, R.color.colorPrimary)
        viewHolder.tvAppointmentDate.text = listAppointment[position]!!.appointmentDate
        viewHolder.tvAppointmentTime.text = listAppointment[position]!!.appointmentTime
        // For example serviceName "City Clinic" shows as "From City Clinic".
        viewHolder.tvClinicName.text = "From " + listAppointment[position]!!.serviceName

        // The lambda captures the position passed to this bind, so a tap sends whichever record
        // then sits at that index of the list.
        viewHolder.btnJoin.setOnClickListener {
            val intent = Intent(context, DoctorAppointmentVideoCallActivity::class.java)
            // Keys here are snake_case and differ from the camelCase keys the vitals intents use
            // for the same ids.
            intent.putExtra("meeting_id", listAppointment[position]!!.meetingId)
            intent.putExtra("doctor_id", listAppointment[position]!!.doctorId)
            intent.putExtra("vendor_id", listAppointment[position]!!.vendorId)
            context.startActivity(intent)
        }

        // Same fifteen extras as the row tap below; the key strings, including "paitentId" beside
        // "patientName", must match wherever they are read, so a rename must be made in both
        // blocks.
        viewHolder.btnView.setOnClickListener {
            val intent = Intent(context, DoctorVitalsActivity::class.java)
            intent.putExtra("appointmentId", listAppointment[position]!!.appointmentId)
            intent.putExtra("meetingId", listAppointment[position]!!.meetingId)
            intent.putExtra("appointmentStatus", listAppointment[position]!!.appointmentStatus)
            intent.putExtra("doctorName", listAppointment[position]!!.doctorName)
            intent.putExtra("doctorId", listAppointment[position]!!.doctorId)
            intent.putExtra("doctorFee", listAppointment[position]!!.doctorFee)
            intent.putExtra("patientName", listAppointment[position]!!.paitentName)
            intent.putExtra("appointmentDate", listAppointment[position]!!.appointmentDate)
            intent.putExtra("appointmentTime", listAppointment[position]!!.appointmentTime)
            intent.putExtra("gender", listAppointment[position]!!.gender)
            intent.putExtra("age", listAppointment[position]!!.age)
            intent.putExtra("serviceImage", listAppointment[position]!!.serviceImage)
            intent.putExtra("serviceName", listAppointment[position]!!.serviceName)
            intent.putExtra("vendorId", listAppointment[position]!!.vendorId)
            intent.putExtra("paitentId", listAppointment[position]!!.paitentId)
            context.startActivity(intent)
        }
        // A tap anywhere else on the row does exactly what the view button does, so the two intent
        // blocks must be kept in step.
        viewHolder.itemView.setOnClickListener {
            val intent = Intent(context, DoctorVitalsActivity::class.java)
            intent.putExtra("appointmentId", listAppointment[position]!!.appointmentId)
            intent.putExtra("meetingId", listAppointment[position]!!.meetingId)
            intent.putExtra("appointmentStatus", listAppointment[position]!!.appointmentStatus)
            intent.putExtra("doctorName", listAppointment[position]!!.doctorName)
            intent.putExtra("doctorId", listAppointment[position]!!.doctorId)
            intent.putExtra("doctorFee", listAppointment[position]!!.doctorFee)
            intent.putExtra("patientName", listAppointment[position]!!.paitentName)
            intent.putExtra("appointmentDate", listAppointment[position]!!.appointmentDate)
            intent.putExtra("appointmentTime", listAppointment[position]!!.appointmentTime)
            intent.putExtra("gender", listAppointment[position]!!.gender)
            intent.putExtra("age", listAppointment[position]!!.age)
            intent.putExtra("serviceImage", listAppointment[position]!!.serviceImage)
            intent.putExtra("serviceName", listAppointment[position]!!.serviceName)
            intent.putExtra("vendorId", listAppointment[position]!!.vendorId)
            intent.putExtra("paitentId", listAppointment[position]!!.paitentId)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        // A null list throws here, as soon as RecyclerView asks for the size.
        return listAppointment!!.size
    }

    /**
     * Looks up all twelve views once when the holder is created, so each bind only sets values on
     * them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDoctorName: BoldTextView = itemView.findViewById(R.id.tv_doctor_name)
        val tvDoctorAge: RegularTextView = itemView.findViewById(R.id.tv_doctor_age)
        val tvDoctorGender: RegularTextView = itemView.findViewById(R.id.tv_doctor_gender)
        val tvDoctorFees: MediumTextView = itemView.findViewById(R.id.tv_doctor_fee)
        val ivDoctorImage: ImageView = itemView.findViewById(R.id.iv_doctor_image)
        val tvAppointmentStatus: RegularTextView = itemView.findViewById(R.id.tv_appointment_status)
        val tvAppointmentDate: RegularTextView = itemView.findViewById(R.id.tv_appointment_date)
        val tvAppointmentTime: RegularTextView = itemView.findViewById(R.id.tv_appointment_time)
        val tvClinicName: BoldTextView = itemView.findViewById(R.id.tv_clinic_name)
        val ivStatusImage: ImageView = itemView.findViewById(R.id.iv_status_image)
        val btnJoin: BoldButton = itemView.findViewById(R.id.btn_join)
        val btnView: BoldButton = itemView.findViewById(R.id.btn_view_appointment_detail)
    }
}
