/*
 * Shows a list of vitals records in a RecyclerView, one row per record, with eight text fields for
 * blood pressure, weight, pulse, temperature, three sugar readings and respiration.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its views once, so
 * onBindViewHolder only copies strings into them. The list is only read here, and both binding and
 * counting assume it is non-null.
 */
package com.lanrebex.doctor.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.doctor.activity.vitals.model.vitals.Data
import com.lanrebex.views.MediumTextView

class DoctorVitalsHistoryAdapter(
    val context: Activity,
    val listVitalsReport: List<Data?>?
) :

    RecyclerView.Adapter<DoctorVitalsHistoryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_doctor_vitals_history, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Both the list and the entry at position are force-unwrapped, so a null list or a null
        // entry throws NullPointerException during binding. The later lines can index the list
        // without !! because this first !! smart-casts it to non-null.
        viewHolder.tvBloodPressure.text = listVitalsReport!![position]!!.bloodPressure
        viewHolder.tvBodyWeight.text = listVitalsReport[position]!!.bodyWeight
        viewHolder.tvPulseRate.text = listVitalsReport[position]!!.pulseRate
        viewHolder.tvBodyTemperature.text = listVitalsReport[position]!!.bodyTemp
        viewHolder.tvSugarFasting.text = listVitalsReport[position]!!.sugarFasting
        viewHolder.tvSugarPp.text = listVitalsReport[position]!!.sugarPp
        viewHolder.tvSugarRandom.text = listVitalsReport[position]!!.sugarRandom
        viewHolder.tvRespiration.text = listVitalsReport[position]!!.respiration
    }


    override fun getItemCount(): Int {
        // A null list throws here instead of showing nothing, while an empty list simply gives
        // zero rows.
        return listVitalsReport!!.size
    }

    /**
     * Caches the eight field lookups so they run once per inflated row, not on every bind. Each id
     * must exist in the row layout as a MediumTextView.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBloodPressure: MediumTextView =
            itemView.findViewById(R.id.tv_blood_pressure)
        val tvBodyWeight: MediumTextView =
            itemView.findViewById(R.id.tv_body_weight)
        val tvPulseRate: MediumTextView =
            itemView.findViewById(R.id.tv_pulse_rate)
        val tvBodyTemperature: MediumTextView =
            itemView.findViewById(R.id.tv_body_temperature)
        val tvSugarFasting: MediumTextView =
            itemView.findViewById(R.id.tv_sugar_fasting)
        val tvSugarPp: MediumTextView = itemView.findViewById(R.id.tv_sugar_pp)
        val tvSugarRandom: MediumTextView =
            itemView.findViewById(R.id.tv_sugar_random)
        val tvRespiration: MediumTextView =
            itemView.findViewById(R.id.tv_respiration)

    }
}
