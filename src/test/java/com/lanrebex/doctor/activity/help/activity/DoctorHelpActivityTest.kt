/*
 * Logs in as doctor 1 and checks, through HelpPages helpers, that each row of the doctor help menu
 * opens its screen. It also checks that each policy page opened from its row shows exactly the
 * HTML seeded under doctor_cms for that policy.
 */
package com.lanrebex.doctor.activity.help.activity

import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.help.activity.HelpPages
import com.lanrebex.support.Preference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The doctor help menu (the profile row that opens it is in DoctorProfileFragmentTest) and the pages it opens. */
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

    /**
     * Reads the value seeded for key in the doctor_cms group, which is the text a page is expected
     * to show.
     */
    private fun seeded(key: String) = HelpPages.seeded("doctor_cms", key)

    private fun openFromHelp(rowId: Int) = HelpPages.openFromHelp(DoctorHelpActivity::class.java, rowId)

    @Test
    fun helpRowsOpenTheirScreens() {
        // Maps each row id to the screen it must start; assertRowsOpen checks every pair.
        val rows = mapOf(
            R.id.help_terms_lay to DoctorTermsAndConditionActivity::class.java,
            R.id.help_policy_lay to DoctorPrivacyPolicyActivity::class.java,
            R.id.help_faq_lay to DoctorFaqActivity::class.java,
            R.id.refund_policy_lay to DoctorRefundPolicyActivity::class.java,
            R.id.cancellation_policy_lay to DoctorCancellationPolicyActivity::class.java,
            R.id.help_contact_lay to DoctorContactUsActivity::class.java
        )
        HelpPages.assertRowsOpen(DoctorHelpActivity::class.java, rows)
    }

    @Test
    fun privacyPageShowsTheDoctorsPrivacyPolicy() {
        // Exact string equality, so any change the page makes to the seeded HTML fails the test.
        assertEquals(seeded("privacy_policy"), HelpPages.shownHtml(openFromHelp(R.id.help_policy_lay)))
    }

    @Test
    fun termsPageShowsTheDoctorsTerms() {
        assertEquals(seeded("terms_conditions"), HelpPages.shownHtml(openFromHelp(R.id.help_terms_lay)))
    }

    @Test
    fun refundPageShowsTheDoctorsRefundPolicy() {
        assertEquals(seeded("refund_policy"), HelpPages.shownHtml(openFromHelp(R.id.refund_policy_lay)))
    }

    @Test
    fun cancellationPageShowsTheDoctorsCancellationPolicy() {
        assertEquals(seeded("cancellation_policy"), HelpPages.shownHtml(openFromHelp(R.id.cancellation_policy_lay)))
    }
}
