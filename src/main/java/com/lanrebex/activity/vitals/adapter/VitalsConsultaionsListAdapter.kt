/*
 * Shows seven consultation rows built from the ItemConsultaionsListBinding layout, with no data
 * bound into them, so every row looks as the layout defines it.
 */
package com.lanrebex.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.databinding.ItemConsultaionsListBinding

class VitalsConsultaionsListAdapter(context: Activity) : RecyclerView.Adapter<VitalsConsultaionsListAdapter.ViewHolder>() {

    var context: Activity? = context

    private var binding: ItemConsultaionsListBinding? = null
    /**
     * The holder keeps only binding.root, so the binding itself cannot be reached from
     * onBindViewHolder.
     */
    class ViewHolder(binding: ItemConsultaionsListBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =  ItemConsultaionsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return 7
    }
}
