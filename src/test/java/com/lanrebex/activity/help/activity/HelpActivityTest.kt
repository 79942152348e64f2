/*
 * Robolectric tests of the patient help menu and the policy pages, run as a saved e-clinic login
 * for clinic 5. Privacy and terms are reached through the profile tab of HomeActivity, and refund
 * and cancellation through the help menu. Each page's WebView HTML must equal the matching "cms"
 * entry of the seed file.
 */
package com.lanrebex.activity.help.activity

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.home.activity.HomeActivity
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The patient help menu (started directly: nothing in the app opens it) and the policy pages, two
 * from the profile rows and two from the help menu.
 */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        val preference = Preference().getInstance(ApplicationProvider.getApplicationContext())
        // These preference values match what an e-clinic login saves, so HomeActivity opens as a
        // logged-in clinic.
        preference.putString("is_login", "yes")
        preference.putString("login_type", "eclinic")
        preference.putString("vendor_id", "5")
    }

    private fun seeded(key: String) = HelpPages.seeded("cms", key)

    private fun openFromHelp(rowId: Int) = HelpPages.openFromHelp(HelpActivity::class.java, rowId)

    /** Taps [rowId] on the clinic's profile tab and starts the screen it asks for, with its intent. */
    private fun openFromProfile(rowId: Int): Activity {
        // HomeActivity is started the way the login starts it, with "fragment" set to "home".
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "home")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // bottom_lay_4 opens the profile tab, which holds the policy rows.
        home.findViewById<android.view.View>(R.id.bottom_lay_4).performClick()
        home.findViewById<android.view.View>(rowId).performClick()
        // The page is built from the intent the row started, as the real navigation would.
        return HelpPages.startNext(home)
    }

    @Test
    fun helpRowsOpenTheirScreens() {
        // Six help rows are each mapped to the screen they have to start; the shared helper also
        // checks that back closes the menu.
        val rows = mapOf(
            R.id.help_terms_lay to TermsAndConditionActivity::class.java,
            R.id.help_policy_lay to PrivacyPolicyActivity::class.java,
            R.id.help_faq_lay to FaqActivity::class.java,
            R.id.refund_policy_lay to RefundPolicyActivity::class.java,
            R.id.cancellation_policy_lay to CancellationPolicyActivity::class.java,
            R.id.help_contact_lay to ContactUsActivity::class.java
        )
        HelpPages.assertRowsOpen(HelpActivity::class.java, rows)
    }

    @Test
    fun privacyPageShowsThePrivacyPolicy() {
        val page = openFromProfile(R.id.privacy_lay)
        assertEquals(PrivacyPolicyActivity::class.java, page.javaClass)
        // The HTML loaded into the page's WebView must equal the seed's "privacy_policy" text.
        assertEquals(seeded("privacy_policy"), HelpPages.shownHtml(page))
    }

    @Test
    fun termsPageShowsTheTerms() {
        val page = openFromProfile(R.id.terms_and_conditions_lay)
        assertEquals(TermsAndConditionActivity::class.java, page.javaClass)
        assertEquals(seeded("terms_conditions"), HelpPages.shownHtml(page))
    }

    @Test
    fun refundPageShowsTheRefundPolicy() {
        // The refund page is reached from the help menu and shows the seed's "refund_policy" HTML.
        assertEquals(seeded("refund_policy"), HelpPages.shownHtml(openFromHelp(R.id.refund_policy_lay)))
    }

    @Test
    fun cancellationPageShowsTheCancellationPolicy() {
        assertEquals(seeded("cancellation_policy"), HelpPages.shownHtml(openFromHelp(R.id.cancellation_policy_lay)))
    }
}
