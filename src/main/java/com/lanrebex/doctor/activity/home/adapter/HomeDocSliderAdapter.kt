/*
 * Feeds a ViewPager one page per doctor home banner. Each page is a fresh item_home_auto_scroll
 * view whose image shows the banner's bannerImg. The view itself is the key ViewPager uses to
 * match the page and later remove it.
 */
package com.lanrebex.doctor.activity.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.lanrebex.R
import com.lanrebex.doctor.activity.home.model.doctorhome.banner.Datum
import com.lanrebex.support.Utils

class HomeDocSliderAdapter(
    context: Activity, var list: List<Datum?>?
) : PagerAdapter() {

    var context: Activity? = context
    var layoutInflater: LayoutInflater?
    init {
        layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return list?.size!!

        }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(viewHolder: ViewGroup, position: Int): Any {
        val view = layoutInflater!!.inflate(R.layout.item_home_auto_scroll, viewHolder, false)
        val iv_home_slider_image = view.findViewById<ImageView>(R.id.iv_home_slider_image)
        // list and its entry at position must be non-null here, or !! throws.
        Utils.setImageUsingGlide(context,list!![position]!!.bannerImg,iv_home_slider_image)
        viewHolder.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast needs the item layout's root to be a RelativeLayout.
        container.removeView(obj as RelativeLayout)
    }

}
