/*
 * Shows a screen with a back control and a vertical list of notifications. onCreate inflates the
 * view binding and then calls init, which stores the activity reference, wires the back control
 * and fills the list; binding has to be set before init because every later step dereferences it.
 */
package com.lanrebex.activity.notification.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.notification.adapter.NotificationAdapter
import com.lanrebex.databinding.ActivityNotificationBinding

class NotificationActivity : AppCompatActivity(), View.OnClickListener {

    var binding: ActivityNotificationBinding? = null
    var mActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        init()
    }

    private fun init() {
        mActivity = this

        setUpClickListener()
        setUpNotificationList()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpNotificationList() {
        binding!!.recyclerNotificationList.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        // The adapter takes the activity stored in init, so mActivity must be assigned before this
        // call.
        val notificationAdapter = NotificationAdapter(mActivity!!)
        binding!!.recyclerNotificationList.adapter = notificationAdapter
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Tapping the back control behaves like the system back action.
            R.id.back_lay -> onBackPressed()
        }
    }
}
