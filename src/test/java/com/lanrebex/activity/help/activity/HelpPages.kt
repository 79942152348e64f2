package com.lanrebex.activity.help.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.nabinbhandari.android.permissions.PermissionsActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Steps the help-page tests of both sides share. */
object HelpPages {

    /** Page [key] of the seed's [section] ("cms" for the patient side, "doctor_cms" for the doctor's). */
    fun seeded(section: String, key: String): String =
        JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.getAsJsonObject(section).get(key).asString

    /** Starts the screen [from] asked for, with its intent. */
    @Suppress("UNCHECKED_CAST")
    fun startNext(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Taps [rowId] on the help menu [help] and starts the screen it asks for. */
    fun openFromHelp(help: Class<out Activity>, rowId: Int): Activity {
        val menu = Robolectric.buildActivity(help).setup().get()
        menu.findViewById<View>(rowId).performClick()
        return startNext(menu)
    }

    /** The HTML the page's WebView was given, once the server answered. */
    fun shownHtml(page: Activity): String? {
        val webView = page.findViewById<WebView>(R.id.web_view)
        TestSupport.idleUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
        return shadowOf(webView).lastLoadDataWithBaseURL?.data
    }

    /** Each row of the help menu [help] opens its screen, and back closes the menu. */
    fun assertRowsOpen(help: Class<out Activity>, rows: Map<Int, Class<out Activity>>) {
        val menu = Robolectric.buildActivity(help).setup().get()
        for ((row, screen) in rows) {
            menu.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(menu).nextStartedActivity.component!!.className)
        }
        menu.findViewById<View>(R.id.back_lay).performClick()
        assertEquals(true, menu.isFinishing)
    }

    /** The FAQ page [faqPage] shows the first seeded question, whose answer opens and closes on a tap. */
    fun assertFaqExpands(faqPage: Class<out Activity>) {
        val faq = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.getAsJsonArray("faqs")[0].asJsonObject
        val page = Robolectric.buildActivity(faqPage).setup().get()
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

    /** Taps [id] on this page and returns the intent it started. */
    fun Activity.tap(id: Int): Intent {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    /** The call row asks for CALL_PHONE first; the dialer opens [tel] once it is granted. */
    fun assertCallDials(page: Activity, tel: String) {
        val ask = page.tap(R.id.call_lay)
        assertEquals(PermissionsActivity::class.java.name, ask.component!!.className)
        val asker = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup().get()
        val request = shadowOf(asker).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(tel, dial.dataString)
    }
}
