/*
 * Shows the message thread for one appointment and lets the user post new messages to it.
 * newInstance stores the appointment id in the arguments, and onCreateView inflates the binding
 * and calls init. init reads that id, wires the send button and list layout, then fetches the
 * existing messages from GET_COMMENT. Fetched rows and each message returned by ADD_COMMENT go
 * into one shared list that backs the ChatAdapter. Each request shows a progress bar that both of
 * its callbacks hide.
 */
package com.lanrebex.activity.vitals.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrebex.R
import com.lanrebex.activity.vitals.adapter.ChatAdapter
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentChatsBinding
import com.lanrebex.doctor.activity.vitals.model.chat.ChatResponse
import com.lanrebex.doctor.activity.vitals.model.chat_update.ChatUpdateResponse
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class VitalsConsultaionsFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Holds the most recently created instance; newInstance overwrites it, and onDestroy
         * clears it only while it still points at the fragment being destroyed.
         */
        var fragment: VitalsConsultaionsFragment? = null

        fun newInstance(appointmentId: String): VitalsConsultaionsFragment? {
            fragment = VitalsConsultaionsFragment()
            val args = Bundle()
            // init reads this key back with a non-null assertion, so a fragment without this
            // argument throws when its view is created.
            args.putString("appointment_id", appointmentId)
            fragment?.arguments = args
            return fragment
        }

        fun getInstance(): VitalsConsultaionsFragment? {
            // When nothing is stored, this returns a new fragment that has no arguments.
            return fragment ?: VitalsConsultaionsFragment()
        }
    }

    override fun onDestroy() {
        // The identity check stops an older fragment's destruction from clearing a newer instance
        // stored by newInstance.
        if (fragment === this) fragment = null
        super.onDestroy()
    }


    private var mActivity: Activity? = null
    private var mContext: Context? = null
    var binding: FragmentChatsBinding? = null
    private var rootView: View? = null
    private val TAG = VitalsConsultaionsFragment::class.java.name
    var chatAdapter: ChatAdapter? = null
    /**
     * Both requests add rows here, and the adapter is built on this same list object, so new rows
     * only need a notify call to appear.
     */
    var list: ArrayList<com.lanrebex.doctor.activity.vitals.model.chat.Data> = ArrayList()
    /**
     * Replaced in init by the appointment_id argument before any request is sent.
     */
    var appointmentId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Everything after this point, including the network callbacks, reaches views through
        // binding!!.
        binding = FragmentChatsBinding.inflate(layoutInflater)
        rootView = binding!!.root
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context
        // Requires the appointment_id argument that newInstance sets; if it is absent, this line
        // throws.
        this.appointmentId = arguments?.getString("appointment_id")!!
        setUpOnClickListener()
        // Must run after mActivity is assigned above, because the fetch dereferences mActivity!!.
        setUpConsultaionsList()
    }

    private fun setUpOnClickListener() {
        binding!!.sendLay.setOnClickListener(this)
        // Vertical and not reversed, so index 0 is at the top and the last row is at the bottom.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // Keep the latest messages visible when the list shrinks (e.g. keyboard opens)
        binding!!.recyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                // Example: when bottom drops from 1800 to 1200, the list scrolls by 600, so the
                // rows that were at the bottom stay in view.
                binding!!.recyclerView.scrollBy(0, oldBottom - bottom)
            }
        }
    }

    private fun setUpConsultaionsList() {
        // When offline, only the internet_error toast is shown and no request is sent.
        if (Utils.isNetworkAvailable(mActivity!!)) {
            Utils.showProgressBar(mActivity)
            Utils.hideKeyboard(mActivity!!)
            // Stays null if building the body throws; the exception is only logged, and entity!!
            // below then throws.
            var entity: StringEntity? = null
            val obj = JSONObject()
            try {
                obj.put("appointment_id", appointmentId)
                entity = StringEntity(obj.toString())
            } catch (e: Exception) {
                Log.e(TAG, "setupFaqData: $e")
                e.printStackTrace()
            }

            // The callback receives request code 101 but never reads it.
            Communicator().postWithJsonBody(101, mActivity!!, Constants.Apis.GET_COMMENT, entity!!, object : CustomResponseListener {
                override fun onResponse(requestCode: Int, response: String?) {
                    Utils.hideProgressBar()
                    Log.e("TAG", "onResponse: $response")
                    try {
                        // A null or empty response only hides the progress bar and leaves the list
                        // unchanged.
                        if (response != null && response.isNotEmpty()) {
                            val modelResponse = Utils.getObject(response, ChatResponse::class.java) as ChatResponse
                            // A missing status throws here; the catch below reports it and the
                            // list stays as it was.
                            if (modelResponse.status!!) {
                                if (modelResponse.data != null && !modelResponse.data!!.isEmpty()) {
                                    list.addAll(modelResponse.data!!)
                                    // Reverses the whole list after the add, so rows that arrive
                                    // as [3, 2, 1] on an empty list end up as [1, 2, 3].
                                    list.reverse()
                                    // Each fetch that returns data builds a new adapter over the
                                    // same list.
                                    chatAdapter = ChatAdapter(mActivity!!, list)
                                    binding!!.recyclerView.adapter = chatAdapter
                                    // Targets list.size, one past the last index, which scrolls
                                    // the view to the end of the thread.
                                    binding!!.recyclerView.smoothScrollToPosition(list.size)
                                }

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Parse errors and null-assertion failures are shown to the user here
                        // instead of crashing the callback.
                        Utils.showToastPopup(mActivity!!, e.localizedMessage ?: e.toString())
                    }
                }

                override fun onFailure(statusCode: Int, error: Throwable?) {
                    Utils.hideProgressBar()
                    Log.e("TAG", "onFailure: $error")
                    // When no Throwable is given, the toast shows the status code instead.
                    Utils.showToastPopup(mActivity!!, error?.localizedMessage ?: "Request failed ($statusCode)")
                }

            })
        } else {
            Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
        }
    }

    private fun sendMessage(v: View) {
        Utils.hideKeyboard(mActivity!!)
        // Because the text is trimmed, whitespace-only input sends nothing and shows no message.
        var messageStr: String = binding!!.etMessage.text.toString().trim()

        if (messageStr.isNotEmpty()) {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.showProgressBar(mActivity)
                Utils.hideKeyboard(mActivity!!)
                var entity: StringEntity? = null
                val obj = JSONObject()
                try {
                    obj.put("appointment_id", appointmentId)
                    obj.put("message", messageStr)
                    // The charset is given explicitly so that the message text keeps non-ASCII
                    // characters.
                    entity = StringEntity(obj.toString(), "UTF-8")
                } catch (e: Exception) {
                    Log.e(TAG, "setupFaqData: $e")
                    e.printStackTrace()
                }

                Communicator().postWithJsonBody(101, mActivity!!, Constants.Apis.ADD_COMMENT, entity!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e("TAG", "onResponse: $response")
                        try {
                            if (response != null && response.isNotEmpty()) {
                                val modelResponse = Utils.getObject(response, ChatUpdateResponse::class.java) as ChatUpdateResponse
                                // Success is judged by the returned message text, ignoring case.
                                // Any other text leaves the list and the input unchanged, and a
                                // null message throws into the catch.
                                if (modelResponse.message!!.equals("Comment added successfully", ignoreCase = true)) {
                                    if (modelResponse.data != null) {
                                        // Rebuilt as the same Data type the fetched rows use, so
                                        // both share one adapter list; any missing field throws,
                                        // the catch reports it, and the typed text stays.
                                        val model = com.lanrebex.doctor.activity.vitals.model.chat.Data(modelResponse.data!!.appointmentId!!,
                                            modelResponse.data!!.byDoctor!!, modelResponse.data!!.createdAt!!,
                                            modelResponse.data!!.id!!, modelResponse.data!!.message!!)
                                        list.add(model)
                                        if (chatAdapter != null) {
                                            if (!list.isEmpty()) {
                                                // list.size - 1 is the row just appended; for
                                                // example, 4 rows become 5 and index 4 is notified.
                                                chatAdapter!!.notifyItemInserted(list.size - 1)
                                            } else {
                                                chatAdapter!!.updateList(list)
                                            }
                                        } else {
                                            // Reached when no earlier fetch built an adapter, such
                                            // as an empty history; the new adapter wraps the list
                                            // that already holds the sent row.
                                            chatAdapter = ChatAdapter(mActivity!!, list)
                                            binding!!.recyclerView.adapter = chatAdapter
                                        }
                                        // The input is cleared only after the row is added, so any
                                        // earlier failure keeps the typed text.
                                        binding!!.etMessage.setText("")
                                        binding!!.recyclerView.smoothScrollToPosition(list.size)
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utils.showToastPopup(mActivity!!, e.localizedMessage ?: e.toString())
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e("TAG", "onFailure: $error")
                        Utils.showToastPopup(mActivity!!, error?.localizedMessage ?: "Request failed ($statusCode)")
                    }
                })

            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        }
    }

    override fun onClick(v: View?) {
        // Only send_lay is handled; clicks with any other id do nothing.
        when (v!!.id) {
            R.id.send_lay -> {
                sendMessage(v)
            }
        }
    }
}
