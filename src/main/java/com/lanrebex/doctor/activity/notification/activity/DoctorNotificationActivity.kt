/*
 * Shows the notification screen. onCreate inflates the view binding and sets it as content, then
 * init stores the activity reference and wires the back button and a vertical list. The list's
 * adapter is built from that stored activity, so mActivity must be set before
 * setUpNotificationList runs.
 */
package com.lanrebex.doctor.activity.notification.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrebex.R
import com.lanrebex.databinding.ActivityDoctorNotificationBinding
import com.lanrebex.doctor.activity.notification.adapter.DoctorNotificationAdapter

class DoctorNotificationActivity : AppCompatActivity(), View.OnClickListener {

    var binding: ActivityDoctorNotificationBinding? = null
    var mActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorNotificationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        mActivity = this@DoctorNotificationActivity
        setUpClickListener()
        setUpNotificationList()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpNotificationList() {
        binding!!.recyclerNotificationList.layoutManager = LinearLayoutManager(mActivity , LinearLayoutManager.VERTICAL , false)
        // The !! relies on init having set mActivity first; calling this earlier would throw.
        binding!!.recyclerNotificationList.adapter = DoctorNotificationAdapter(mActivity!!)
    }

    override fun onClick(view: View?) {
        // Only back_lay is matched here, so clicks on any other view do nothing.
        when(view!!.id){
            R.id.back_lay -> onBackPressed()
        }
    }
}
