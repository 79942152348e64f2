/*
 * RecyclerView adapter that lists prescription records, one row each, showing the doctor name,
 * symptoms, diagnos, medicine, investigation, notes and date. Each row also has a download button
 * that starts PdfViewActivity and passes that record's prescriptionUrl. onCreateViewHolder
 * inflates a row, ViewHolder looks up its views once, and onBindViewHolder fills them from the
 * list passed to the constructor. That same list also sets getItemCount, and a null list or a null
 * element at a bound position throws NullPointerException.
 */
package com.lanrebex.activity.vitals.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrebex.R
import com.lanrebex.activity.vitals.activity.PdfViewActivity
import com.lanrebex.activity.vitals.model.prescription.Data
import com.lanrebex.views.BoldButton
import com.lanrebex.views.MediumTextView
import com.lanrebex.views.RegularTextView
import java.util.ArrayList

class VitalsPrescriptionListAdapter(
    val context: Activity,
    val listVitalsPrescription: List<Data?>?
) : RecyclerView.Adapter<VitalsPrescriptionListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_prescription_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Values are assigned as they come, with no "Not Specified" fallback, so an empty field
        // leaves its view showing empty text.
        viewHolder.tvDoctorName.text = listVitalsPrescription!![position]!!.doctorName
        viewHolder.tvPrescriptionSymptoms.text = listVitalsPrescription[position]!!.symptoms
        viewHolder.tvPrescriptionDiagnos.text = listVitalsPrescription[position]!!.diagnos
        viewHolder.tvPrescriptionMedicine.text = listVitalsPrescription[position]!!.medicine
        viewHolder.tvPrescriptionInvestigation.text =
            listVitalsPrescription[position]!!.investigation
        viewHolder.tvPrescriptionNotes.text = listVitalsPrescription[position]!!.notes
        viewHolder.tvPrescriptionPrescriptionDate.text =
            listVitalsPrescription[position]!!.prescriptionDate
        // Each bind sets a new listener, which replaces the one from the row's previous item. A
        // recycled row therefore opens the URL of the record it is currently showing.
        viewHolder.btnDownloadPrescription.setOnClickListener {
            Intent(context, PdfViewActivity::class.java).also {
                // The URL goes under the key "webUrl", and the started activity has to read that
                // same key to receive it.
                it.putExtra("webUrl",listVitalsPrescription[position]!!.prescriptionUrl)
                context.startActivity(it)
            }

        }


    }

    override fun getItemCount(): Int {
        // Throws if the list is null.
        return listVitalsPrescription!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are found once per inflated row and then reused across every bind of that
         * ViewHolder.
         */
        val tvDoctorName: MediumTextView = itemView.findViewById(R.id.tv_prescription_doctor_name)
        val tvPrescriptionSymptoms: RegularTextView = itemView.findViewById(R.id.tv_prescription_symptoms)
        val tvPrescriptionDiagnos: RegularTextView = itemView.findViewById(R.id.tv_prescription_diagnos)
        val tvPrescriptionMedicine: RegularTextView = itemView.findViewById(R.id.tv_prescription_medicine)
        val tvPrescriptionInvestigation: RegularTextView = itemView.findViewById(R.id.tv_prescription_investigation)
        val tvPrescriptionNotes: RegularTextView = itemView.findViewById(R.id.tv_prescription_notes)
        val tvPrescriptionPrescriptionDate: RegularTextView =
            itemView.findViewById(R.id.tv_prescription_prescription_date)
        val btnDownloadPrescription: BoldButton = itemView.findViewById(R.id.btn_download_prescription)

    }

}
