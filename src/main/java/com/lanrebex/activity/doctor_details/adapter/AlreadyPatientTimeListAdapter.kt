/*
 * Lists appointment time slots as tappable chips, showing each Data item's time filled with white
 * text or bordered with black text according to its isSelected flag. The flag lives on the Data
 * objects, so a selection survives rebinding and is visible to anyone else holding the same list.
 * A tap flips the flag and restyles the chip in place without notifying the adapter. Only
 * selecting reports the time through SelectedTimeSlotListener, and since a tap never clears other
 * slots, several can be selected at once.
 */
package com.lanrebex.activity.doctor_details.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.doctor_details.SelectedTimeSlotListener
import com.lanrebex.activity.doctor_details.model.appointment_time_slots.Data
import com.lanrebex.views.BoldTextView

import java.util.ArrayList

class AlreadyPatientTimeListAdapter (context: Activity, var list: ArrayList<Data>?, val selectedTimeSlotListener:SelectedTimeSlotListener):RecyclerView.Adapter<AlreadyPatientTimeListAdapter.ViewHolder>() {

    /**
     * Used to inflate rows and to resolve drawables and colours, and forced with !! at each use.
     */
    var context: Activity? = context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tvBookAppointmentDate:BoldTextView=itemView.findViewById(R.id.tv_book_appointment_date)
        var categoryLay:RelativeLayout=itemView.findViewById(R.id.category_lay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlreadyPatientTimeListAdapter.ViewHolder {
        return AlreadyPatientTimeListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_already_patient_time_list,parent,false))
    }

    override fun onBindViewHolder(viewHolder: AlreadyPatientTimeListAdapter.ViewHolder, position: Int) {

        viewHolder.tvBookAppointmentDate.text = list!![position].time

        // Styling is reapplied from the stored flag on every bind because a recycled view may
        // still carry the previous row's look.
        if(list!![position].isSelected)
        {
            viewHolder.categoryLay.background= ContextCompat.getDrawable(context!!,R.drawable.bg_border_1_filled)
            viewHolder.tvBookAppointmentDate.setTextColor(ContextCompat.getColor(context!!, R.color.white));
        }
        else
        {
            viewHolder.categoryLay.background= ContextCompat.getDrawable(context!!,R.drawable.bg_border_1)
            viewHolder.tvBookAppointmentDate.setTextColor(ContextCompat.getColor(context!!, R.color.black));
        }

        // The click target is the chip layout rather than the whole item view.
        viewHolder.categoryLay.setOnClickListener {

            if(list!![position].isSelected)
            {
                // Deselecting only resets the flag and style; no callback fires, so the listener
                // is never told that a slot was cleared.
                list!![position].isSelected=false
                viewHolder.categoryLay.background= ContextCompat.getDrawable(context!!,R.drawable.bg_border_1)
                viewHolder.tvBookAppointmentDate.setTextColor(ContextCompat.getColor(context!!, R.color.black));
            }
            else
            {
                // For example, tapping an unselected slot sets isSelected to true, fills the chip
                // with white text, and then reports only its time string.
                list!![position].isSelected=true
                viewHolder.categoryLay.background= ContextCompat.getDrawable(context!!,R.drawable.bg_border_1_filled)
                viewHolder.tvBookAppointmentDate.setTextColor(ContextCompat.getColor(context!!, R.color.white));

                selectedTimeSlotListener.onSelectedTimeSlot(list!![position].time)

            }

        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }
}
