/*
 * Opens the profile tab (bottom tab 4) and waits until the clinic name from the server is drawn.
 * It then checks the email and the wallet balance against HomeScreens.walletAmount(). Next it
 * clicks the wallet row and three other rows, and reads each started activity from the shadow. The
 * wallet row must pass the same balance on as an extra.
 */
package com.lanrebex.activity.home.fragment

import android.view.View
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.blogs.activity.BlogsActivity
import com.lanrebex.activity.help.activity.PrivacyPolicyActivity
import com.lanrebex.activity.help.activity.TermsAndConditionActivity
import com.lanrebex.activity.home.HomeScreens
import com.lanrebex.activity.home.HomeScreens.text
import com.lanrebex.activity.wallet.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab with the server's clinic and its rows. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    @Test
    fun profileShowsTheClinicAndItsRowsOpenTheirScreens() {
        val home = HomeScreens.startHome()
        home.findViewById<View>(R.id.bottom_lay_4).performClick()
        val root = home.window.decorView
        // The name appears only after the server answers, so waiting for it gates the reads that
        // follow.
        assertTrue(TestSupport.idleUntil { text(root, R.id.tv_profile_username) == "Sunrise E-Clinic" })
        assertEquals("sunrise@clinic.example", text(root, R.id.tv_email))
        val balance = HomeScreens.walletAmount()
        // The screen shows the rupee sign and a space before the balance, while the wallet extra
        // carries the bare value.
        assertEquals("\u20B9 $balance", text(root, R.id.tv_wallet_amount))

        home.findViewById<View>(R.id.profile_wallet_lay).performClick()
        val wallet = shadowOf(home).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, wallet.component!!.className)
        assertEquals(balance, wallet.getStringExtra("wallet_balance"))
        val rows = mapOf(R.id.health_tips_lay to BlogsActivity::class.java, R.id.privacy_lay to PrivacyPolicyActivity::class.java,
            R.id.terms_and_conditions_lay to TermsAndConditionActivity::class.java)
        // nextStartedActivity removes the Intent it returns, so each row is checked against the
        // activity its own click started.
        for ((row, screen) in rows) {
            home.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
