/*
 * Checks that a comment sent in the Consultation tab on one side shows on the other. Both screens
 * are built for the UPCOMING appointment and talk to the same test server. send types into
 * et_message, taps send_lay and waits until the list shows the text. messages reads every row's
 * tv_message through VitalsScreens.column, which scrolls each row into view, and it gives an empty
 * list while no adapter is set. Random suffixes keep this run's messages apart from ones stored on
 * the server by earlier runs.
 */
package com.lanrebex.doctor.activity.vitals.fragment

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.vitals.fragment.VitalsConsultaionsFragment
import com.lanrebex.doctor.activity.vitals.VitalsScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * The doctor's chat of an appointment, the Consultation tab of the doctor's appointment detail;
 * the patient's chat is the same tab of the patient's detail.
 */
@RunWith(RobolectricTestRunner::class)
class DoctorVitalsConsultaionsFragmentTest {

    @Before
    fun setUp() {
        TestSupport.startServer()
    }

    private fun <T : Fragment> chat(activity: FragmentActivity, type: Class<T>): T = VitalsScreens.openTab(activity, "Consultation", type)

    private fun list(chat: Fragment): RecyclerView = chat.requireView().findViewById(R.id.recycler_view)

    private fun messages(list: RecyclerView): List<String> =
        if (list.adapter == null) emptyList() else VitalsScreens.column(list, R.id.tv_message)

    private fun send(chat: Fragment, list: RecyclerView, message: String) {
        chat.requireView().findViewById<EditText>(R.id.et_message).setText(message)
        chat.requireView().findViewById<View>(R.id.send_lay).performClick()
        assertTrue(TestSupport.idleUntil { messages(list).contains(message) })
    }

    @Test
    fun eachSideSeesTheOthersComment() {
        val fromPatient = "Fever is down " + UUID.randomUUID().toString().take(8)
        val patientChat = chat(VitalsScreens.patientDetail(VitalsScreens.UPCOMING), VitalsConsultaionsFragment::class.java)
        send(patientChat, list(patientChat), fromPatient)

        val doctorChat = chat(VitalsScreens.doctorDetail(VitalsScreens.UPCOMING), DoctorVitalsConsultaionsFragment::class.java)
        val doctorList = list(doctorChat)
        assertTrue(TestSupport.idleUntil { messages(doctorList).contains(fromPatient) })
        // by_doctor "1" is the doctor's own bubble (type 1); the patient's is the other one.
        assertEquals(2, doctorList.adapter!!.getItemViewType(messages(doctorList).indexOf(fromPatient)))
        val fromDoctor = "Keep resting " + UUID.randomUUID().toString().take(8)
        send(doctorChat, doctorList, fromDoctor)
        assertEquals(1, doctorList.adapter!!.getItemViewType(messages(doctorList).indexOf(fromDoctor)))

        // A fresh patient screen is built, so the doctor's message has to come from a new load
        // rather than from the earlier patient list.
        val patientList = list(chat(VitalsScreens.patientDetail(VitalsScreens.UPCOMING), VitalsConsultaionsFragment::class.java))
        assertTrue(TestSupport.idleUntil { messages(patientList).contains(fromDoctor) })
    }
}
