/*
 * Shows the chat messages for one appointment and posts new ones from the doctor. newInstance
 * stores the appointment id in the arguments. onCreateView inflates the binding, and init then
 * reads that id, wires the send button and list layout, and loads the existing messages. Tapping
 * send posts the trimmed input and, on success, appends the returned message to the same list the
 * adapter holds. The load and send callbacks share list and chatAdapter, and whichever of them
 * first finds no adapter creates it.
 */
package com.lanrebex.doctor.activity.vitals.fragment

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
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentChatsBinding
import com.lanrebex.doctor.activity.vitals.adapter.ChatAdapter
import com.lanrebex.doctor.activity.vitals.model.chat.ChatResponse
import com.lanrebex.doctor.activity.vitals.model.chat.Data
import com.lanrebex.doctor.activity.vitals.model.chat_update.ChatUpdateResponse
import com.lanrebex.support.Utils

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

class DoctorVitalsConsultaionsFragment: Fragment(),View.OnClickListener {

    private var rootView: View? = null
    private val TAG = DoctorVitalsConsultaionsFragment::class.java.name
    private var mContext: Context? = null
    private var mActivity: Activity? = null

    companion object {
        /**
         * Holds the instance most recently built by newInstance, so other code can reach it
         * through getInstance until onDestroy clears it.
         */
        var fragment: DoctorVitalsConsultaionsFragment? = null
        fun newInstance(appointmentId: String?): DoctorVitalsConsultaionsFragment? {
            fragment = DoctorVitalsConsultaionsFragment()
            val args = Bundle()
            args.putString("appointment_id", appointmentId)
            fragment?.setArguments(args)
            return fragment
        }

        /**
         * Returns the stored instance, or a new one that is not stored and carries no arguments.
         */
        fun getInstance(): DoctorVitalsConsultaionsFragment? {
            return if (fragment == null) DoctorVitalsConsultaionsFragment() else fragment
        }
    }

    override fun onDestroy() {
        // The identity check keeps an older instance being destroyed from clearing a newer one
        // that newInstance has already stored.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    var binding: FragmentChatsBinding? = null
    var chatAdapter: ChatAdapter? = null
    /**
     * The same list object is passed to ChatAdapter, so items added here later show up once the
     * adapter is notified.
     */
    var list: ArrayList<Data> = ArrayList()
    /**
     * Stays "0" only until init overwrites it with the argument.
     */
    var appointmentId:String="0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChatsBinding.inflate(layoutInflater)
        rootView = binding!!.root
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context
        // Precondition: the fragment must be created through newInstance, because a missing
        // argument makes the !! throw here.
        appointmentId = arguments?.getString("appointment_id")!!
        setUpOnClickListener()
        setUpConsultaionsList()
    }

