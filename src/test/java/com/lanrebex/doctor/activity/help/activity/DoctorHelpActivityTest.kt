package com.lanrebex.doctor.activity.help.activity

import android.app.Activity
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J53 (the doctor help menu; the profile row that opens it is in DoctorProfileFragmentTest) and the pages it opens, J55-J58. */
@RunWith(RobolectricTestRunner::class)
class DoctorHelpActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        val preference = Preference().getInstance(ApplicationProvider.getApplicationContext())
        preference.putString("is_login", "yes")
        preference.putString("login_type", "doctor")
        preference.putString("doctor_id", "1")
    }

    /** The doctor side's page [key] as seeded. */
    private fun seeded(key: String): String =
        JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.getAsJsonObject("doctor_cms").get(key).asString

    /** Taps [rowId] on the help menu and starts the screen it asks for, with its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun openFromHelp(rowId: Int): Activity {
        val help = Robolectric.buildActivity(DoctorHelpActivity::class.java).setup().get()
        help.findViewById<android.view.View>(rowId).performClick()
        val intent = shadowOf(help).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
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
            R.id.help_terms_lay to DoctorTermsAndConditionActivity::class.java,
            R.id.help_policy_lay to DoctorPrivacyPolicyActivity::class.java,
            R.id.help_faq_lay to DoctorFaqActivity::class.java,
            R.id.refund_policy_lay to DoctorRefundPolicyActivity::class.java,
            R.id.cancellation_policy_lay to DoctorCancellationPolicyActivity::class.java,
            R.id.help_contact_lay to DoctorContactUsActivity::class.java
        )
        val help = Robolectric.buildActivity(DoctorHelpActivity::class.java).setup().get()
        for ((row, screen) in rows) {
            help.findViewById<android.view.View>(row).performClick()
            assertEquals(screen.name, shadowOf(help).nextStartedActivity.component!!.className)
        }
        help.findViewById<android.view.View>(R.id.back_lay).performClick()
        assertEquals(true, help.isFinishing)
    }

    @Test
    fun privacyPageShowsTheDoctorsPrivacyPolicy() {
        assertEquals(seeded("privacy_policy"), shownHtml(openFromHelp(R.id.help_policy_lay)))
    }

    @Test
    fun termsPageShowsTheDoctorsTerms() {
        assertEquals(seeded("terms_conditions"), shownHtml(openFromHelp(R.id.help_terms_lay)))
    }

    @Test
    fun refundPageShowsTheDoctorsRefundPolicy() {
        assertEquals(seeded("refund_policy"), shownHtml(openFromHelp(R.id.refund_policy_lay)))
    }

    @Test
    fun cancellationPageShowsTheDoctorsCancellationPolicy() {
        assertEquals(seeded("cancellation_policy"), shownHtml(openFromHelp(R.id.cancellation_policy_lay)))
    }
}
