/*
 * Shows a fixed strip of seven appointment categories whose labels and styles come only from the
 * row position, with no backing data. onCreateViewHolder inflates a view binding and hands it to
 * ViewHolder, which keeps it so onBindViewHolder can reach the label and its container. Position 0
 * is drawn as the highlighted choice, with white text on the filled background. Every other
 * position uses primary-coloured text on the bordered background. The count from getItemCount and
 * the branches in onBindViewHolder have to stay in step.
 */
package com.lanrebex.activity.home.adapter.appointment

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.databinding.ItemAppointmentCategoryBinding

class AppointmentCategoryAdapter(context: Activity) :
    RecyclerView.Adapter<AppointmentCategoryAdapter.ViewHolder>() {

    /**
     * Read with !! while binding, so setting it to null after construction makes the next bind
     * throw.
     */
    var context: Activity? = context

    /**
     * Overwritten on each inflation, so it only holds the most recently created row. Binding reads
     * the copy kept by each ViewHolder instead.
     */
    private lateinit var binding: ItemAppointmentCategoryBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemAppointmentCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Set the category name and style based on the position
        when (position) {
            // Each branch sets the text, colour and background together. A recycled row that last
            // showed the highlighted "All" item would otherwise keep its white text and filled
            // background at another position.
            0 -> {
                viewHolder.binding.tvCategoryName.text = "All"
                viewHolder.binding.tvCategoryName.setTextColor(context!!.resources.getColor(R.color.white))
                viewHolder.binding.categoryLay.setBackgroundResource(R.drawable.ripple_effect_10_primary)
            }
            1 -> {
                viewHolder.binding.tvCategoryName.text = "Brain"
                viewHolder.binding.tvCategoryName.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                viewHolder.binding.categoryLay.setBackgroundResource(R.drawable.ripple_effect_10_primary_border)
            }
            2 -> {
                viewHolder.binding.tvCategoryName.text = "Cardio"
                viewHolder.binding.tvCategoryName.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                viewHolder.binding.categoryLay.setBackgroundResource(R.drawable.ripple_effect_10_primary_border)
            }
            3 -> {
                viewHolder.binding.tvCategoryName.text = "Eye"
                viewHolder.binding.tvCategoryName.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                viewHolder.binding.categoryLay.setBackgroundResource(R.drawable.ripple_effect_10_primary_border)
            }
            4 -> {
                viewHolder.binding.tvCategoryName.text="Dentist"
                viewHolder.binding.tvCategoryName.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                viewHolder.binding.categoryLay.setBackgroundResource(R.drawable.ripple_effect_10_primary_border)
            }
            5 -> {
                viewHolder.binding.tvCategoryName.text="Ortho"
                viewHolder.binding.tvCategoryName.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                viewHolder.binding.categoryLay.setBackgroundResource(R.drawable.ripple_effect_10_primary_border)
            }
            6 -> {
                viewHolder.binding.tvCategoryName.text="Heart"
                viewHolder.binding.tvCategoryName.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                viewHolder.binding.categoryLay.setBackgroundResource(R.drawable.ripple_effect_10_primary_border)
            }
        }
    }

    override fun getItemCount(): Int {
        // Seven matches positions 0 to 6 in the when. A larger count would reach no branch, and
        // those rows would show the layout defaults or whatever a recycled row last held.
        return 7
    }

    /**
     * Holds this row's own binding, so each bound position writes into its own views rather than
     * into the adapter's shared field.
     */
    class ViewHolder(binding: ItemAppointmentCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
