/*
 * Shows report thumbnails in a RecyclerView, where a button on each row opens
 * AppointmentReportActivity with that record's prescriptionImage as the "report_url" extra. Rows
 * are inflated in onCreateViewHolder, and ViewHolder caches the image and button. onBindViewHolder
 * loads the thumbnail through Utils and sets the click listener.
 */
package com.lanrebex.doctor.activity.vitals.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.vitals.activity.AppointmentReportActivity
import com.lanrebex.doctor.activity.vitals.model.reports.Data
import com.lanrebex.support.Utils
import com.lanrebex.views.BoldButton

class DoctorVitalsReportAdapter(
    val context: Activity,
    val listVitalsReport: List<Data?>?
) :

    RecyclerView.Adapter<DoctorVitalsReportAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_vital_reports, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Any exception while binding, including a null list or entry, is logged and swallowed. A
        // recycled row then keeps whatever image and listener it had from its previous position.
        try {
            Utils.setImageUsingGlide(
                context,
                listVitalsReport!![position]!!.prescriptionImage,
                viewHolder.ivReportThumbnail
            )
            // Setting the listener on every bind replaces the one left on a recycled row. It
            // captures this bind's position and reads the list again at click time. Because it
            // runs after the try has ended, an exception inside it is not caught here.
            viewHolder.btnViewReport.setOnClickListener {
                val intent = Intent(context, AppointmentReportActivity::class.java)
                intent.putExtra("report_url", listVitalsReport[position]!!.prescriptionImage)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Log.e("NexgenDoctorReportAd", "onBindViewHolder: $e")
            e.printStackTrace()
        }
    }


    override fun getItemCount(): Int {
        // A null list throws here, while an empty list gives zero rows.
        return listVitalsReport!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivReportThumbnail: ImageView = itemView.findViewById(R.id.iv_report_thumbnail)
        val btnViewReport: BoldButton =
            itemView.findViewById(R.id.btn_view_report)

    }
}
