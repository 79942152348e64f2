/*
 * Drives the report upload screen through both image sources and the upload request, against the
 * test server. setUp puts the public DCIM folder under external storage and clears FileProvider's
 * cache, so the URIs handed out resolve to the files written here. It then saves a clinic login
 * and grants the media permissions. addImage taps the first tile and one dialog choice and returns
 * the intent started for a result; takePhoto writes a JPEG where the camera URI points and feeds
 * RESULT_OK back. The tests check tile counts, the success popup, the stored count from reportsOf,
 * and that the fetched report bytes equal the pictures sent.
 */
package com.lanrebex.activity.vitals.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanrebex.R
import com.lanrebex.TestSupport
import com.lanrebex.activity.doctor_details.BookingTestHelp
import com.lanrebex.activity.doctor_details.BookingTestHelp.popupMessage
import com.lanrebex.activity.doctor_details.BookingTestHelp.rows
import com.lanrebex.activity.doctor_details.BookingTestHelp.shownDialog
import com.lanrebex.activity.doctor_details.BookingTestHelp.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** Report images taken by the camera or picked from the gallery, uploaded, then listed and opened. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid decodes each picture for its thumbnail
class AddAppointmentReportActivityTest {

    @Before
    fun setUp() {
        // As on a device, the public DCIM folder lies in the external storage (Robolectric puts the
        // two apart), and FileProvider reads its roots afresh (its static cache would still hold an
        // earlier test's folders).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        TestSupport.startServer()
        BookingTestHelp.saveEclinicLogin()
        // The media read permissions are granted up front, so the gallery path does not wait on a
        // permission request during the test.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    }

    /** A small JPEG of one colour. */
    private fun picture(rgb: Int): ByteArray {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 48) for (x in 0 until 64) image.setRGB(x, y, rgb)
        // These encoded bytes are exactly what the camera or gallery hands over, and the server's
        // copy is later compared with them byte for byte.
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpeg", it) }.toByteArray()
    }

    private fun tiles(activity: Activity) = rows(activity.findViewById<RecyclerView>(R.id.recycler_view))

