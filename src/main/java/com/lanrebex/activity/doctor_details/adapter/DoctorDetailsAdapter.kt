/*
 * Shows a fixed strip of seven day cells, Monday to Sunday with the dates 12 to 18, with each
 * label and date hard-coded by position. ViewHolder does not keep its binding, so onBindViewHolder
 * builds one again from itemView with bind, which looks up the child views on every bind. The
 * count of 7 matches the branches for positions 0 to 6.
 */
package com.lanrebex.activity.doctor_details.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.databinding.ItemDoctorDetailsCategoryBinding

class DoctorDetailsAdapter (context: Activity):RecyclerView.Adapter<DoctorDetailsAdapter.ViewHolder>() {

    /**
     * Overwritten by each inflation and never read when binding.
     */
    private var binding: ItemDoctorDetailsCategoryBinding?= null

    var context: Activity? = context

    class ViewHolder(binding: ItemDoctorDetailsCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDoctorDetailsCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: DoctorDetailsAdapter.ViewHolder, position: Int) {
        // For example, position 3 finds the day and date views under the item's root and sets them
        // to "Thu" and "15".
        val binding = ItemDoctorDetailsCategoryBinding.bind(viewHolder.itemView)
        when(position){
            0->{
                binding!!.tvAppointmentDay.text="mon"
                binding!!.tvAppointmentDate.text="12"
            }
            1->{
                binding!!.tvAppointmentDay.text="Tue"
                binding!!.tvAppointmentDate.text="13"
            }
            2->{
                binding!!.tvAppointmentDay.text="Wed"
                binding!!.tvAppointmentDate.text="14"
            }
            3->{
                binding!!.tvAppointmentDay.text="Thu"
                binding!!.tvAppointmentDate.text="15"
            }
            4->{
                binding!!.tvAppointmentDay.text="Fri"
                binding!!.tvAppointmentDate.text="16"
            }
            5->{
                binding!!.tvAppointmentDay.text="Sat"
                binding!!.tvAppointmentDate.text="17"
            }
            6->{
                binding!!.tvAppointmentDay.text="Sun"
                binding!!.tvAppointmentDate.text="18"
            }
        }

    }

    /**
     * This count must match the seven branches; any further position would keep whatever text its
     * view already held.
     */
    override fun getItemCount(): Int {
        return 7
    }
}
