/*
 * Shows three fixed rows in the vitals item layout, labelled "Pending", "Complete" and "All" by
 * their position; no data is passed in.
 */
package com.lanrebex.doctor.activity.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.databinding.ItemVitalsBinding

class DoctortabAdapter(var context: Activity) : RecyclerView.Adapter<DoctortabAdapter.ViewHolder>() {
    /**
     * Written on every onCreateViewHolder call and not read in bind.
     */
    private lateinit var binding: ItemVitalsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemVitalsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding);
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Binding the holder's own item view gives the views of this row, whereas the field points
        // at whichever row was inflated last.
        val binding = ItemVitalsBinding.bind(viewHolder.itemView)
        // A position outside 0 to 2 would leave the text unchanged, but getItemCount keeps
        // positions within that range.
        when (position) {
            0 -> binding.tvBookAppointmentDate.text = "Pending"
            1 -> binding.tvBookAppointmentDate.text = "Complete"
            2 -> binding.tvBookAppointmentDate.text = "All"
        }
    }

    override fun getItemCount(): Int {
        return 3
    }

    class ViewHolder(binding: ItemVitalsBinding) : RecyclerView.ViewHolder(binding.root)
}
