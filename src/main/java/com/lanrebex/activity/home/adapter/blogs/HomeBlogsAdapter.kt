/*
 * Shows blog entries as rows with a title and an image, and opens BlogsViewActivity when a row is
 * tapped. The tapped entry's title, description, image and creation date go to that activity as
 * intent extras. Each ViewHolder is inflated once and then rebound for each position it is reused
 * at. The adapter only reads blogsList and never changes it.
 */
package com.lanrebex.activity.home.adapter.blogs

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.blogs.activity.BlogsViewActivity
import com.lanrebex.activity.blogs.model.Datum
import com.lanrebex.support.Utils
import com.lanrebex.views.BoldTextView

class HomeBlogsAdapter(val context: Activity, val blogsList: List<Datum?>?) : RecyclerView.Adapter<HomeBlogsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_blogs_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Both the list and the entry at this position must be non-null, or the !! assertions
        // throw NullPointerException.
        viewHolder.tvBlogTitle.text = blogsList!![position]!!.blogName
        Utils.clearGlide(context, viewHolder.ivBlogImage)
        Utils.setImageUsingGlide(context, blogsList[position]!!.blogImg, viewHolder.ivBlogImage)
        // The listener keeps the position from this bind, so a tap sends the fields of the entry
        // at that index.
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
        // A null list throws here instead of reporting zero rows.
        return blogsList!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tvBlogTitle: BoldTextView = itemView.findViewById(R.id.tv_blog_title)
        var ivBlogImage: ImageView = itemView.findViewById(R.id.iv_blog_image)
    }

}
