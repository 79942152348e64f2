/*
 * init reads the "webUrl" extra and calls setUpWebView. setUpWebView checks the network once and
 * shows either the WebView, loading EBOOK_PATH plus webUrl, or the no-internet layout. The back
 * layout finishes the activity.
 */
package com.lanrebex.activity.vitals.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.api.Constants
import com.lanrebex.databinding.ActivityPdfViewBinding
import com.lanrebex.support.Utils

/**
 * Shows the document passed as the "webUrl" extra through the online viewer at
 * Constants.EBOOK_PATH. Offline, only no_internet_lay is shown.
 */
class PdfViewActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityPdfViewBinding? = null
    var mActivity: Activity? = null
    /**
     * Keeps its initial value when the extra is absent, so the viewer path is then loaded with
     * nothing appended.
     */
    private var webUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        mActivity = this
        binding!!.backLay.setOnClickListener(this)
        if (intent != null && intent.getStringExtra("webUrl") != null) {
            webUrl = intent.getStringExtra("webUrl")!!
        }
        setUpWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // Connectivity is checked only here, during onCreate. Losing the network later does not
        // switch the screen to no_internet_lay.
        if (Utils.isNetworkAvailable(mActivity!!)) {
            binding!!.noInternetLay.visibility = View.GONE
            binding!!.webview.visibility = View.VISIBLE
            binding!!.webview.settings.javaScriptEnabled = true
            // Keeps the viewer's redirects inside this WebView instead of opening a browser.
            binding!!.webview.webViewClient = WebViewClient()
            // webUrl is appended exactly as given, so it must already be in the form the viewer
            // expects.
            binding!!.webview.loadUrl(Constants.EBOOK_PATH + webUrl)
        } else {
            binding!!.webview.visibility = View.GONE
            binding!!.noInternetLay.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_lay -> finish()
        }
    }
}
