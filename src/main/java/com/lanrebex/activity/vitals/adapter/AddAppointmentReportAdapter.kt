/*
 * A RecyclerView of report image cells for AddAppointmentReportActivity: the first cell is an add
 * button and each later cell shows one chosen image with a delete icon. Taps are not handled here
 * but forwarded to selectImagePopup and deletePhoto on the activity, so the context passed in must
 * be that activity. The list must hold an entry at index 0 for the add cell, since the row count
 * is the list size and that entry is never read.
 */
package com.lanrebex.activity.vitals.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.vitals.activity.AddAppointmentReportActivity
import com.lanrebex.activity.vitals.model.vital_report.UploadReportModel

class AddAppointmentReportAdapter(context: Activity, list: List<UploadReportModel>) : RecyclerView.Adapter<AddAppointmentReportAdapter.ViewHolder>() {

    var context: Activity? = context
    var list: List<UploadReportModel>? = list

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById returns null when an id is missing from the inflated
         * layout; the bind code dereferences these with !!, so a missing id fails there.
         */
        var ivAdd: ImageView?
        var ivProjectDetail: ImageView?
        var ivDelete: ImageView?

        init {
            ivAdd = itemView.findViewById(R.id.iv_add)
            ivProjectDetail = itemView.findViewById(R.id.iv_project_detail)
            ivDelete = itemView.findViewById(R.id.iv_delete)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_project_detail_upload_image, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The first cell is the "add" button; the others show an uploaded image
        if (position == 0) {
            viewHolder.ivDelete!!.visibility = View.GONE
            viewHolder.ivProjectDetail!!.visibility = View.GONE
            viewHolder.ivAdd!!.visibility = View.VISIBLE
            viewHolder.ivProjectDetail!!.setBackgroundResource(R.drawable.ic_add)
        } else {
            viewHolder.ivDelete!!.visibility = View.VISIBLE
            viewHolder.ivProjectDetail!!.visibility = View.VISIBLE
            viewHolder.ivAdd!!.visibility = View.GONE
            // Row n reads list[n], so with three entries rows 1 and 2 show the two real images and
            // entry 0 is skipped.
            viewHolder.ivProjectDetail!!.setImageURI(Uri.parse(list!!.get(position).imageUrl))
        }
        viewHolder.itemView.setOnClickListener({

            if (position==0) {
                if (viewHolder.ivAdd!!.visibility == View.VISIBLE)
                    (context as AddAppointmentReportActivity).selectImagePopup()
            }
        })
        viewHolder.ivDelete!!.setOnClickListener {
            (context as AddAppointmentReportActivity).deletePhoto(position)

        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }
}
