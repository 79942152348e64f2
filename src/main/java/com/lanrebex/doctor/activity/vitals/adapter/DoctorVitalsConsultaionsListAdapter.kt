/*
 * Builds a list of seven consultation rows from ItemDoctorConsultaionsListBinding. Nothing is
 * written into the rows while binding, so each row shows only what its layout defines.
 */
package com.lanrebex.doctor.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.databinding.ItemDoctorConsultaionsListBinding

class DoctorVitalsConsultaionsListAdapter(
    context: Activity
) :
    RecyclerView.Adapter<DoctorVitalsConsultaionsListAdapter.ViewHolder>() {

    var context: Activity? = context

    /**
     * Replaced on each onCreateViewHolder call, so it refers only to the last inflated row.
     */
    private var binding: ItemDoctorConsultaionsListBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDoctorConsultaionsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // The row count is fixed at seven, whatever the data.
        return 7
    }

    class ViewHolder(binding: ItemDoctorConsultaionsListBinding) : RecyclerView.ViewHolder(binding.root) {}
}
