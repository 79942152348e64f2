/*
 * Drives the health tips flow against the replacement server. It opens home, goes to the profile
 * tab, opens the tips list, waits for three tips from the server and checks one tip's text. It
 * then follows that tip to its page and closes the page with back. Each next screen is built from
 * the intent the previous one recorded, because Robolectric records started activities without
 * launching them.
 */
package com.lanrebex.activity.blogs.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.HomeScreens
import com.lanrebex.activity.home.HomeScreens.count
import com.lanrebex.activity.home.HomeScreens.row
import com.lanrebex.activity.home.HomeScreens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The health tips list from the profile row, and a tip's page. */
@RunWith(RobolectricTestRunner::class)
class BlogsActivityTest {

    @Before
    fun setUp() {
        // Runs before each test; the server itself starts only once per JVM.
        TestSupport.startServer()
    }

    @Test
    fun tipsListOpensATipsPage() {
        val home = HomeScreens.startHome()
        // The fourth bottom tab holds the health tips row that is clicked next.
        home.findViewById<View>(R.id.bottom_lay_4).performClick()
        home.findViewById<View>(R.id.health_tips_lay).performClick()
        // The recorded intent is built into a real BlogsActivity here.
        val blogs = Robolectric.buildActivity(BlogsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = blogs.findViewById<RecyclerView>(R.id.rv_blogs)
        // Tips come from the network, so the looper is pumped until the server's three rows are
        // bound; false after the timeout fails the test.
        assertTrue(TestSupport.idleUntil { count(list) == 3 })
        // Once rows are bound, the empty-list message must stay hidden.
        assertEquals(View.GONE, blogs.findViewById<View>(R.id.tv_no_data).visibility)
        // The row is picked by title, so its position in the list does not matter.
        val tip = row(list) { text(it, R.id.tv_blog_title) == "Know your blood pressure" }
        assertEquals("Check your blood pressure once a month after 40. A reading above 140/90 needs a doctor's review.",
            text(tip, R.id.tv_blog_des).trim())

        tip.performClick()
        val intent: Intent = shadowOf(blogs).nextStartedActivity
        assertEquals(BlogsViewActivity::class.java.name, intent.component!!.className)
        // The row passes the server's raw date string, not the getFormattedDate form.
        assertEquals("2026-11-20 08:00:00", intent.getStringExtra("blog_date"))
        val page = Robolectric.buildActivity(BlogsViewActivity::class.java, intent).setup().get()
        assertEquals("Know your blood pressure", text(page.window.decorView, R.id.tv_blog_title))
        assertEquals("Check your blood pressure once a month after 40. A reading above 140/90 needs a doctor's review.",
            text(page.window.decorView, R.id.tv_blog_des).trim())
        page.findViewById<View>(R.id.back_lay).performClick()
        // Back only finishes the page; nothing else is started.
        assertTrue(page.isFinishing)
    }
}
