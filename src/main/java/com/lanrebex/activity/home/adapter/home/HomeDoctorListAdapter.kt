/*
 * Shows a list of doctors as rows in a RecyclerView and lets the user open a booking screen from a
 * row. Each row shows the doctor's name, qualification, fee, specialization and photo. The
 * availability string picks green or red colors for the status label, the status dot and the row's
 * status band. Tapping a row opens BookAppoitmentActivity with the doctor's details as extras, but
 * only when the doctor is online; otherwise it shows a popup. The list and every entry in it are
 * asserted non-null, both when counting rows and when binding them.
 */
package com.lanrebex.activity.home.adapter.home

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.doctor_details.activity.BookAppoitmentActivity
import com.lanrebex.activity.home.model.home.Child
import com.lanrebex.support.Utils
import com.lanrebex.views.BoldTextView
import com.lanrebex.views.MediumTextView

class HomeDoctorListAdapter(
    val context: Activity,
    val doctorList : List<Child?>?
) : RecyclerView.Adapter<HomeDoctorListAdapter.ViewHolder>(){

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        /**
         * Views are looked up once, when the holder is built, so each bind reuses them; the row
         * layout must contain every one of these ids.
         */
        var tvDrName : MediumTextView = itemView.findViewById(R.id.tv_dr_name)
        var tvQualification : MediumTextView = itemView.findViewById(R.id.tv_qualification)
        var tvDoctorTime : MediumTextView = itemView.findViewById(R.id.tv_doctor_time)
        var tvWaitingTime : MediumTextView = itemView.findViewById(R.id.tv_waiting_time)
        var tvDoctorFees : MediumTextView = itemView.findViewById(R.id.tv_doctor_fees)
        var tvSpecialization : MediumTextView = itemView.findViewById(R.id.tv_specialists)
        var tvOnlineOfflineStatus : BoldTextView = itemView.findViewById(R.id.tv_online_offline_status)
        var onlineOfflineLay : LinearLayout = itemView.findViewById(R.id.online_offline_lay)
         var statusDotLay :RelativeLayout=itemView.findViewById(R.id.status_dot_lay)
        var ivDoctorImage : ImageView = itemView.findViewById(R.id.iv_doctor_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_home_doctor_list,parent,false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null list or a null entry at this position throws NullPointerException here.
        holder.tvDrName.text = doctorList!![position]!!.name
        holder.tvQualification.text = doctorList[position]!!.qualification
        // Prefixes the rupee sign and a space, so a fee of 500 shows as "₹ 500".
        holder.tvDoctorFees.text = "\u20B9 "+doctorList[position]!!.fee
        holder.tvSpecialization.text = doctorList[position]!!.specialization

        // The test is an exact, case-sensitive match, so "Online", an empty string or null all
        // give red.
        holder.tvOnlineOfflineStatus.setTextColor(   if (doctorList[position]!!.availability == "online")
            ContextCompat.getColorStateList(context,R.color.green)
        else
            ContextCompat.getColorStateList(context,R.color.red))
        Utils.setImageUsingGlide(context,doctorList[position]!!.doctorImage,holder.ivDoctorImage)
        // The label uses the same test as the colors, so its text and colors always agree.
        holder.tvOnlineOfflineStatus.text = if (doctorList[position]!!.availability == "online") "Online" else "Offline"
        holder.statusDotLay.setBackgroundTintList (
        if (doctorList[position]!!.availability == "online") ContextCompat.getColorStateList(context,R.color.green)
        else ContextCompat.getColorStateList(context,R.color.red))
        // A new listener is set on every bind and replaces the one a recycled row had; it reads
        // the position captured at this bind.
        holder.itemView.setOnClickListener {

            // The extra keys are plain strings, so renaming any of them means changing every place
            // that reads them.
            if (doctorList[position]!!.availability == "online") {
                val intent = Intent(context, BookAppoitmentActivity::class.java)
                intent.putExtra("doctor_name", doctorList[position]!!.name)
                intent.putExtra("qualification", doctorList[position]!!.qualification)
                intent.putExtra("fees", doctorList[position]!!.fee)
                intent.putExtra("about_doctor",doctorList[position]!!.aboutDoctor)
                intent.putExtra("doctor_id",doctorList[position]!!.doctorId)
                intent.putExtra("doctor_image",doctorList[position]!!.doctorImage)
                intent.putExtra("doctor_specialization",doctorList[position]!!.specialization)
                context.startActivity(intent)
            }else{
                // Offline doctors cannot be booked; the tap only shows this message.
                Utils.showToastPopup(context, "Doctor is Not Available")
            }
        }
        // The status band uses the lighter green or red for the same availability test.
        holder.onlineOfflineLay.setBackgroundTintList(
        if (doctorList[position]!!.availability == "online")
            ContextCompat.getColorStateList(context,R.color.greenLight)
        else
            ContextCompat.getColorStateList(context,R.color.redLight))

    }

    override fun getItemCount(): Int {
        // The row count comes straight from the list, which must be non-null.
        return doctorList!!.size
    }
}
