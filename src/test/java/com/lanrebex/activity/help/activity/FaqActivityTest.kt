/*
 * A Robolectric test that the patient FAQ page shows the first seeded question and that tapping
 * its title shows and hides the answer.
 */
package com.lanrebex.activity.help.activity

import androidx.test.core.app.ApplicationProvider
import com.lanrebex.TestSupport
import com.lanrebex.support.Preference
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The patient FAQ, rows that expand and collapse. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        // Stores clinic id 5 in the preferences before the page starts.
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("vendor_id", "5")
    }

    @Test
    fun faqRowsShowTheServersQuestionsAndExpandOnTap() {
        // The shared helper compares the first row with the seed's first FAQ entry and taps its
        // title twice.
        HelpPages.assertFaqExpands(FaqActivity::class.java)
    }
}
