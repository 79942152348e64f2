/*
 * Binds a list of blog entries to RecyclerView rows, each showing a title, an HTML-rendered
 * description and an image loaded through Utils. Tapping a row opens BlogsViewActivity and passes
 * that entry's name, description, image and created date as extras. While the adapter is in use,
 * the list must be non-null and must hold no null entries.
 */
package com.lanrebex.activity.blogs.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.blogs.activity.BlogsViewActivity
import com.lanrebex.activity.blogs.model.Datum
import com.lanrebex.support.Utils
import com.lanrebex.views.MediumTextView
import com.lanrebex.views.RegularTextView

/**
 * blogsList is read by position on every bind and count, so a change to it shows only after the
 * adapter is notified.
 */
class BlogsAdapter(val context: Activity, val blogsList: List<Datum?>?) :
    RecyclerView.Adapter<BlogsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogsAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_blogs, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: BlogsAdapter.ViewHolder, position: Int) {
        viewHolder.tvBlogTitle.text = blogsList!![position]!!.blogName
        // FROM_HTML_MODE_LEGACY turns the stored HTML description into styled text rather than
        // showing the raw tags.
        viewHolder.tvBlogDes.text =
            HtmlCompat.fromHtml(blogsList[position]!!.blogDesc, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A recycled holder still shows the image of the row it last held, so its ImageView is
        // cleared through Utils before this row's image starts loading.
        Utils.clearGlide(context, viewHolder.ivBlogImage)
        Utils.setImageUsingGlide(
            context,
            blogsList[position]!!.blogImg,
            viewHolder.ivBlogImage
        )

        // The listener reads blogsList at the bound position when the row is tapped; the created
        // date goes only into the extras and is not shown in the row.
        viewHolder.itemView.setOnClickListener {
            val intent = Intent(context, BlogsViewActivity::class.java)
            intent.putExtra("blog_title", blogsList[position]!!.blogName)
            intent.putExtra("blog_des", blogsList[position]!!.blogDesc)
            intent.putExtra("blog_image", blogsList[position]!!.blogImg)
            intent.putExtra("blog_date", blogsList[position]!!.createdDate)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return blogsList!!.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBlogTitle: MediumTextView = itemView.findViewById(R.id.tv_blog_title)
        var tvBlogDes: RegularTextView = itemView.findViewById(R.id.tv_blog_des)
        var tvBlogCreatedDate: MediumTextView = itemView.findViewById(R.id.tv_blog_created_date)
        var ivBlogImage: ImageView = itemView.findViewById(R.id.iv_blogs)

    }
}
