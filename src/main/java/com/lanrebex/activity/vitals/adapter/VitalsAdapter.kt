/*
 * Shows five fixed menu rows through view binding, with each row's label chosen only by its
 * position.
 */
package com.lanrebex.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.databinding.ItemVitalsBinding

class VitalsAdapter(context: Activity) : RecyclerView.Adapter<VitalsAdapter.ViewHolder>() {

    var context: Activity? = context

    /**
     * Reassigned on every onCreateViewHolder call, so it only ever refers to the most recently
     * created row; the bind code uses the holder's own binding instead.
     */
    private var binding: ItemVitalsBinding? = null
    class ViewHolder(val binding: ItemVitalsBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =  ItemVitalsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val binding = viewHolder.binding
        // Each of positions 0 to 4 gets one label; getItemCount fixes the count at 5, so no other
        // position reaches here.
        when (position){
        0 -> {
            binding!!.tvBookAppointmentDate.setText("Commen")
        }
            1 -> {
                binding!!.tvBookAppointmentDate.setText("Reports")
            }
            2 -> {
                binding!!.tvBookAppointmentDate.setText("Consultaions")
            }
            3 -> {
                binding!!.tvBookAppointmentDate.setText("Prescription")
            }
            4 -> {
                binding!!.tvBookAppointmentDate.setText("Vitals History")
            }
        }
    }

    override fun getItemCount(): Int {
        return 5
    }
}
