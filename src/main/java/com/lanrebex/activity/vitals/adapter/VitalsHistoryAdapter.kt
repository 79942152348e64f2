/*
 * RecyclerView adapter that shows one row per vitals record, with eight readings written into the
 * row as text and any null or empty reading replaced by "Not Specified". onCreateViewHolder
 * inflates a row, and ViewHolder looks up that row's eight text views once so that
 * onBindViewHolder only has to set their text. getItemCount and onBindViewHolder both read the
 * list passed to the constructor, so the row count and the bound data come from the same source.
 */
package com.lanrebex.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.vitals.model.vitals.Data
import com.lanrebex.views.MediumTextView
import java.util.ArrayList

/**
 * Both the list and its elements are declared nullable, but every read uses !!, so a null list or
 * a null element at a bound position throws NullPointerException.
 */
class VitalsHistoryAdapter(val context: Activity, val listVitalsReport: List<Data?>?) : RecyclerView.Adapter<VitalsHistoryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are applied.
        val view = LayoutInflater.from(context).inflate(R.layout.item_vitals_history, parent, false)
        return  ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Each line applies the same rule: null or "" gives "Not Specified", while "120/80" is
        // shown as is. A value of " " is not empty and so is shown as a blank.
        viewHolder.tvBloodPressure.text=if (listVitalsReport!![position]!!.bloodPressure.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.bloodPressure
        viewHolder.tvBodyWeight.text=if (listVitalsReport[position]!!.bodyWeight.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.bodyWeight
        viewHolder.tvPulseRate.text=if (listVitalsReport[position]!!.pulseRate.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.pulseRate
        viewHolder.tvBodyTemperature.text=if (listVitalsReport[position]!!.bodyTemp.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.bodyTemp
        viewHolder.tvSugarFasting.text=if (listVitalsReport[position]!!.sugarFasting.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.sugarFasting
        viewHolder.tvSugarPp.text=if (listVitalsReport[position]!!.sugarPp.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.sugarPp
        viewHolder.tvSugarRandom.text=if (listVitalsReport[position]!!.sugarRandom.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.sugarRandom
        viewHolder.tvRespiration.text=if (listVitalsReport[position]!!.respiration.isNullOrEmpty()) "Not Specified" else listVitalsReport[position]!!.respiration

    }

    override fun getItemCount() :Int {
        // Throws if the list is null, even before any row is bound.
        return listVitalsReport!!.size
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are found once per inflated row and then reused across every bind of that
         * ViewHolder.
         */
        val tvBloodPressure: MediumTextView = itemView.findViewById(R.id.tv_blood_pressure)
        val tvBodyWeight: MediumTextView = itemView.findViewById(R.id.tv_body_weight)
        val tvPulseRate: MediumTextView = itemView.findViewById(R.id.tv_pulse_rate)
        val tvBodyTemperature: MediumTextView = itemView.findViewById(R.id.tv_body_temperature)
        val tvSugarFasting: MediumTextView = itemView.findViewById(R.id.tv_sugar_fasting)
        val tvSugarPp: MediumTextView = itemView.findViewById(R.id.tv_sugar_pp)
        val tvSugarRandom: MediumTextView = itemView.findViewById(R.id.tv_sugar_random)
        val tvRespiration: MediumTextView = itemView.findViewById(R.id.tv_respiration)
    }

}
