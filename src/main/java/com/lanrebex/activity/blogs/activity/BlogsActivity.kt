/*
 * Fetches the vendor's blog entries from the server and shows them as a vertical list, with a back
 * button that leaves the screen. onCreate inflates the view binding and calls init, which sets
 * mActivity, reads vendor_id from Preference and then starts setUpBlogs. setUpBlogs posts a JSON
 * body holding vendor_id to Constants.Apis.ALL_HEALTH_TIPS through Communicator. The callback
 * parses the reply into BlogResponse and passes its data to setUpBlogsList, which fills the
 * RecyclerView with a BlogsAdapter or shows the no-data text instead.
 */
package com.lanrebex.activity.blogs.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.blogs.adapter.BlogsAdapter
import com.lanrebex.activity.blogs.model.BlogResponse
import com.lanrebex.activity.blogs.model.Datum
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityBlogsBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class BlogsActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityBlogsBinding? = null
    var mActivity: Activity? = null
    var preference: Preference? = null
    /**
     * Stays "0" if reading vendor_id from preferences fails, and that value is then sent in the
     * request body.
     */
    var vendorId = "0"
    private val TAG = BlogsActivity::class.java.getName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        // Must be assigned before the other setup calls, because each of them dereferences
        // mActivity with !!.
        mActivity = this
        setUpClickListener()
        preference = Preference().getInstance(mActivity!!)
        try {
            // A stored null makes !! throw, and the catch below keeps the default "0" instead of
            // crashing.
            vendorId = preference!!.getString("vendor_id")!!

        } catch (e: Exception) {
            Log.e(TAG, "init: $e")
            e.printStackTrace()
        }
        setUpBlogs()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    private fun setUpBlogsList(args: List<Datum>?) {
        // A null or empty list hides the RecyclerView and shows the no-data text, so the screen is
        // never left blank.
        if (!args.isNullOrEmpty()) {
            binding!!.rvBlogs.setVisibility(View.VISIBLE)
            binding!!.tvNoData.setVisibility(View.GONE)
            // The layout manager and a new adapter are set on every call, so a repeated call
            // replaces the old list outright.
            binding!!.rvBlogs.setLayoutManager(LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false))
            val adapter = BlogsAdapter(
                mActivity!!, args
            )
            binding!!.rvBlogs.setAdapter(adapter)
        } else {
            binding!!.rvBlogs.setVisibility(View.GONE)
            binding!!.tvNoData.setVisibility(View.VISIBLE)
        }
    }

    private fun setUpBlogs() {
        try {
            // When offline, no request is sent and no progress bar appears; only the
            // internet-error toast is shown.
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                // This progress bar is hidden in both onResponse and onFailure, so every callback
                // path closes it.
                Utils.showProgressBar(mActivity!!)

                val url = Constants.Apis.ALL_HEALTH_TIPS
                val communicator = Communicator()
                var requestEntity: StringEntity? = null
                val paramsObj = JSONObject()
                try {
                    // The body sent has the form {"vendor_id":"0"} when the preference could not
                    // be read.
                    paramsObj.put("vendor_id", vendorId)

                    requestEntity = StringEntity(paramsObj.toString())
                } catch (e: Exception) {
                    Log.e(TAG, "setupBlogs: $e")
                    e.printStackTrace()
                }
                // Request code 101 is passed along, but neither callback checks it.
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    url,
                    requestEntity!!,
                    object : CustomResponseListener {
                        @SuppressLint("LogNotTimber")
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty reply body gives a generic retry toast and leaves
                            // the list views as they are.
                            if (!response.isNullOrEmpty()) {
                                val modelResponse =
                                    Utils.getObject(response, BlogResponse::class.java) as BlogResponse
                                val status = modelResponse.status
                                // A true status shows the list; any other status shows the
                                // server's message as a toast.
                                if (status!!) {
                                    setUpBlogsList(modelResponse.data)
                                } else {
                                    Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: ${modelResponse.message}")
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, "Something went wrong, please try again")
                            }
                        }

                        @SuppressLint("LogNotTimber")
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }

                    })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: Exception) {
            Log.e(TAG, "setUpMyAppointmentList: $e")
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        val id = view!!.getId()
        // back_lay is the only view registered with this listener.
        if (id == R.id.back_lay) {
            onBackPressed()
        }
    }
}
