package com.lanrebex.doctor.activity.help.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import java.io.File

/** J54: the doctor FAQ, rows that expand and collapse. */
@RunWith(RobolectricTestRunner::class)
class DoctorFaqActivityTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        Preference().getInstance(ApplicationProvider.getApplicationContext()).putString("doctor_id", "1")
    }

    @Test
    fun faqRowsShowTheServersQuestionsAndExpandOnTap() {
        val faq = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.getAsJsonArray("faqs")[0].asJsonObject
        val page = Robolectric.buildActivity(DoctorFaqActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_faq)
        TestSupport.idleUntil { list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals(faq.get("faq_title").asString, row.findViewById<TextView>(R.id.tv_title).text.toString())
        val answer = row.findViewById<TextView>(R.id.tv_description)
        assertEquals(faq.get("faq_dsc").asString, answer.text.toString())
        assertEquals(false, answer.isShown)

        row.findViewById<View>(R.id.title_lay).performClick()
        assertEquals(true, answer.isShown)
        row.findViewById<View>(R.id.title_lay).performClick()
        assertEquals(false, answer.isShown)
    }
}
