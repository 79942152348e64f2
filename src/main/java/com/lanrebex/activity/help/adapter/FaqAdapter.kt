/*
 * Shows FAQ entries in a RecyclerView as collapsible rows: each row shows a title and a hidden
 * description, and tapping the title row toggles the description and swaps the arrow icon.
 * Expanded state lives only in the row's views, not in the list, so each rebind collapses the row.
 */
package com.lanrebex.activity.help.adapter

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

class FaqAdapter(val mContext: Context, val mActivity: Activity, var listFaq: List<Data?>?) : RecyclerView.Adapter<FaqAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_faq,parent,false))
    }

    /**
     * Requires listFaq and the entry at position to be non-null; the !! operators throw
     * NullPointerException otherwise.
     */
    override fun onBindViewHolder(holder: FaqAdapter.ViewHolder, position: Int) {
        holder.tvTitle.text = listFaq!![position]!!.faqTitle
        holder.tvDescription.text = listFaq!![position]!!.faqDsc
        // Resets the row to collapsed on every bind, because a recycled holder may still show
        // another entry's expanded state.
        holder.descriptionLay.visibility = View.GONE
        holder.ivDropDown.setBackgroundResource(R.drawable.ic_arrow_drop_down)
        holder.titleLay.setOnClickListener{
            // The description's visibility itself is the toggle state: VISIBLE collapses the row,
            // anything else (GONE) expands it.
            if(holder.descriptionLay.visibility == View.VISIBLE)
            {
                holder.descriptionLay.visibility = View.GONE
                holder.ivDropDown.setBackgroundResource(R.drawable.ic_arrow_drop_down)
            }
            else
            {
                holder.descriptionLay.visibility = View.VISIBLE
                holder.ivDropDown.setBackgroundResource(R.drawable.ic_arrow_drop_up)
            }
        }
    }



    override fun getItemCount(): Int {
        return listFaq!!.size
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets text,
     * visibility and icons.
     */
    class ViewHolder (itemView : View) : RecyclerView.ViewHolder (itemView){
        val tvTitle : MediumTextView = itemView.findViewById(R.id.tv_title)
        val tvDescription : RegularTextView = itemView.findViewById(R.id.tv_description)
        val titleLay : RelativeLayout = itemView.findViewById(R.id.title_lay)
        val descriptionLay : RelativeLayout = itemView.findViewById(R.id.description_lay)
        val ivDropDown : ImageView = itemView.findViewById(R.id.iv_drop_down)
    }
}
