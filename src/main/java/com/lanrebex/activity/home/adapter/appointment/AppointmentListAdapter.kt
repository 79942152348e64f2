/*
 * Shows seven placeholder appointment rows whose only behaviour is opening DoctorDetailsActivity
 * when tapped. Rows are inflated from a view binding and nothing about the position is written
 * into them, so every row shows the same layout content.
 */
package com.lanrebex.activity.home.adapter.appointment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.activity.doctor_details.activity.DoctorDetailsActivity
import com.lanrebex.databinding.ItemAppointmentListBinding

class AppointmentListAdapter (context: Activity) :
    RecyclerView.Adapter<AppointmentListAdapter.ViewHolder>() {
    var context: Activity? = context

    private lateinit var binding: ItemAppointmentListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding= ItemAppointmentListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The listener is set again on every bind, replacing the one a recycled row already had.
        // The stored Activity starts the screen, so a null context throws only when a row is
        // tapped.
        viewHolder.itemView.setOnClickListener{
            context!!.startActivity(
                Intent(
                    context, DoctorDetailsActivity::class.java))
        }
    }

    override fun getItemCount(): Int {
        return 7
    }

    class ViewHolder(binding: ItemAppointmentListBinding):RecyclerView.ViewHolder(binding.root)
}
