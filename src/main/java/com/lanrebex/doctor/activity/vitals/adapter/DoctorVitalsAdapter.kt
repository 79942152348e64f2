/*
 * Shows a fixed menu of five rows, each labelled by its position with a hard-coded title, and
 * takes no data list. onCreateViewHolder inflates a row and also stores its binding in a field.
 * Because that field only ever holds the most recently inflated row, onBindViewHolder binds each
 * holder's own view instead.
 */
package com.lanrebex.doctor.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.databinding.ItemDoctorVitalsBinding

class DoctorVitalsAdapter(
        context: Activity
) :
    RecyclerView.Adapter<DoctorVitalsAdapter.ViewHolder>() {

    var context: Activity? = context

    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the last created row.
     */
    private var binding: ItemDoctorVitalsBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDoctorVitalsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Bind against this holder's own views, not the most recently inflated ones
        val itemBinding = ItemDoctorVitalsBinding.bind(viewHolder.itemView)
        // Positions 0 to 4 each map to a title; a position outside that range would set no text.
        when (position) {
            0 -> {
                itemBinding.tvBookAppointmentDate.text = "Commen"
            }
            1 -> {
                itemBinding.tvBookAppointmentDate.text = "Reports"

            }
            2 -> {
                itemBinding.tvBookAppointmentDate.text = "Consultaions"
            }
            3 -> {
                itemBinding.tvBookAppointmentDate.text = "Prescription"
            }
            4 -> {
                itemBinding.tvBookAppointmentDate.text = "Vitals History"
            }
        }
    }

    override fun getItemCount(): Int {
        // Must match the number of branches in onBindViewHolder, so that every row gets a title.
        return 5
    }

    /**
     * The holder keeps only the root view and not the binding.
     */
    class ViewHolder(binding: ItemDoctorVitalsBinding) : RecyclerView.ViewHolder(binding.root) {}
}
