/*
 * Shows a vendor's wallet balance and transaction history, and lets the vendor top up the wallet
 * through a Razorpay checkout. On start it reads the vendor id from Preference and an opening
 * balance from the launching intent. It then posts two JSON requests through Communicator: one
 * fills the transaction list, and the other loads profile data that replaces the shown balance.
 * The add dialog stores the entered text in amountStr and starts payment with a whole-number
 * amount. When Razorpay reports success, the payment id and amountStr are posted to the add-wallet
 * endpoint, and the transaction list is fetched again.
 */
package com.lanrebex.activity.wallet.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.home.model.profile.ProfileDataResponse
import com.lanrebex.activity.wallet.adapter.WalletTransactionAdapter
import com.lanrebex.activity.wallet.model.Data
import com.lanrebex.activity.wallet.model.WalletTransactionResponse
import com.lanrebex.api.Communicator
import com.lanrebex.api.Constants
import com.lanrebex.api.CustomResponseListener
import com.lanrebex.databinding.ActivityWalletBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils
import com.lanrebex.views.RegularEditText
import com.razorpay.PaymentResultListener

import cz.msebera.android.httpclient.entity.StringEntity

import org.json.JSONObject

/**
 * The activity is its own click handler for the back and add views, and also the Razorpay result
 * listener, so payment outcomes come back through onPaymentSuccess and onPaymentError here.
 */
class WalletActivity : AppCompatActivity(), View.OnClickListener, PaymentResultListener {

