/*
 * Shows one blog entry whose title, HTML description, image URL and date arrive as intent extras.
 * init reads the extras first and the stored vendor_id second, then calls setUpBlog. setUpBlog
 * puts the title in a TextView, renders the description as HTML and loads the image through the
 * Glide-based Utils helper, so the extras must be read before it runs.
 */
package com.lanrebex.activity.blogs.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrebex.R
import com.lanrebex.databinding.ActivityBlogsViewBinding
import com.lanrebex.support.Preference
import com.lanrebex.support.Utils

class BlogsViewActivity : AppCompatActivity(), View.OnClickListener {
    var binding: ActivityBlogsViewBinding? = null
    var mActivity: Activity? = null
    var preference: Preference? = null
    /**
     * Stays "0" if the preference read throws.
     */
    var vendorId = "0"

    private var blogTitle = ""
    private var blogDes = ""
    private var blogImage = ""
    private var blogDate = ""

    private val TAG = BlogsViewActivity::class.java.getName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogsViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }

    private fun init() {
        mActivity = this
        setUpClickListener()
        if (intent != null) {
            // All four extras must be present, because !! throws on a missing one before the
            // screen is filled.
            blogTitle = intent.getStringExtra("blog_title")!!
            blogDes = intent.getStringExtra("blog_des")!!
            blogImage = intent.getStringExtra("blog_image")!!
            blogDate = intent.getStringExtra("blog_date")!!
        }
        preference = Preference().getInstance(mActivity!!)
        try {
            vendorId = preference!!.getString("vendor_id")!!
        } catch (e: Exception) {
            Log.e(TAG, "init: $e")
            e.printStackTrace()
        }
        setUpBlog()
    }

    private fun setUpClickListener() {
        binding!!.backLay.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setUpBlog() {
        binding!!.tvBlogTitle.setText(blogTitle)
        // The description is passed through Utils.setHtmlText, so markup in blog_des is rendered
        // rather than shown as raw text.
        Utils.setHtmlText(blogDes, binding!!.tvBlogDes)
        Utils.setProfileImageUsingGlide(mActivity, blogImage, binding!!.ivBlogImage)
    }

    override fun onClick(view: View?) {
        val id = view!!.getId()
        // The back button does the same as the system back action.
        if (id == R.id.back_lay) {
            onBackPressed()
        }
    }
}
