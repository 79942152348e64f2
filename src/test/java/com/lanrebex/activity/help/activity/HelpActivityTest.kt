package com.lanrebex.activity.help.activity

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J33 (the patient help menu, started directly: nothing in the app opens it) and the policy pages:
 * J31 and J32 from the profile rows, J35 and J36 from the help menu.
 */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        val preference = Preference().getInstance(ApplicationProvider.getApplicationContext())
        preference.putString("is_login", "yes")
        preference.putString("login_type", "eclinic")
        preference.putString("vendor_id", "5")
    }

    /** The patient side's page [key] as seeded. */
    private fun seeded(key: String): String =
        JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.getAsJsonObject("cms").get(key).asString

    /** Taps [rowId] on the help menu and starts the screen it asks for, with its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun openFromHelp(rowId: Int): Activity {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.findViewById<android.view.View>(rowId).performClick()
        val intent = shadowOf(help).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Taps [rowId] on the clinic's profile tab and starts the screen it asks for, with its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun openFromProfile(rowId: Int): Activity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).putExtra("fragment", "home")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        home.findViewById<android.view.View>(R.id.bottom_lay_4).performClick()
        home.findViewById<android.view.View>(rowId).performClick()
        val page = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(page.component!!.className) as Class<Activity>, page).setup().get()
    }

    /** The HTML the page's WebView was given, once the server answered. */
    private fun shownHtml(page: Activity): String? {
        val webView = page.findViewById<WebView>(R.id.web_view)
        TestSupport.idleUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
        return shadowOf(webView).lastLoadDataWithBaseURL?.data
    }

    @Test
    fun helpRowsOpenTheirScreens() {
        val rows = mapOf(
            R.id.help_terms_lay to TermsAndConditionActivity::class.java,
            R.id.help_policy_lay to PrivacyPolicyActivity::class.java,
            R.id.help_faq_lay to FaqActivity::class.java,
            R.id.refund_policy_lay to RefundPolicyActivity::class.java,
            R.id.cancellation_policy_lay to CancellationPolicyActivity::class.java,
            R.id.help_contact_lay to ContactUsActivity::class.java
        )
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        for ((row, screen) in rows) {
            help.findViewById<android.view.View>(row).performClick()
            assertEquals(screen.name, shadowOf(help).nextStartedActivity.component!!.className)
        }
        help.findViewById<android.view.View>(R.id.back_lay).performClick()
        assertEquals(true, help.isFinishing)
    }

    @Test
    fun privacyPageShowsThePrivacyPolicy() {
        val page = openFromProfile(R.id.privacy_lay)
        assertEquals(PrivacyPolicyActivity::class.java, page.javaClass)
        assertEquals(seeded("privacy_policy"), shownHtml(page))
    }

    @Test
    fun termsPageShowsTheTerms() {
        val page = openFromProfile(R.id.terms_and_conditions_lay)
        assertEquals(TermsAndConditionActivity::class.java, page.javaClass)
        assertEquals(seeded("terms_conditions"), shownHtml(page))
    }

    @Test
    fun refundPageShowsTheRefundPolicy() {
        assertEquals(seeded("refund_policy"), shownHtml(openFromHelp(R.id.refund_policy_lay)))
    }

    @Test
    fun cancellationPageShowsTheCancellationPolicy() {
        assertEquals(seeded("cancellation_policy"), shownHtml(openFromHelp(R.id.cancellation_policy_lay)))
    }
}