    /**
     * Set in onCreate before init runs; every later binding!! relies on that order.
     */
    var binding: ActivityWalletBinding? = null
    private val TAG: String = WalletActivity::class.java.name
    var mActivity: Activity? = null
    private var mContext: Context? = null
    var preference: Preference? = null
    /**
     * Stays "0" until init reads the stored "vendor_id"; the profile and transaction requests send
     * this field, while addWalletAmount reads the preference again itself.
     */
    var vendorId = "0"
    /**
     * Holds the trimmed dialog text from the last Add tap and keeps it until the next tap;
     * addWalletAmount sends it as "payment", so it carries state from the dialog to the later
     * payment callback.
     */
    var amountStr = ""
    /**
     * First filled from the "wallet_balance" intent extra, then overwritten by the profile
     * response.
     */
    private var walletBalance = "0"
    /**
     * Replaced by the response's data list on each load that returns a non-empty list.
     */
    private var listTransactions: ArrayList<Data> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    /**
     * mActivity must be assigned first because every helper passes mActivity!!. vendorId must be
     * read before walletTrans and setupProfileData build their request bodies.
     */
    private fun init() {
        mActivity = this@WalletActivity
        preference = Preference().getInstance(mActivity!!)
        if (preference != null) {
            vendorId = preference!!.getString("vendor_id")!!
        }
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and !! then throws; for an
            // extra of "250" the text reads "₹ 250".
            walletBalance = intent.getStringExtra("wallet_balance")!!
            binding!!.tvWalletAmount.text = "₹ $walletBalance"
        }
        Log.e("WalletActivity", "init: $vendorId")
        setUpClickListener()
        // Both requests are sent back to back; each one shows the progress bar and hides it in its
        // own onResponse or onFailure.
        walletTrans()
        setupProfileData() // to set balance
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
        binding!!.ivAddWallet.setOnClickListener(this)
    }

    /**
     * Get Wallet Balance from Profile Details
     */
    private fun setupProfileData() {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                // The body is {"vendor_id": vendorId}. Only the first profileData entry is used,
                // for the greeting, balance and service image.
                val apiUrl = Constants.Apis.VENDOR_PROFILE
                var params: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", vendorId)
                    params = StringEntity(jsonObject.toString())
                    Log.e(TAG, "setupHomeData: $jsonObject")
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "setupHomeData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, apiUrl, params!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        // A null or empty response gives a generic toast. A false status or an
                        // empty profileData list shows the server's message instead.
                        if (!response.isNullOrEmpty()) {
                            val modelResponse = Utils.getObject(response, ProfileDataResponse::class.java) as ProfileDataResponse
                            if (modelResponse.status!!) {
                                if (!modelResponse.profileData.isNullOrEmpty()) {
                                    binding!!.tvClinicName.text = "Hello, ${modelResponse.profileData!![0]!!.serviceName}"
                                    // A null or empty walletAmount is stored as "0" and then shown
                                    // in tvWalletAmount.
                                    walletBalance = if (!modelResponse.profileData!![0]!!.walletAmount.isNullOrEmpty()){
                                        modelResponse.profileData!![0]!!.walletAmount!!
                                    }else{
                                        "0"
                                    }
                                    binding!!.tvWalletAmount.text = "₹ $walletBalance"
                                    Utils.clearGlide(mActivity!!, binding!!.ivServiceImage)
                                    Utils.setImageUsingGlide(mActivity!!, modelResponse.profileData!![0]!!.serviceImage, binding!!.ivServiceImage)
                                } else {
                                    Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    Log.e(TAG, "onResponse: ${modelResponse.message}")
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                Log.e(TAG, "onResponse: ${modelResponse.message}")
                            }
                        } else {
                            Utils.showToastPopup(mActivity!!, "Something went wrong, please try again")
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }
                })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }

    /**
     * Get Wallet List
     */
    private fun walletTrans() {
        // The request body matches the profile request. Unlike setupProfileData, parsing and the
        // view updates sit in an inner try, so an exception there is only printed.
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val apiUrl = Constants.Apis.WALLET_TRANS
                var params: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", vendorId)
                    params = StringEntity(jsonObject.toString())
                    Log.e(TAG, "walletTransData: $jsonObject")
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "walletTransData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, apiUrl, params!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onResponse: $response")
                        try {
                            if (!response.isNullOrEmpty()) {
                                val modelResponse = Utils.getObject(response, WalletTransactionResponse::class.java) as WalletTransactionResponse
                                if (modelResponse.status!!) {
                                    // Each successful load clears the old list and points the
                                    // field at the response list. It then sets a fresh
                                    // LinearLayoutManager and a new WalletTransactionAdapter, so
                                    // the recycler always shows exactly the latest list.
                                    if (!modelResponse.data.isNullOrEmpty()) {
                                        listTransactions.clear()
                                        listTransactions = modelResponse.data!!
                                        binding!!.recyclerWalletList.layoutManager = LinearLayoutManager(mActivity!!, RecyclerView.VERTICAL, false)
                                        binding!!.noTransactions.visibility = View.GONE
                                        binding!!.recyclerWalletList.visibility = View.VISIBLE
                                        binding!!.recyclerWalletList.adapter = WalletTransactionAdapter(mActivity!!, listTransactions)
                                    } else {
                                        // An empty list swaps in the noTransactions placeholder;
                                        // listTransactions keeps its earlier contents.
                                        binding!!.recyclerWalletList.visibility = View.GONE
                                        binding!!.noTransactions.visibility = View.VISIBLE
                                    }
                                } else {
                                    // With a false status, the server's message is shown when it
                                    // is non-empty; otherwise a fixed text is shown.
                                    if (modelResponse.message!!.isNotEmpty()){
                                        Utils.showToastPopup(mActivity!!, modelResponse.message!!)
                                    }else{
                                        Utils.showToastPopup(mActivity!!, "Data Fetching Failed")
                                    }
                                }
                            } else {
                                Utils.showToastPopup(mActivity!!, getString(R.string.response_null_or_empty_validation))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e(TAG, "onFailure: $error")
                        error!!.printStackTrace()
                    }
                })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "setupHomeData: $e")
            e.printStackTrace()
        }
    }

    /**
     * Builds an untitled dialog with a transparent window background, so the layout draws its own
     * frame. The dialog closes on an outside tap, on Cancel, or after Add.
     */
    private fun openAddWalletDialog() {
        try {
            val dialog = Dialog(mActivity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_add_wallet_amount)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            val tvPaybleTotalAmount = dialog.findViewById<RegularEditText>(R.id.et_enter_amount)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnAdd = dialog.findViewById<Button>(R.id.btn_add)

            // On each edit, non-empty text is parsed, and text that is not a number counts as 0.0.
            // For example, "499" gives 499.0, which is below 500, so the error is set; "500" sets
            // no error; "abc" gives 0.0 and the error is set.
            tvPaybleTotalAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                    if (tvPaybleTotalAmount.text.toString().isNotEmpty()) {
                        if ((tvPaybleTotalAmount.text.toString().trim().toDoubleOrNull() ?: 0.0) < 500 || tvPaybleTotalAmount.length() == 0) {
                            tvPaybleTotalAmount.error = "Please enter amount \n greater than 500"
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })

            btnCancel.setOnClickListener { dialog.dismiss() }
            // Empty input shows a toast and starts no payment. Otherwise the text becomes a Double
            // and is then cut to an Int: "750.9" becomes 750.9 and then 750, which goes to
            // startPayment, while amountStr keeps "750.9" for the later "payment" field. The
            // dialog is dismissed in both branches.
            btnAdd.setOnClickListener{
                amountStr = tvPaybleTotalAmount.text.toString().trim()
                if (amountStr.isEmpty()){
                    Utils.showToastPopup(mActivity!!, "Amount should not be empty!!")
                }else{
                    val amountStr1 =  amountStr.toDouble()
                    val amountToDonate = amountStr1.toInt()
                    Utils.startPayment(mActivity, amountToDonate)
                }
                dialog.dismiss()
            }
        } catch (e: Exception) {
            Log.e("TAG", "openAddWalletDialog: $e")
            e.printStackTrace()
        }
    }

    /**
     * Called only from onPaymentSuccess. It posts vendor_id, read fresh from the preference,
     * together with amountStr and the Razorpay payment id.
     */
    private fun addWalletAmount(razorPayPaymentId: String) {
        try {
            if (Utils.isNetworkAvailable(mActivity!!)) {
                Utils.hideKeyboard(mActivity!!)
                Utils.showProgressBar(mActivity!!)
                val apiUrl = Constants.Apis.ADD_WALLET
                var params: StringEntity? = null
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("vendor_id", preference!!.getString("vendor_id"))
                    jsonObject.put("payment", amountStr)
                    jsonObject.put("razorpay_payment_id", razorPayPaymentId)
                    params = StringEntity(jsonObject.toString())
                } catch (e: java.lang.Exception) {
                    Log.e("WalletActivity", "setupHomeData: $e")
                    e.printStackTrace()
                }
                val communicator = Communicator()
                communicator.postWithJsonBody(101, mActivity!!, apiUrl, params!!, object :
                    CustomResponseListener {
                    override fun onResponse(requestCode: Int, response: String?) {
                        Utils.hideProgressBar()
                        Log.e("WalletActivity", "onResponse: $response")
                        // The response body is not parsed; any response leads to a reload of the
                        // transaction list through walletTrans.
                        walletTrans()
                    }

                    override fun onFailure(statusCode: Int, error: Throwable?) {
                        Utils.hideProgressBar()
                        Log.e("WalletActivity", "onFailure: $error")
                        // By the time this request runs, Razorpay has already reported the payment
                        // as successful, so the toast tells the user the money was taken but the
                        // wallet was not updated.
                        Utils.showToastPopup(mActivity!!, "Payment received but wallet could not be updated, please contact support")
                        error!!.printStackTrace()
                    }
                })
            } else {
                Utils.showToastPopup(mActivity!!, getString(R.string.internet_error))
            }
        } catch (e: java.lang.Exception) {
            Log.e("WalletActivity", "addWalletAmount: $e")
        }
    }

    /**
     * Only back_lay and iv_add_wallet are registered in setUpClickListener; any other id matches
     * no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }
            R.id.iv_add_wallet->{
                openAddWalletDialog()
            }
        }
    }

    /**
     * Razorpay passes the payment id here. addWalletAmount pairs it with the amountStr saved at
     * the last Add tap.
     */
    override fun onPaymentSuccess(p0: String?) {
        Log.e("WalletActivity", "onPaymentSuccess: $p0")
        addWalletAmount(p0!!)
    }

    /**
     * The error code and description are ignored. The user sees only a generic toast, and nothing
     * is posted to the server.
     */
    override fun onPaymentError(p0: Int, p1: String?) {
        Utils.showToastPopup(mActivity!!, "Payment failed")
    }
}
