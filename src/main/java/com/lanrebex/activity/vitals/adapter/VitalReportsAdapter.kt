/*
 * Lists vital report thumbnails loaded through the Glide helpers in Utils, and on a tap opens
 * AppointmentReportActivity with the tapped report's image address in the report_url extra.
 */
package com.lanrebex.activity.vitals.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.vitals.activity.AppointmentReportActivity
import com.lanrebex.activity.vitals.model.vital_report.Data
import com.lanrebex.support.Utils
import com.lanrebex.views.BoldButton

class VitalReportsAdapter (val mActivity: Activity, val listReport:List<Data>?):RecyclerView.Adapter<VitalReportsAdapter.ViewHolder>(){
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPrescriptionImage: ImageView = itemView.findViewById(R.id.iv_report_thumbnail)
        var btnViewReport: BoldButton = itemView.findViewById(R.id.btn_view_report)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_vital_reports, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clearing before loading matters for a recycled holder, which may still be tied to the
        // image of the row it showed before.
        Utils.clearGlide(mActivity, holder.ivPrescriptionImage)
        Utils.setImageUsingGlide(mActivity, listReport!![position].prescriptionImage, holder.ivPrescriptionImage)

        holder.ivPrescriptionImage.setOnClickListener {
            val intent = Intent(mActivity, AppointmentReportActivity::class.java)
            // Uses the position captured when the row was bound; report_url is the key the started
            // activity has to read.
            intent.putExtra("report_url",listReport[position].prescriptionImage)
            mActivity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        // listReport must be non-null before the list is shown, since the !! here throws
        // otherwise.
        return listReport!!.size
    }
}
