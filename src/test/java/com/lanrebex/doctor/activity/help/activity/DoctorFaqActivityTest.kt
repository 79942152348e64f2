/*
 * Opens the doctor FAQ through a shared helper that checks its rows show the server's questions
 * and expand and collapse on tap.
 */
package com.lanrebex.doctor.activity.help.activity

import androidx.test.core.app.ApplicationProvider
import com.lanrebex.TestSupport
import com.lanrebex.activity.help.activity.HelpPages
import com.lanrebex.support.Preference
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The doctor FAQ, rows that expand and collapse. */
@RunWith(RobolectricTestRunner::class)
class DoctorFaqActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        // Doctor 1 is saved so the page loads as that doctor.
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("doctor_id", "1")
    }

    @Test
    fun faqRowsShowTheServersQuestionsAndExpandOnTap() {
        HelpPages.assertFaqExpands(DoctorFaqActivity::class.java)
    }
}
