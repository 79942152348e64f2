/*
 * Supplies the rows of the notification list by inflating the item layout once per created view
 * holder, with the row count fixed in getItemCount.
 */
package com.lanrebex.activity.notification.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.databinding.ItemNotificationBinding

class NotificationAdapter(context: Activity) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    var context: Activity? = null
    private var binding: ItemNotificationBinding? = null

    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Each call overwrites this field with the newest row's binding, and the holder receives
        // that binding directly.
        binding = ItemNotificationBinding.inflate(inflater, parent, false)

        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // Fixed count, so the list shows seven rows of the item layout.
        return 7
    }

    class ViewHolder(binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
