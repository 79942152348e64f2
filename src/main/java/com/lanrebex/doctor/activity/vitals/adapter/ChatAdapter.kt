/*
 * Shows a chat conversation in a RecyclerView with two row layouts, chosen per message from its
 * byDoctor value. getItemViewType returns 1 when byDoctor equals "1" and 2 otherwise.
 * onCreateViewHolder turns that number into the sent or received layout and its holder, and
 * onBindViewHolder repeats the same choice to cast the holder and fill in the text and time.
 * updateList swaps in a whole new list and redraws every row.
 */
package com.lanrebex.doctor.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.doctor.activity.vitals.model.chat.Data
import com.lanrebex.support.Utils

import java.util.ArrayList

class ChatAdapter(
    val mActivity: Activity,
    var list: ArrayList<Data>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list reference as it is, and notifyDataSetChanged makes RecyclerView
     * rebind all visible rows, since no per-item change is reported.
     */
    fun updateList(updatedList: ArrayList<Data>) {
        list = updatedList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val currentMessage = list[position]
        // A value of "1" gives type 1 and any other value, such as "0", gives type 2;
        // onCreateViewHolder and onBindViewHolder both depend on these two numbers.
        return if (currentMessage.byDoctor.equals("1")) {
            1 //Sender msg
        } else {
            2 //Receiver msg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Only type 1 gets the sent layout; every other type falls through to the received layout.
        return if (viewType == 1) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_send, parent, false)
            SenderViewHolder(view)
        } else {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_receive, parent, false)
            AdminViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the same list entry, so it matches the holder that was
        // created and the cast succeeds.
        when (getItemViewType(position)) {
            1 -> {
                val senderViewHolder: SenderViewHolder = holder as SenderViewHolder
                var model = list[position]
                senderViewHolder.tvMessage.text = model.message
                // createdAt must be non-null here, because the !! throws on null before
                // Utils.getFormattedDate is reached.
                senderViewHolder.tvTime.text = Utils.getFormattedDate(model.createdAt!!)
            }
            2 -> {
                val modelAdmin = list[position]
                val adminViewHolder: AdminViewHolder = holder as AdminViewHolder
                adminViewHolder.tvMessage.text = modelAdmin.message
                adminViewHolder.tvTime.text = Utils.getFormattedDate(modelAdmin.createdAt!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both holders look up the same ids, tv_message and tv_time, each inside its own inflated
     * layout.
     */
    class AdminViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tv_message)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    }

    class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tv_message)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)

    }
}
