/*
 * Tests the Consultation tab's chat thread: the order of messages, which bubble layout each sender
 * gets, sending a message, and refusing a blank one. show builds the detail screen for an
 * appointment id and opens the tab through VitalsScreens. comments reads the stored thread
 * straight from the server, so each test can check what was actually saved.
 */
package com.lanrebex.activity.vitals.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import com.lanrebex.activity.vitals.activity.VitalsActivity
import com.lanrebex.doctor.activity.vitals.VitalsScreens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The consultation chat with ChatAdapter, the Consultation tab of the appointment's detail screen. */
@RunWith(RobolectricTestRunner::class)
class VitalsConsultaionsFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
        BookingTestHelp.saveEclinicLogin()
    }

    private fun show(appointmentId: String): View {
        val activity = Robolectric.buildActivity(VitalsActivity::class.java,
            BookingTestHelp.detailIntent(BookingTestHelp.appointment(appointmentId))).setup().get()
        // requireView returns the tab fragment's view once openTab has created it.
        return VitalsScreens.openTab(activity, "Consultation", VitalsConsultaionsFragment::class.java).requireView()
    }

    private fun comments(appointmentId: String) =
        BookingTestHelp.post("vendor/vendorData/get_comment", JSONObject().put("appointment_id", appointmentId)).getJSONArray("data")

    @Test
    fun threadOldestFirstThenASentMessageIsShownAndStored() {
        // Appointment "24" comes with a seeded two-message thread on the test server.
        val view = show("24")
        val chat = view.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the comments") { chat.adapter != null }
        val shown = rows(chat)
        assertEquals("Patient still has a mild fever in the evenings.", shown[0].findViewById<TextView>(R.id.tv_message).text.toString())
        // Only the doctor's layout contains iv_image, so a null lookup marks the clinic's bubble
        // and a found view marks the doctor's.
        assertNull(shown[0].findViewById<View>(R.id.iv_image)) // the clinic's own bubble (item_chat_send)
        assertEquals("Noted. Please record her temperature before the call.", shown[1].findViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals(R.id.iv_image, shown[1].findViewById<View>(R.id.iv_image).id) // the doctor's (item_chat_receive)

        val message = BookingTestHelp.uniqueName("Fever is down")
        // The spaces around the text check that the message is trimmed before it is sent and
        // shown.
        view.findViewById<TextView>(R.id.et_message).text = "  $message  "
        view.findViewById<View>(R.id.send_lay).performClick()
        // The new message is appended as the last row, without its spaces.
        waitFor("the sent message") { rows(chat).last().findViewById<TextView>(R.id.tv_message).text.toString() == message }
        assertNull(rows(chat).last().findViewById<View>(R.id.iv_image))
        assertEquals("", view.findViewById<TextView>(R.id.et_message).text.toString())
        // Index 0 of the server's list is the newest comment, while the screen lists the oldest
        // first.
        val stored = comments("24").getJSONObject(0)
        assertEquals(message, stored.getString("message"))
        // by_doctor "0" marks a message sent from the clinic side.
        assertEquals("0", stored.getString("by_doctor"))
    }

    @Test
    fun aBlankMessageIsNotSent() {
        val booked = BookingTestHelp.bookAppointment().getString("appointment_id")
        val view = show(booked)
        // The first pause lets the tab finish loading before typing; the second gives any send
        // request time to reach the server before counting.
        TestSupport.idleFor(500)
        view.findViewById<TextView>(R.id.et_message).text = "   "
        view.findViewById<View>(R.id.send_lay).performClick()
        TestSupport.idleFor(500)
        // A fresh booking starts with no comments, so a count of zero shows the blank text was not
        // sent.
        assertEquals(0, comments(booked).length())
    }
}
