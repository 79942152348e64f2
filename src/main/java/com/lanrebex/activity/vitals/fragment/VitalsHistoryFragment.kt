/*
 * Shows the vital-sign records of one appointment and lets the user add a new record. When the
 * view is created, the appointment id is read from the arguments and a list request is posted. Its
 * response either fills a vertical list or shows an empty-state text. The add button opens a
 * dialog prefilled from the first record of the last non-empty list. A successful save closes the
 * dialog and posts the list request again, which rebuilds the adapter. Both requests go through
 * Communicator.postWithJsonBody, and both callbacks of each request hide the progress bar first.
 */
package com.lanrebex.activity.vitals.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.vitals.adapter.VitalsHistoryAdapter
import com.lanrebex.activity.vitals.model.vitals.Data
import com.lanrebex.activity.vitals.model.vitals.VitalsResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.FragmentVitalsHistoryBinding
import com.lanrebex.support.Utils
import com.lanrebex.views.RegularEditText
import cz.msebera.android.httpclient.entity.StringEntity
import org.json.JSONObject

class VitalsHistoryFragment : Fragment(),View.OnClickListener {

    /**
     * Set in onCreateView and read with !! everywhere, so it must exist before init runs and
     * before any network callback arrives.
     */
    var binding: FragmentVitalsHistoryBinding? = null
    var mActivity: Activity? = null
    private var mContext: Context? =null

    private var rootView: View? = null
    /**
     * Holds the list from the last response with non-empty data. A later empty response leaves it
     * unchanged, so the add dialog still prefills from the older list.
     */
    private var vitalsData: ArrayList<Data>? =null
    val TAG = VitalsHistoryFragment::class.java.name
    /**
     * Sent as appointment_id in both requests. It stays "0" when the fragment has no arguments, as
     * with the getInstance fallback.
     */
    private var appointmentId = "0"


    companion object {
        /**
         * Most recent instance built by newInstance. onDestroy clears it only when that same
         * instance is destroyed.
         */
        var fragment: VitalsHistoryFragment? = null

        /**
         * Puts the id under the "appointmentId" key, which init reads back, and stores the new
         * fragment as the shared instance.
         */
        fun newInstance(appointmentId: String): VitalsHistoryFragment? {
            fragment = VitalsHistoryFragment()
            val args = Bundle()
            args.putString("appointmentId", appointmentId)
            fragment?.setArguments(args)
            return fragment
        }

        /**
         * Returns the stored instance if there is one. The fallback is a new fragment with no
         * arguments, so its appointmentId stays "0", and it is not stored.
         */
        fun getInstance(): VitalsHistoryFragment {
            return if (fragment != null) {
                fragment as VitalsHistoryFragment
            } else {
                VitalsHistoryFragment()
            }
        }
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance from newInstance from being cleared when an
        // older one is destroyed.
        if (fragment === this) fragment = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVitalsHistoryBinding.inflate(layoutInflater)
         rootView = binding!!.root
        // init runs before the view is returned, so the list request is already posted by the time
        // the view is attached.
        init()
        super.onCreate(savedInstanceState)
        return rootView
    }

    private fun init() {
        mActivity = activity
        mContext = context
        if (arguments!= null) {
            // The "0" default covers arguments without the key. The surrounding check covers a
            // fragment with no arguments at all.
            appointmentId = arguments?.getString("appointmentId","0")!!
        }
        setUpOnClickListener()
        getPatientVitalsHistory()

    }

