/*
 * Lets a user attach report photos to an appointment and upload them to the server as one
 * multipart request. onCreate reads the appointment, doctor and patient extras, fills a
 * three-column grid with a single "add" tile, and registers camera and gallery result launchers.
 * selectImagePopup asks for storage or media permissions and then shows a camera-or-gallery
 * chooser; each result adds an UploadReportModel to uploadImageList and refreshes the adapter.
 * Tapping upload skips the leading tile, posts the remaining files with appointment_id, and on a
 * true status shows a popup whose OK button opens VitalsActivity with the saved extras.
 */
package com.lanrebex.activity.vitals.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrebex.R
import com.lanrebex.activity.vitals.adapter.AddAppointmentReportAdapter
import com.lanrebex.activity.vitals.model.vital_report.UploadReportModel
import com.lanrebex.api.APIClient
import com.lanrebex.api.APIInterface
import com.lanrebex.databinding.ActivityAddAppointmentReportBinding
import com.lanrebex.support.FileUtils
import com.lanrebex.support.Utils
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The adapter gets uploadImageList itself, so deletePhoto and the launcher callbacks change that
 * list in place and then notify the adapter.
 */
class AddAppointmentReportActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityAddAppointmentReportBinding
    lateinit var mActivity: Activity
    /**
     * Index 0 is always the placeholder tile added in setUpUploadImage; photos follow it in the
     * order they were picked or captured.
     */
    private var uploadImageList = ArrayList<UploadReportModel>()
    private val TAG = VitalsActivity::class.java.name
    lateinit var cameraActivityResultLauncher: ActivityResultLauncher<Intent>
    lateinit var galleryActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var addReportAdapter:AddAppointmentReportAdapter
    /**
     * Each camera launch appends a new target file, and the camera callback reads the last entry,
     * so the two must stay paired. A cancelled capture leaves its file here without adding a grid
     * item.
     */
    private var output = ArrayList<File>()

    /**
     * These stay "" until init copies them from the launching intent; showToastPopup forwards them
     * to VitalsActivity.
     */
    private var appointmentId = ""
    private var doctorFee = ""
    private var doctorName = ""
    private var doctorImage = ""
    private var doctorSpecialization = ""
    private var doctorQualification = ""
    private var doctorAvailability = ""
    private var aboutDoctor = ""
    private var patientId = ""
    private var patientName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAppointmentReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * Must run before any click or launcher callback, because mActivity, the launchers and
     * addReportAdapter are lateinit and are only set here.
     */
    private fun init() {
        mActivity = this
        if (intent != null) {
            try {
                // Each extra uses !!, so the first missing one throws inside the try. Every field
                // after it keeps "". For example, with no "doctor_image", doctorImage,
                // doctorAvailability, patientId and patientName all stay empty.
                appointmentId = intent.getStringExtra("appointment_id")!!
                doctorFee = intent.getStringExtra("doctor_fee")!!
                doctorName = intent.getStringExtra("doctor_name")!!
                doctorQualification = intent.getStringExtra("doctor_qualification")!!
                doctorSpecialization = intent.getStringExtra("doctor_specialization")!!
                aboutDoctor = intent.getStringExtra("about_doctor")!!
                doctorImage = intent.getStringExtra("doctor_image")!!
                doctorAvailability = intent.getStringExtra("doctor_availability")!!
                patientId = intent.getStringExtra("patient_id")!!
                patientName = intent.getStringExtra("patient_name")!!
            } catch (e: Exception) {
                Log.e(TAG, "getIntentData: $e")
                e.printStackTrace()
            }
        }
        // Launchers are registered here during onCreate, as registerForActivityResult requires
        // registration before the activity is started.
        setUpUploadImage()
        onActivityCamera()
        onActivityGallery()
        setUpOnClickListener()
    }

    private fun setUpUploadImage() {
        binding.recyclerView.layoutManager =
            GridLayoutManager(mActivity!!, 3, GridLayoutManager.VERTICAL, false)
        uploadImageList = ArrayList()
        // This entry has an empty URL, the ic_add drawable and no file, so the upload loop can
        // tell it apart from real photos.
        uploadImageList.add(UploadReportModel("", R.drawable.ic_add, null))
        addReportAdapter = AddAppointmentReportAdapter(mActivity, uploadImageList)
        binding.recyclerView.adapter = addReportAdapter
    }

    /**
     * On RESULT_OK the photo has already been written to the EXTRA_OUTPUT file, so the callback
     * builds its URI from the last entry in output instead of reading result data.
     */
    private fun onActivityCamera() {
        cameraActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val resultUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            this,
                            "com.lanrebex.provider",
                            output[output.size - 1]
                        )
                    } else {
                        Uri.fromFile(output[output.size - 1])
                    }
                    // The drawable id is 0 for real photos, and the File is kept so the upload can
                    // stream it.
                    uploadImageList.add(
                        UploadReportModel(
                            resultUri.toString(),
                            0,
                            output[output.size - 1]
                        )
                    )
                    addReportAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * On RESULT_OK the picked URI is turned into a filesystem path. If FileUtils.getPath returns
     * null, nothing is added and the grid stays as it was.
     */
    private fun onActivityGallery() {
        galleryActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // A RESULT_OK without data or a URI throws a NullPointerException here, in the
                    // callback.
                    val selectedImage = result.data!!.data
                    val filePath: String? = FileUtils.getPath(mActivity, selectedImage!!)
                    filePath?.let {
                        val imageFile = File(it)
                        uploadImageList.add(
                            UploadReportModel(
                                selectedImage.toString(),
                                0,
                                imageFile
                            )
                        )
                        addReportAdapter.notifyDataSetChanged()
                    }
                }
            }
    }

    /**
     * Only these two views are wired to onClick; the grid tiles are handled by the adapter.
     */
    private fun setUpOnClickListener() {
        binding.tvUploadReport.setOnClickListener(this)
        binding.backLay.setOnClickListener(this)
    }

    /**
     * On API 33 and above the READ_MEDIA_* permissions are requested, and below it the two storage
     * permissions. Both branches then build the same chooser dialog in onGranted.
     */
    fun selectImagePopup() {
        val permissions =
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        val permissionsApi33 = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
        )

        // 33 is Android 13 (TIRAMISU), where READ_EXTERNAL_STORAGE no longer grants image access.
        if (Build.VERSION.SDK_INT >= 33) {
            Permissions.check(mActivity, permissionsApi33, null, null,
                object : PermissionHandler() {
                    // Runs only once every requested permission is granted; the dialog is created
                    // fresh on each call.
                    override fun onGranted() {
                        try {
                            val dialog = Dialog(mActivity!!)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.toast_popup_photo)
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // Taps outside do not close the chooser; it closes only after the
                            // camera or gallery button is pressed.
                            dialog.setCanceledOnTouchOutside(false)

                            val cameraBtn = dialog.findViewById<TextView>(R.id.tv_camera)
                            val galleryBtn = dialog.findViewById<TextView>(R.id.tv_gallery)
                            // The target file is named from the current milliseconds, for example
                            // reportImg_1700000000000.jpeg in DCIM. It is added to output before
                            // launch so the callback can find it.
                            cameraBtn.setOnClickListener {
                                val intentImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                val folder: File =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

                                output.add(
                                    File(
                                        folder,
                                        "reportImg_" + System.currentTimeMillis() + ".jpeg"
                                    )
                                )
                                // EXTRA_OUTPUT tells the camera app to write the full-size image
                                // to this URI, so the result intent carries no bitmap.
                                intentImage.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        FileProvider.getUriForFile(
                                            this@AddAppointmentReportActivity,
                                            "com.lanrebex.provider",
                                            output[output.size - 1]
                                        )
                                    } else {
                                        Uri.fromFile(output[output.size - 1])
                                    }
                                )
                                // Grants the camera app access to the content URI; without a
                                // grant, a FileProvider URI cannot be used by another app.
                                intentImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                cameraActivityResultLauncher.launch(intentImage)
                                dialog.dismiss()
                            }
                            // ACTION_PICK on the external images collection returns a content URI
                            // in result.data.data, which onActivityGallery resolves.
                            galleryBtn.setOnClickListener {
                                val photoPickerIntent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                galleryActivityResultLauncher.launch(
                                    photoPickerIntent
                                )
                                dialog.dismiss()
                            }
                            dialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Only forwards to the base handler; the chooser is not shown when a
                    // permission is denied.
                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String?>) {
                        super.onDenied(context, deniedPermissions)
                    }
                })
        } else {
            // Same flow as the API 33 branch, but with the legacy storage permissions.
            Permissions.check(mActivity, permissions, null, null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        try {
                            val dialog = Dialog(mActivity!!)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.toast_popup_photo)
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.setCanceledOnTouchOutside(false)

                            val cameraBtn = dialog.findViewById<TextView>(R.id.tv_camera)
                            val galleryBtn = dialog.findViewById<TextView>(R.id.tv_gallery)
                            cameraBtn.setOnClickListener {
                                val intentImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                val folder: File =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

                                output.add(
                                    File(
                                        folder,
                                        "reportImg_" + System.currentTimeMillis() + ".jpeg"
                                    )
                                )
                                intentImage.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        FileProvider.getUriForFile(
                                            this@AddAppointmentReportActivity,
                                            "com.lanrebex.provider",
                                            output[output.size - 1]
                                        )
                                    } else {
                                        Uri.fromFile(output[output.size - 1])
                                    }
                                )
                                intentImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                cameraActivityResultLauncher.launch(intentImage)
                                dialog.dismiss()
                            }
                            galleryBtn.setOnClickListener {
                                val photoPickerIntent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                galleryActivityResultLauncher.launch(
                                    photoPickerIntent
                                )
                                dialog.dismiss()
                            }
                            dialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String?>) {
                        super.onDenied(context, deniedPermissions)
                    }
                })
        }
    }

    /**
     * Takes an adapter position; an out-of-range index is caught and only logged, leaving the list
     * and grid unchanged.
     */
    public fun deletePhoto(position: Int) {
        try {
            uploadImageList.removeAt(position)
            addReportAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only when Utils.isNetworkAvailable is true; otherwise it shows the internet error popup
     * and sends nothing. The progress bar shown here is hidden in both Retrofit callbacks.
     */
    private fun addAppointmentReport() {
        if (Utils.isNetworkAvailable(mActivity)) {
            Utils.showProgressBar(mActivity)
            Utils.hideKeyboard(mActivity)
            // First entry is the "add" placeholder tile, not an image
            val reportModels = uploadImageList.drop(1)
            val finalUploadImageList = ArrayList<File>()
            for (model in reportModels) {
                // Entries with an empty imageUrl are skipped. Each remaining entry must carry a
                // File, or !! throws before any request is built.
                if (!model.imageUrl.equals("")) {
                    finalUploadImageList.add(model.file!!)
                }
            }
            val apiServices: APIInterface =
                APIClient.getRetroFitClient().create(APIInterface::class.java)
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            // Reads the extra again from the intent instead of the appointmentId field, so a
            // missing extra throws here.
            builder.addFormDataPart("appointment_id", intent.getStringExtra("appointment_id")!!)
            // Each file becomes its own part under the repeated name prescription_photo[], with
            // the file name as filename. For example, two photos give two parts plus the
            // appointment_id field. With no photos, only appointment_id is sent.
            for (model in finalUploadImageList) {
                builder.addFormDataPart(
                    "prescription_photo[]",
                    model.name,
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        model
                    )
                )
            }
            Log.e("Params", builder.toString())
            val requestBody = builder.build()

            // enqueue sends the request off the main thread; Retrofit delivers onResponse and
            // onFailure on Android's main thread, so the dialogs can be shown directly.
            val call: Call<ResponseBody> = apiServices.addAppointmentReport(requestBody)
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>,
                ) {
                    Utils.hideProgressBar()
                    try {
                        // Any other code, an empty body, invalid JSON or a false status ends
                        // quietly with the progress bar hidden and no message.
                        if (response.isSuccessful && response.code() == 200) {
                            val mResponse: String = response.body()!!.string()
                            Log.e(TAG, "onResponse: $mResponse")
                            if (mResponse.isNotEmpty()) {
                                val jsonObject = JSONObject(mResponse)
                                // optBoolean returns false when "status" is absent or not a
                                // boolean, so only an explicit true shows the success popup.
                                if (jsonObject.optBoolean("status")) {
                                    showToastPopup()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Called for network or I/O errors, not for HTTP error codes, which arrive in
                // onResponse.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Utils.hideProgressBar()
                    Log.e(TAG, "onFailure: $t")
                    // localizedMessage can be null for some Throwables; the throwable's own text
                    // is shown then.
                    Utils.showToastPopup(mActivity, t.localizedMessage ?: t.toString())
                }
            })
        } else {
            Utils.showToastPopup(mActivity, getString(R.string.internet_error))
        }
    }

    /**
     * The success dialog can be closed only with OK, which dismisses it, opens VitalsActivity and
     * finishes this screen.
     */
    private fun showToastPopup() {
        try {
            val toastPopup = Dialog(mActivity!!)
            toastPopup.requestWindowFeature(Window.FEATURE_NO_TITLE)
            toastPopup.setContentView(R.layout.toast_popup)
            toastPopup.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            toastPopup.setCanceledOnTouchOutside(false)

            val messageTv = toastPopup.findViewById<TextView>(R.id.message_tv)
            val okBtn = toastPopup.findViewById<TextView>(R.id.ok_btn)

            messageTv.text = "Appointment Report Added Successfully."

            okBtn.setOnClickListener {
                toastPopup.dismiss()
                // VitalsActivity receives the values under camelCase keys, unlike the snake_case
                // keys read in init.
                val intent = Intent(mActivity, VitalsActivity::class.java)
                intent.putExtra("appointmentId", appointmentId)
                intent.putExtra("doctorName", doctorName)
                intent.putExtra("doctorFee", doctorFee)
                intent.putExtra("doctorQualification", doctorQualification)
                intent.putExtra("doctorSpecialization", doctorSpecialization)
                intent.putExtra("aboutDoctor", aboutDoctor)
                intent.putExtra("doctorImage", doctorImage)
                intent.putExtra("doctorAvailability", doctorAvailability)
                intent.putExtra("patientId", patientId)
                intent.putExtra("patientName", patientName)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so Back from VitalsActivity
                // does not return to the filled-in upload form.
                finish()
            }
            toastPopup.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * tvUploadReport and backLay are registered with this listener in setUpOnClickListener.
     */
    override fun onClick(v: View?) {
        // v!! throws if onClick is called with a null view; ids other than these two are ignored.
        when (v!!.id) {
            R.id.back_lay -> {
                onBackPressed()
            }

            R.id.tv_upload_report -> {
                addAppointmentReport()
            }
        }
    }
}