    private fun setUpOnClickListener() {
        binding!!.sendLay.setOnClickListener(this)
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        }
        // Keep the visible messages in place when the list shrinks, e.g. when the keyboard opens
        binding!!.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Only a shrinking list is handled, and it scrolls by the height lost. For
                // example, if bottom goes from 1800 to 1100, the content scrolls 700 px so the
                // lowest messages stay visible.
                if (bottom < oldBottom) {
                    binding!!.recyclerView.scrollBy(0, oldBottom - bottom)
                }
            }
        })
    }

    private fun setUpConsultaionsList() {
        // Without a network the request is skipped and only a toast is shown.
        if (Utils.isNetworkAvailable(mActivity!!)) {
            Utils.showProgressBar(mActivity)
            Utils.hideKeyboard(mActivity!!)
            var entity: StringEntity? =null
            val str = JSONObject()
            try {
                // The request body is {"appointment_id": <id>}. Unlike the send request, this
                // entity names no charset.
                str.put("appointment_id", appointmentId)
                entity = StringEntity(str.toString())
            } catch (e: Exception) {
                Log.e(TAG, "setupFaqData: $e")
                e.printStackTrace()
            }
            val communicator = Communicator()
            // If building the entity failed above, entity is still null and the !! throws here
            // instead of sending.
            communicator.postWithJsonBodyDoctor(101, mActivity!!, Constants.Apis.GET_COMMENT_DOCTOR, entity!!, object : CustomResponseListener {
                override fun onResponse(requestCode: Int, response: String?) {
                    Utils.hideProgressBar()
                    Log.e("TAG", "onResponse: $response")
                    try {
                        if (response != null) {
                            if (!response.isEmpty()) {
                                // A parse failure or a null status is caught and reported below,
                                // and the list stays as it was.
                                val getDataResponse: ChatResponse = Utils.getObject(response, ChatResponse::class.java) as ChatResponse
                                // Messages are shown only when status is true and data holds at
                                // least one item. Otherwise the list and adapter stay unchanged,
                                // and no message is shown.
                                if (getDataResponse.status!!) {
                                    if (getDataResponse.data !=null && getDataResponse.data!!.isNotEmpty()) {
                                        list.addAll(getDataResponse.data!!)
                                        // Reversing the whole list flips the server order. For
                                        // example, a response of [c, b, a] is shown as [a, b, c].
                                        list.reverse()
                                        chatAdapter = ChatAdapter(mActivity!!, list)
                                        binding!!.recyclerView.adapter = chatAdapter
                                        // Position list.size is one past the last index, and it is
                                        // used to move the view to the newest end.
                                        binding!!.recyclerView.smoothScrollToPosition(list.size)
                                    }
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
                    // Without an error message, the generic connection message is shown instead.
                    Utils.showToastPopup(mActivity!!, error?.localizedMessage ?: getString(R.string.internet_error))
                }
            })

        } else {
            Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
        }
    }

    /**
     * The input is trimmed, so a message of only spaces sends nothing.
     */
    private fun sendMessage(v: View) {
        Utils.hideKeyboard(mActivity!!)
        val message=binding!!.etMessage.text.toString().trim()
        if (message.length>0){
            if (Utils.isNetworkAvailable(mActivity!!))
            {
                Utils.showProgressBar(mActivity)
                Utils.hideKeyboard(mActivity!!)
                var entity: StringEntity? =null
                val str = JSONObject()
                try {
                    str.put("appointment_id", appointmentId)
                    str.put("message", message)
                    // Here the body carries both the id and the message, encoded as UTF-8 so that
                    // non-ASCII text is kept.
                    entity = StringEntity(str.toString(), "UTF-8")
                } catch (e: Exception) {
                    Log.e(TAG, "setupFaqData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBodyDoctor(101, mActivity!!, Constants.Apis.ADD_COMMENT_DOCTOR, entity!!, object : CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e("TAG", "onResponse: $response")
                        try {
                            if (response != null) {
                                if (response != "") {
                                    val getDataResponse: ChatUpdateResponse = Utils.getObject(response, ChatUpdateResponse::class.java) as ChatUpdateResponse
                                    // Success is judged only by this exact message text, with case
                                    // ignored. Any other reply leaves the input as it is and shows
                                    // nothing.
                                    if (getDataResponse.message!!.equals("Comment added successfully", true)) {
                                        if (getDataResponse.data !=null) {
                                            // Every field of the returned data must be non-null.
                                            // One missing field throws here, the catch below
                                            // reports it, and the message is neither shown nor
                                            // cleared from the input.
                                            val dataCha=Data(getDataResponse.data!!.appointmentId!!,getDataResponse.data!!.byDoctor!!,getDataResponse.data!!.createdAt!!,getDataResponse.data!!.id!!,
                                                getDataResponse.data!!.message!!)
                                            list.add(dataCha)
                                            // After the add the list holds at least one item, so
                                            // the new row sits at index size - 1. For example,
                                            // five messages become six, and index 5 is inserted.
                                            if(chatAdapter!=null){
                                                if(list.size>0){
                                                    chatAdapter!!.notifyItemInserted(list.size - 1)
                                                }else{
                                                    chatAdapter!!.updateList(list)
                                                }
                                            }else{
                                                chatAdapter = ChatAdapter(mActivity!!, list)
                                                binding!!.recyclerView.adapter = chatAdapter
                                            }
                                            // The input is cleared only after the message has been
                                            // added to the list.
                                            binding!!.etMessage.setText("");
                                            binding!!.recyclerView.smoothScrollToPosition(list.size)
                                        }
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
                        Utils.showToastPopup(mActivity!!, error?.localizedMessage ?: getString(R.string.internet_error))
                    }
                })
            }
            else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the send layout is registered with this listener in setUpOnClickListener, so it is
        // the only id handled.
        when (v!!.id) {
            R.id.send_lay -> sendMessage(v)
        }
    }
}