    private fun setUpOnClickListener(){
        binding!!.btnAddVitals.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.btn_add_vitals -> {
                openAddVitalsDialog()
            }
        }
    }

    /**
     * Posts the appointment id and renders the result. It is also called after each successful
     * save to refresh the list. The outer catch logs exceptions raised before or during the post
     * call.
     */
    fun getPatientVitalsHistory() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val api_url: String = Constants.Apis.LIST_APPOINTMENT_VITALS
                var entity: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    // The body has the form {"appointment_id":"42"} and is wrapped in a
                    // StringEntity for the post.
                    jsonObject.put("appointment_id", appointmentId)
                    entity = StringEntity(jsonObject.toString())
                    Log.e(TAG, "VitalsHistory: $jsonObject")
                } catch (e: Exception) {
                    Log.e(TAG, "VitalsHistory: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(
                    101,
                    mActivity!!,
                    api_url,
                    entity!!,
                    object : CustomResponseListener {
                        override fun onResponse(requestCode: Int, response: String?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onResponse: $response")
                            // A null or empty body shows a generic toast. A non-empty one is
                            // mapped onto VitalsResponse.
                            if (!response.isNullOrEmpty()) {
                                val modelResponse: VitalsResponse =
                                    Utils.getObject(response, VitalsResponse::class.java) as VitalsResponse
                                if (modelResponse.status!!) {
                                    // A true status with null or empty data shows the empty-state
                                    // text and hides the list. vitalsData keeps its earlier value.
                                    if (modelResponse.data.isNullOrEmpty()){
                                        binding!!.tvNoVitalsVitalsHistory.visibility=View.VISIBLE
                                binding!!.rvVitalsVitalsHistory.visibility=View.GONE
                                Log.e(TAG, "onResponse: ${modelResponse.message}")
                                    }else {

                                        vitalsData = modelResponse.data

                                        binding!!.tvNoVitalsVitalsHistory.visibility = View.GONE
                                        binding!!.rvVitalsVitalsHistory.visibility = View.VISIBLE
                                        // A new layout manager and adapter are set on each
                                        // non-empty response, so a refresh replaces the whole
                                        // list.
                                        binding!!.rvVitalsVitalsHistory.layoutManager = LinearLayoutManager(mActivity!!,RecyclerView.VERTICAL,false)
                                        binding!!.rvVitalsVitalsHistory.adapter =
                                            VitalsHistoryAdapter(mActivity!!, vitalsData)
                                    }

                                }else {
                                    // A false status shows the server message as it stands.
                                    Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: ${modelResponse.message}")
                                }
                            }else {
                                Utils.showToastPopup(mActivity!!, "Something went wrong, please try again")
                            }
                        }
                        // On a failed request only the progress bar is hidden. The list keeps
                        // whatever it showed before.
                        override fun onFailure(statusCode: Int, error: Throwable?) {
                            Utils.hideProgressBar()
                            Log.e(TAG, "onFailure: $error")
                            error!!.printStackTrace()
                        }
                    })
            } else {
                Utils.showToastPopup(
                    mActivity!!,
                    getString(R.string.internet_error)
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "VitalsHistory: $e")
            e.printStackTrace()
        }
    }

    /**
     * Builds the add form. Field values are read only when save is tapped. The dialog closes on
     * cancel, on the close icon, on a touch outside it, or on a successful save.
     */
    private fun openAddVitalsDialog() {
        try {
            val dialog = Dialog(mContext!!)
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Window features must be requested before setContentView adds content, so this call
            // has to come first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_add_vitals)
            // A transparent window background leaves only the layout's own background drawn behind
            // the form.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            val iv_cancel: ImageView = dialog.findViewById(R.id.iv_cancel_dialog)
            val btn_cancel: Button = dialog.findViewById(R.id.btn_cancel_vitals)
            val btn_save: Button = dialog.findViewById(R.id.btn_save_vitals)
            val etBloodPressure: RegularEditText =
                dialog.findViewById(R.id.et_blood_pressure)
            val etBodyWeight: RegularEditText =
                dialog.findViewById(R.id.et_body_weight)
            val etBodyTemp: RegularEditText =
                dialog.findViewById(R.id.et_body_temprature)
            val etPulseRate: RegularEditText =
                dialog.findViewById(R.id.et_pulse_rate)
            val etRespiration: RegularEditText =
                dialog.findViewById(R.id.et_respiration)
            val etSugarFasting: RegularEditText =
                dialog.findViewById(R.id.et_sugar_fasting)
            val etSugarPP: RegularEditText =
                dialog.findViewById(R.id.et_sugar_pp)
            val etSugarRandom: RegularEditText =
                dialog.findViewById(R.id.et_sugar_random)


            // Prefill with the latest recorded vitals, if any
            if (!vitalsData.isNullOrEmpty()) {
                // Fields are filled from the first element of the list, in the order the server
                // returned it. orEmpty turns a null field into an empty box.
                etBloodPressure.setText(vitalsData!![0].bloodPressure.orEmpty())
                etBodyWeight.setText(vitalsData!![0].bodyWeight.orEmpty())
                etBodyTemp.setText(vitalsData!![0].bodyTemp.orEmpty())
                etPulseRate.setText(vitalsData!![0].pulseRate.orEmpty())
                etRespiration.setText(vitalsData!![0].respiration.orEmpty())
                etSugarFasting.setText(vitalsData!![0].sugarFasting.orEmpty())
                etSugarPP.setText(vitalsData!![0].sugarPp.orEmpty())
                etSugarRandom.setText(vitalsData!![0].sugarRandom.orEmpty())
            }


            btn_cancel.setOnClickListener { dialog.dismiss() }
            iv_cancel.setOnClickListener { dialog.dismiss() }
            // Each tap on save sends a new request. The dialog stays open until a successful
            // response arrives, so the entered values survive a failed attempt.
            btn_save.setOnClickListener { v: View? ->
                try {
                    if (Utils.isNetworkAvailable(mActivity!!)) {
                        Utils.hideKeyboard(mActivity!!)
                        Utils.showProgressBar(mActivity!!)
                        val api_url: String = Constants.Apis.ADD_APPOINTMENT_VITAL
                        var entity: StringEntity? = null
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("appointment_id", appointmentId)
                            // Every field is sent trimmed, and empty ones are included, so each
                            // save carries every key.
                            jsonObject.put("blood_pressure", etBloodPressure.text!!.trim())
                            jsonObject.put("body_weight", etBodyWeight.text!!.trim())
                            jsonObject.put("body_temp", etBodyTemp.text!!.trim())
                            jsonObject.put("pulse_rate", etPulseRate.text!!.trim())
                            jsonObject.put("respiration", etRespiration.text!!.trim())
                            jsonObject.put("sugar_fasting", etSugarFasting.text!!.trim())
                            jsonObject.put("sugar_pp", etSugarPP.text!!.trim())
                            jsonObject.put("sugar_random", etSugarRandom.text!!.trim())

                            entity = StringEntity(jsonObject.toString())
                            Log.e(TAG, "addVitals: $jsonObject")
                        } catch (e: Exception) {
                            Log.e(TAG, "addVitals: $e")
                            e.printStackTrace()
                        }
                        val communicator = Communicator()
                        communicator.postWithJsonBody(
                            101,
                            mActivity!!,
                            api_url,
                            entity!!,
                            object : CustomResponseListener {
                                override fun onResponse(requestCode: Int, response: String?) {
                                    Utils.hideProgressBar()
                                    Log.e(TAG, "onResponse: $response")
                                    try {
                                        // A non-empty response body counts as a successful save
                                        // unless its status field is false.
                                        if (!response.isNullOrEmpty()) {
                                            val result = JSONObject(response)
                                            // A missing status counts as success. For example,
                                            // {"message":"ok"} closes the dialog, while
                                            // {"status":false} keeps it open.
                                            if (result.optBoolean("status", true)) {
                                        Utils.showToastPopup(mActivity!!, getString(R.string.vitals_added_successfully))
                                            dialog.dismiss()
                                            // The refetch rebuilds the list, and its result
                                            // becomes the next prefill source.
                                            getPatientVitalsHistory()
                                            } else {
                                                // An empty or absent message falls back to the
                                                // vitals_not_added string.
                                                Utils.showToastPopup(mActivity!!, result.optString("message").ifEmpty { getString(R.string.vitals_not_added) })
                                            }
                                        }else {
                                            Utils.showToastPopup(mActivity!!, getString(R.string.vitals_not_added))
                                        }
                                    } catch (e: Exception) {
                                        // A body that is not JSON lands here with no toast, and
                                        // the dialog stays open.
                                        e.printStackTrace()
                                    }
                                }

                                // The dialog stays open after a failed request, so save can be
                                // tapped again with the same values.
                                override fun onFailure(statusCode: Int, error: Throwable?) {
                                    Utils.hideProgressBar()
                                    Log.e(TAG, "onFailure: $error")
                                    error!!.printStackTrace()
                                }
                            })
                    } else {
                        // When offline, a tap only shows this message. Nothing is sent, and the
                        // dialog stays open.
                        Utils.showToastPopup(
                            mActivity!!, getString(
                                R.string.internet_error
                            )
                        )
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "addPatient: $e")
                    e.printStackTrace()
                }

            }
            // Shown only after every view has been filled and every listener set.
            dialog.show()
        } catch (e: Exception) {
            Log.e(TAG, "openAddVitalsDialog: $e")
            e.printStackTrace()
        }
    }
}
