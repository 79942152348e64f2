/*
 * Supplies a RecyclerView with a fixed count of seven rows of the doctor appointment item layout,
 * inflated through view binding; no data is passed in and bind writes nothing to the rows.
 */
package com.lanrebex.doctor.activity.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.databinding.ItemDoctorAppointmentListBinding

class DoctorCompleteAppointmentAdapter(var context: Activity) : RecyclerView.Adapter<DoctorCompleteAppointmentAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    private lateinit var binding: ItemDoctorAppointmentListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDoctorAppointmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding);
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return 7
    }

    class ViewHolder(binding: ItemDoctorAppointmentListBinding) : RecyclerView.ViewHolder(binding.root)
}
