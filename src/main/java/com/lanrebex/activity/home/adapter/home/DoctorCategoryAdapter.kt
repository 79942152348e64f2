/*
 * Lists specialization names as selectable chips for DoctorsFragment and highlights at most one of
 * them. selectedPosition is the adapter's only state. onBindViewHolder styles the row at that
 * index with white text on ripple_effect_20_accent, and every other row with colorAccent text on
 * bg_border_20. A tap stores the new index, rebinds every row and passes the chosen name to the
 * fragment's updateSpecialization.
 */
package com.lanrebex.activity.home.adapter.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.home.fragment.DoctorsFragment
import com.lanrebex.views.BoldTextView

class DoctorCategoryAdapter(val context: Activity, val fragment: DoctorsFragment, val specializations: List<String>?) : RecyclerView.Adapter<DoctorCategoryAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first specialization is highlighted before any tap.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_home_doctor_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // For example, with selectedPosition 2, row 2 gets white text on the accent ripple, and
        // rows 0, 1 and 3 get accent text on the border drawable.
        if (position == selectedPosition) {
            viewHolder.tvCategoryName.text = specializations!![position]
            viewHolder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
            viewHolder.categoryLay.setBackgroundResource(R.drawable.ripple_effect_20_accent)
        } else {
            viewHolder.tvCategoryName.text = specializations!![position]
            viewHolder.tvCategoryName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            viewHolder.categoryLay.setBackgroundResource(R.drawable.bg_border_20)
        }

        viewHolder.itemView.setOnClickListener {
            // notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new
            // one is drawn in the same pass.
            selectedPosition = position
            notifyDataSetChanged()
            fragment.updateSpecialization(specializations[selectedPosition])
        }

    }

    override fun getItemCount(): Int {
        // The list must be non-null; a null list throws here instead of reporting zero rows.
        return specializations!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tvCategoryName: BoldTextView = itemView.findViewById(R.id.tv_category_name)
        var categoryLay: RelativeLayout = itemView.findViewById(R.id.category_lay)
    }

}
