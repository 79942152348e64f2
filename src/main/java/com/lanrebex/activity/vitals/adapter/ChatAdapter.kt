/*
 * Renders a chat thread with two row kinds, outgoing and incoming, each with its own layout but
 * the same message and time view ids. getItemViewType maps each Data entry to 1 or 2,
 * onCreateViewHolder picks the layout from that number, and onBindViewHolder asks for the type
 * again so it can cast the holder to the matching class. updateList swaps the whole backing list
 * and redraws every row.
 */
package com.lanrebex.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.doctor.activity.vitals.model.chat.Data
import com.lanrebex.support.Utils

class ChatAdapter(val mActivity: Activity, var list:ArrayList<Data>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateList(updatedList: ArrayList<Data>){
        this.list = updatedList
        // Every row is rebound, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    // Messages with byDoctor "0" are shown as sent, all others as received
    override fun getItemViewType(position: Int): Int {
        // equals here is Kotlin's nullable String extension, so a null byDoctor gives false and
        // the message is shown as received.
        return if (list[position].byDoctor.equals("0")) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val senderView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_send, parent, false)
            return SenderViewHolder(senderView)
        } else {
            val adminView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_receive, parent, false)
            return AdminViewHolder(adminView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
               val senderViewHolder = holder as SenderViewHolder
                    val model = list[position]
                    senderViewHolder.tvMessage.text = model.message
                    // createdAt must be non-null; a null value throws at the !! before
                    // Utils.getFormattedDate runs.
                    senderViewHolder.tvTime.text = Utils.getFormattedDate(model.createdAt!!)
            }

            2 -> {
               val adminViewHolder = holder as AdminViewHolder
                    val modelAdmin = list[position]
                    adminViewHolder.tvMessage.text = modelAdmin.message
                    adminViewHolder.tvTime.text = Utils.getFormattedDate(modelAdmin.createdAt!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvMessage: TextView = itemView.findViewById(R.id.tv_message)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    }

    class AdminViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvMessage: TextView = itemView.findViewById(R.id.tv_message)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    }

}
