/*
 * Shows specialization names as chips for HomeFragment, with one index marked as selected. The
 * highlighted row has white text on ripple_effect_5_accent, and the others have colorAccent text
 * on bg_border_5. A tap updates selectedPosition, rebinds the whole list through
 * notifyDataSetChanged and reports the tapped name to the fragment via updateSpecialization. Apart
 * from the fragment type and the 5-radius drawables, the logic matches DoctorCategoryAdapter.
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
import com.lanrebex.activity.home.fragment.HomeFragment
import com.lanrebex.views.BoldTextView

class HomeDoctorCategoryAdapter(val context: Activity, val fragment: HomeFragment, val specializations: List<String>?) : RecyclerView.Adapter<HomeDoctorCategoryAdapter.ViewHolder>() {

    /**
     * Index of the highlighted chip; its initial value 0 highlights the first entry on the first
     * bind.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_home_doctor_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Every row is restyled on each bind, because a recycled holder may still carry the
        // selected colors from another position.
        if (position == selectedPosition) {
            viewHolder.tvCategoryName.text = specializations!![position]
            viewHolder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
            viewHolder.categoryLay.setBackgroundResource(R.drawable.ripple_effect_5_accent)
        } else {
            viewHolder.tvCategoryName.text = specializations!![position]
            viewHolder.tvCategoryName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            viewHolder.categoryLay.setBackgroundResource(R.drawable.bg_border_5)
        }

        viewHolder.itemView.setOnClickListener {
            // The name is read with the same index just stored, so the fragment gets the label of
            // the row that was tapped.
            selectedPosition = position
            notifyDataSetChanged()
            fragment.updateSpecialization(specializations[selectedPosition])
        }

    }

    override fun getItemCount(): Int {
        // Throws NullPointerException when specializations is null.
        return specializations!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tvCategoryName: BoldTextView = itemView.findViewById(R.id.tv_category_name)
        var categoryLay: RelativeLayout = itemView.findViewById(R.id.category_lay)
    }

}
