/*
 * Shows three fixed rows of fee information, titled Message, Voice Call and Video Call. Each row
 * has a title, a description, the price text "$25" and the same image, all hard-coded in
 * onBindViewHolder by position. The count of 3 from getItemCount matches the when branches for
 * positions 0 to 2. onBindViewHolder reads neither the context field nor the binding field; it
 * writes through the binding each ViewHolder holds.
 */
package com.lanrebex.activity.doctor_details.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.databinding.ItemFeeInformationListBinding

class BookAppointmentFeeListAdapter (context: Activity):RecyclerView.Adapter<BookAppointmentFeeListAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated binding, because each onCreateViewHolder call
     * overwrites it.
     */
    private var binding: ItemFeeInformationListBinding?= null

    var context: Activity? = context

    class ViewHolder(val binding: ItemFeeInformationListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemFeeInformationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: BookAppointmentFeeListAdapter.ViewHolder, position: Int) {
        // The holder's own binding is used so that each row writes into its own views rather than
        // into the last-inflated one.
        val binding = viewHolder.binding
        // A position outside 0 to 2 matches no branch and leaves the row's views as they were.
        when(position){
            0->{
                binding!!.tvFeeInformationTitle.text="Message"
                binding!!.tvFeeInformationDec.text="Message with Doctor"
                binding!!.tvFeeInformationPrice.text="$25"
                binding!!.ivFeeInformationImage.setBackgroundResource(R.drawable.ic_welcome_slide_2)
            }
            1->{
                binding!!.tvFeeInformationTitle.text="Voice Call"
                binding!!.tvFeeInformationDec.text="Voice Call with Doctor"
                binding!!.tvFeeInformationPrice.text="$25"
                binding!!.ivFeeInformationImage.setBackgroundResource(R.drawable.ic_welcome_slide_2)
            }
            2->{
                binding!!.tvFeeInformationTitle.text="Video Call"
                binding!!.tvFeeInformationDec.text="Video Call with Doctor"
                binding!!.tvFeeInformationPrice.text="$25"
                binding!!.ivFeeInformationImage.setBackgroundResource(R.drawable.ic_welcome_slide_2)
            }
        }

    }

    /**
     * This count must stay in step with the when branches; extra positions would keep the layout's
     * or a recycled row's text.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