    /** Taps the "+" tile and picks [choice] (R.id.tv_camera or R.id.tv_gallery); returns the intent launched for a result. */
    private fun addImage(activity: Activity, choice: Int): Intent {
        val plus = tiles(activity)[0]
        assertEquals(View.VISIBLE, plus.findViewById<View>(R.id.iv_add).visibility)
        plus.performClick()
        shownDialog()!!.findViewById<View>(choice).performClick()
        // nextStartedActivityForResult takes the request out of the shadow's queue, and that same
        // intent is the one the result is returned for.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /** The camera writes its picture where the FileProvider URI points. */
    private fun takePhoto(activity: Activity, bytes: ByteArray) {
        val camera = addImage(activity, R.id.tv_camera)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The screen chooses the output URI itself; the test then plays the camera by writing to
        // that location.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.lanrebex.provider", output.authority)
        // The URI's last path segment is the file name. The file goes into public DCIM, which
        // setUp placed under external storage so that the provider path maps there.
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), output.lastPathSegment!!)
        photo.parentFile!!.mkdirs()
        photo.writeBytes(bytes)
        // A null data intent matches a camera that writes to EXTRA_OUTPUT and returns nothing
        // else, so the screen must read the file it named.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
    }

    /**
     * Counts what the server stored for the appointment through the doctor-side list endpoint, not
     * what the screen shows.
     */
    private fun reportsOf(appointmentId: String) = BookingTestHelp.post("doctor/DoctorData/list_appointment_report",
        JSONObject().put("appointment_id", appointmentId)).getJSONArray("data")

    @Test
    fun aPhotoTakenAfterARefusedUploadIsSent() {
        val booked = BookingTestHelp.bookAppointment()
        val activity = Robolectric.buildActivity(AddAppointmentReportActivity::class.java,
            Intent().putExtra("appointment_id", booked.getString("appointment_id"))).setup().get()
        // With no picture the server refuses the upload, and nothing is shown.
        activity.findViewById<View>(R.id.tv_upload_report).performClick()
        // The wait ends when no dialog is up, because the refused upload is expected to show
        // nothing.
        waitFor("the refusal") { shownDialog() == null }
        // After the refusal the "+" tile is still first, so adding an image still works.
        assertEquals(View.VISIBLE, tiles(activity)[0].findViewById<View>(R.id.iv_add).visibility)

        takePhoto(activity, picture(0x33cc66))
        activity.findViewById<View>(R.id.tv_upload_report).performClick()
        waitFor("the upload answer") { popupMessage() == "Appointment Report Added Successfully." }
        // Exactly one report is stored, so the refused attempt added no entry.
        assertEquals(1, reportsOf(booked.getString("appointment_id")).length())
    }

    @Test
    fun twoImagesUploadedAsMultipartAreListedAndOpenFullSize() {
        val booked = BookingTestHelp.bookAppointment()
        val detail = Robolectric.buildActivity(VitalsActivity::class.java,
            BookingTestHelp.detailIntent(BookingTestHelp.appointment(booked.getString("appointment_id")))).setup().get()
        // Half a second lets the detail screen's requests settle before the add-report button is
        // pressed.
        TestSupport.idleFor(500)
        detail.findViewById<View>(R.id.fab_add_report).performClick()
        val start = shadowOf(detail).nextStartedActivity
        assertEquals(AddAppointmentReportActivity::class.java.name, start.component!!.className)
        assertEquals(booked.getString("appointment_id"), start.getStringExtra("appointment_id"))
        val controller = Robolectric.buildActivity(AddAppointmentReportActivity::class.java, start).setup()
        val activity = controller.get()
        // A freshly opened upload screen holds only the "+" tile.
        assertEquals(1, tiles(activity).size)

        val cameraBytes = picture(0x3366cc)
        takePhoto(activity, cameraBytes)
        assertEquals(2, tiles(activity).size)
        // An added image's tile carries a delete button, which the "+" tile does not.
        assertEquals(View.VISIBLE, tiles(activity)[1].findViewById<View>(R.id.iv_delete).visibility)

        // The gallery answers with a content URI (here one a content provider serves), which
        // FileUtils copies.
        val galleryBytes = picture(0xcc6633)
        // The same gallery bytes are picked twice into two files, which gives four tiles: "+", the
        // photo and two gallery copies.
        for (n in 1..2) {
            val pick = addImage(activity, R.id.tv_gallery)
            assertEquals(Intent.ACTION_PICK, pick.action)
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gallery_$n.jpg")
            file.parentFile!!.mkdirs()
            file.writeBytes(galleryBytes)
            // A content URI from the provider makes the screen read the image through a content
            // resolver, as it would for a gallery answer.
            val picked = FileProvider.getUriForFile(activity, "com.lanrebex.provider", file)
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        }
        assertEquals(4, tiles(activity).size)
        // Deleting the last tile leaves the photo and one gallery image, so exactly two images are
        // uploaded.
        tiles(activity)[3].findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(3, tiles(activity).size)

        activity.findViewById<View>(R.id.tv_upload_report).performClick()
        waitFor("the upload answer") { popupMessage() == "Appointment Report Added Successfully." }
        shownDialog()!!.findViewById<View>(R.id.ok_btn).performClick()
        // Pressing OK on the success popup finishes this screen and reopens VitalsActivity with
        // the appointmentId and doctorName extras.
        assertTrue(activity.isFinishing)
        val back = shadowOf(activity).nextStartedActivity
        assertEquals(VitalsActivity::class.java.name, back.component!!.className)
        assertEquals(booked.getString("appointment_id"), back.getStringExtra("appointmentId"))
        assertEquals("Dr. Meera Iyer", back.getStringExtra("doctorName"))

        val again = Robolectric.buildActivity(VitalsActivity::class.java, back).setup().get()
        val grid = again.findViewById<RecyclerView>(R.id.rv_vitals_reports)
        waitFor("the reports grid") { grid.adapter != null }
        // Each thumbnail click queues a viewer intent. The report_url it carries is fetched so
        // that the stored bytes can be compared.
        val uploaded = rows(grid).map { row ->
            row.findViewById<View>(R.id.iv_report_thumbnail).performClick()
            val viewer = shadowOf(again).nextStartedActivity
            assertEquals(AppointmentReportActivity::class.java.name, viewer.component!!.className)
            BookingTestHelp.fetch(viewer.getStringExtra("report_url")!!).toList()
        }
        // Comparing as sets ignores the grid's order. The size check below rules out the same
        // picture being stored twice.
        assertEquals(setOf(cameraBytes.toList(), galleryBytes.toList()), uploaded.toSet())
        assertEquals(2, uploaded.size)
        assertEquals(2, reportsOf(booked.getString("appointment_id")).length())
    }
}
