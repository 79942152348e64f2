/*
 * Supplies a RecyclerView with rows inflated from the doctor notification item layout, and
 * onBindViewHolder sets nothing, so every row shows the layout as inflated.
 */
package com.lanrebex.doctor.activity.notification.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.databinding.ItemDoctorNotificationBinding

class DoctorNotificationAdapter(var context: Activity) :
    RecyclerView.Adapter<DoctorNotificationAdapter.ViewHolder>() {
    /**
     * Holds only the binding inflated most recently; each ViewHolder keeps its own.
     */
    private var binding: ItemDoctorNotificationBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
        binding = ItemDoctorNotificationBinding.inflate(view, parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    }

    class ViewHolder(itemBinding: ItemDoctorNotificationBinding) : RecyclerView.ViewHolder(itemBinding.root)


    override fun getItemCount(): Int {
        /**
         * The count is fixed, so the list always has seven rows, with no data source behind them.
         */
        return 7
    }
}
