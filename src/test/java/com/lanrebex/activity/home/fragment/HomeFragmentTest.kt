/*
 * Checks the home dashboard that HomeActivity opens on: the clinic greeting, the banner slider and
 * its dots, category chips, doctor rows, health tips and the cards leading elsewhere. setUp sets
 * two doctors' availability, starts the screen and idles until every server-fed part is drawn, so
 * each test begins on a fully loaded dashboard. Rows are found through the HomeScreens helpers,
 * and clicks are verified through the Intent the shadow activity recorded. Card clicks swap
 * fragments in the container, and back must always land on HomeFragment again.
 */
package com.lanrebex.activity.home.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.blogs.activity.BlogsViewActivity
import com.lanrebex.activity.doctor_details.activity.BookAppoitmentActivity
import com.lanrebex.activity.home.HomeScreens
import com.lanrebex.activity.home.HomeScreens.count
import com.lanrebex.activity.home.HomeScreens.eachRow
import com.lanrebex.activity.home.HomeScreens.row
import com.lanrebex.activity.home.HomeScreens.text
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.activity.notification.activity.NotificationActivity
import com.lanrebex.activity.wallet.activity.WalletActivity
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import me.angeldevil.autoscrollviewpager.AutoScrollViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The home dashboard, its chips, doctor rows, health tips and cards. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Rebuilt by setUp before every test, so no test sees another's clicks or started intents.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        TestSupport.startServer()
        // Both calls come before startHome, so the first load carries them; the tests expect Dr.
        // Meera Iyer Online and Dr. Sara Khan Offline.
        HomeScreens.setAvailability("1", "1")
        HomeScreens.setAvailability("3", "0")
        home = HomeScreens.startHome()
        // All four conditions must hold at once: three doctor rows, a greeting starting with
        // "Hello", at least one tip and a slider adapter.
        assertTrue(TestSupport.idleUntil {
            count(list(R.id.recycler_home_doctors_list)) == 3 && home.findViewById<TextView>(R.id.tv_service_name).text.startsWith("Hello")
                && count(list(R.id.rv_home_blogs)) > 0 && slider().adapter != null
        })
    }

    private fun list(id: Int): RecyclerView = home.findViewById(id)

    private fun slider(): AutoScrollViewPager = home.findViewById(R.id.auto_scroll_viewpager)

    /**
     * Doctor names of the list's rows in row order, used to see what a chip left behind.
     */
    private fun doctors(): List<String> = eachRow(list(R.id.recycler_home_doctors_list)) { text(it, R.id.tv_dr_name) }

    private fun doctor(name: String): View = row(list(R.id.recycler_home_doctors_list)) { text(it, R.id.tv_dr_name) == name }

    private fun chip(name: String): View = row(list(R.id.recycler_home_doctors_category)) { text(it, R.id.tv_category_name) == name }

    @Test
    fun dashboardShowsTheServersClinicBannersChipsDoctorsAndTips() {
        assertEquals("Hello, Sunrise E-Clinic", text(home.window.decorView, R.id.tv_service_name))
        assertEquals("Pune", text(home.window.decorView, R.id.tv_service_city))
        // The expected greeting uses the same clock: hours 12 to 15 give afternoon, 16 to 23
        // evening, and 0 to 11 morning, so hour 14 expects "Good Afternoon!!".
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val wish = when (hour) { in 12..15 -> "Good Afternoon!!"; in 16..23 -> "Good Evening!!"; else -> "Good Morning!!" }
        assertEquals(wish, text(home.window.decorView, R.id.tv_wish))

        // Three banners mean three slider pages, the banner layout visible and the no-banner
        // fallback gone.
        assertEquals(3, slider().adapter!!.count)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.auto_scroll_lay).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_banner_image_lay).visibility)
        val dots = home.findViewById<WormDotsIndicator>(R.id.pageIndicatorView)
        // The dots are drawn after layout, so the looper is idled before they are counted.
        TestSupport.idleFor(300)
        // Exactly one of the indicator's children may be a LinearLayout, otherwise single throws,
        // and it must hold three dots, one per banner page.
        assertEquals(3, (0 until dots.childCount).map { dots.getChildAt(it) }.filterIsInstance<LinearLayout>().single().childCount)

        assertEquals(listOf("All", "General Physician", "Cardiologist", "Dermatologist"),
            eachRow(list(R.id.recycler_home_doctors_category)) { text(it, R.id.tv_category_name) })

        val meera = doctor("Dr. Meera Iyer")
        assertEquals("MBBS, MD (Medicine)", text(meera, R.id.tv_qualification))
        // The fee is the rupee sign, a space and the amount, while the booking extra later carries
        // only "300".
        assertEquals("\u20B9 300", text(meera, R.id.tv_doctor_fees))
        assertEquals("General Physician", text(meera, R.id.tv_specialists))
        assertEquals("Online", text(meera, R.id.tv_online_offline_status))
        // The same row layout must show Offline for a doctor whose availability was set to "0".
        assertEquals("Offline", text(doctor("Dr. Sara Khan"), R.id.tv_online_offline_status))

        assertEquals(listOf("Stay hydrated in winter", "Know your blood pressure", "Protect your skin"),
            eachRow(list(R.id.rv_home_blogs)) { text(it, R.id.tv_blog_title) })
    }

    @Test
    fun aChipLeavesOnlyItsSpecialisationsDoctors() {
        // Cardiologist must leave only Dr. Arjun Mehta, and All must bring back all three, so
        // filtering does not lose the full list.
        chip("Cardiologist").performClick()
        TestSupport.idleFor(200)
        assertEquals(listOf("Dr. Arjun Mehta"), doctors())
        assertEquals("Cardiologist", text(doctor("Dr. Arjun Mehta"), R.id.tv_specialists))
        chip("All").performClick()
        TestSupport.idleFor(200)
        assertEquals(3, doctors().size)
    }

    @Test
    fun anOnlineDoctorOpensBookingWithItsDetails() {
        doctor("Dr. Meera Iyer").performClick()
        // Every extra is a string; doctor_id "1" identifies Dr. Meera Iyer.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BookAppoitmentActivity::class.java.name, intent.component!!.className)
        assertEquals("Dr. Meera Iyer", intent.getStringExtra("doctor_name"))
        assertEquals("MBBS, MD (Medicine)", intent.getStringExtra("qualification"))
        assertEquals("300", intent.getStringExtra("fees"))
        assertEquals("12 years in general and family medicine.", intent.getStringExtra("about_doctor"))
        assertEquals("1", intent.getStringExtra("doctor_id"))
        // Only the end of the path is compared, because the image address begins with the server's
        // base.
        assertTrue(intent.getStringExtra("doctor_image")!!.endsWith("img/doctor_meera.png"))
        assertEquals("General Physician", intent.getStringExtra("doctor_specialization"))
    }

    @Test
    fun anOfflineDoctorIsNotAvailable() {
        doctor("Dr. Sara Khan").performClick()
        // An Offline doctor starts no activity; a popup with the not-available text is shown
        // instead.
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(HomeScreens.popups().contains("Doctor is Not Available"))
    }

    @Test
    fun aHealthTipOpensItsPageWithItsDate() {
        // row { true } takes the first tip, "Stay hydrated in winter", matching the order asserted
        // in the dashboard test.
        row(list(R.id.rv_home_blogs)) { true }.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BlogsViewActivity::class.java.name, intent.component!!.className)
        assertEquals("Stay hydrated in winter", intent.getStringExtra("blog_title"))
        assertTrue(intent.getStringExtra("blog_des")!!.contains("8 glasses"))
        assertTrue(intent.getStringExtra("blog_image")!!.endsWith("img/tip_water.png"))
        // The date is passed on as the full date-and-time string, not reformatted.
        assertEquals("2026-12-01 08:00:00", intent.getStringExtra("blog_date"))
    }

    /**
     * Nullable, unlike the HomeActivityTest helper, so each caller adds its own !!.
     */
    private fun shown(): Any? = home.supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun theCardsOpenTheirScreens() {
        home.findViewById<View>(R.id.cv_transction).performClick()
        val wallet = shadowOf(home).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, wallet.component!!.className)
        // The wallet extra must equal HomeScreens.walletAmount(), the same source the profile test
        // compares against.
        assertEquals(HomeScreens.walletAmount(), wallet.getStringExtra("wallet_balance"))

        home.findViewById<View>(R.id.iv_notification).performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Two cards lead to ProfileFragment; each entry clicks once, checks the container, then
        // backs out, so every card is tried starting from HomeFragment.
        val cards = mapOf(R.id.cv_appointment to AppointmentFragment::class.java, R.id.cv_doctors to DoctorsFragment::class.java,
            R.id.cv_more to ProfileFragment::class.java, R.id.cv_service_image to ProfileFragment::class.java)
        for ((card, screen) in cards) {
            home.findViewById<View>(card).performClick()
            assertEquals(screen, shown()!!.javaClass)
            home.onBackPressed()
            // The back pop takes effect only once executePendingTransactions runs, so it must come
            // before the container is read.
            home.supportFragmentManager.executePendingTransactions()
            assertEquals(HomeFragment::class.java, shown()!!.javaClass)
        }
    }
}
