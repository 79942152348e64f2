package com.lanrebex.activity.vitals.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages and tab titles follow the order of the addFragment calls. All fragments must be added
 * before the adapter is set on the ViewPager.
 */
class ViewVitalsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val fragmentTitleList: ArrayList<String> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    /**
     * TabLayout.setupWithViewPager takes its tab labels from here.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }
}
