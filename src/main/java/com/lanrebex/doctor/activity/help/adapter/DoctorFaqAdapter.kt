/*
 * Shows FAQ entries in a RecyclerView. Each row has a title bar and an answer panel that starts
 * collapsed. onCreateViewHolder inflates the item_doctor_faq layout, ViewHolder looks up its views
 * once per row, and onBindViewHolder fills in the text and wires up the expand toggle. Whether a
 * row is open is kept only in the panel's visibility, not per list item, so it is lost when a row
 * is rebound.
 */
package com.lanrebex.doctor.activity.help.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.doctor.activity.help.model.faq.Data
import com.lanrebex.views.MediumTextView
import com.lanrebex.views.RegularTextView

/**
 * listFaq must be non-null and hold no null entries whenever the RecyclerView queries the adapter,
 * because getItemCount and onBindViewHolder force-unwrap it.
 */
class DoctorFaqAdapter(
    val mContext: Context,
    val mActivity: Activity,
    var listFaq: List<Data?>?
) :
    RecyclerView.Adapter<DoctorFaqAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_doctor_faq, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTitle.text = listFaq!![position]!!.faqTitle
        holder.tvDescription.text = listFaq!![position]!!.faqDsc
        // Resetting to collapsed is needed because a recycled holder may still show a panel
        // expanded for an earlier item.
        holder.descriptionLay.visibility = View.GONE
        holder.ivDropDown.setBackgroundResource(R.drawable.ic_arrow_drop_down)
        // Toggles the answer and swaps the arrow icon
        holder.titleLay.setOnClickListener {
            // The branch reads the panel's current visibility, so the first tap after every bind
            // expands the answer.
            if (holder.descriptionLay.visibility == View.VISIBLE) {
                holder.descriptionLay.visibility = View.GONE
                holder.ivDropDown.setBackgroundResource(R.drawable.ic_arrow_drop_down)
            } else {
                holder.descriptionLay.visibility = View.VISIBLE
                holder.ivDropDown.setBackgroundResource(R.drawable.ic_arrow_drop_up)
            }
        }
    }

    override fun getItemCount(): Int {
        return listFaq!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: MediumTextView = itemView.findViewById(R.id.tv_title)
        val tvDescription: RegularTextView = itemView.findViewById(R.id.tv_description)
        val titleLay: RelativeLayout = itemView.findViewById(R.id.title_lay)
        val descriptionLay: RelativeLayout = itemView.findViewById(R.id.description_lay)
        val ivDropDown: ImageView = itemView.findViewById(R.id.iv_drop_down)

    }
}
