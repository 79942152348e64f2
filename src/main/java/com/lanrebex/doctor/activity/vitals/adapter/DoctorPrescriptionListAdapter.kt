/*
 * Lists doctor prescriptions, one row per Data entry, by inflating item_doctor_prescription_list
 * and copying eight text fields into it. The list is fixed when the adapter is constructed, and no
 * method replaces it or notifies RecyclerView of changes. The list is declared nullable, yet
 * getItemCount and onBindViewHolder both dereference it with !!, so it must be non-null before the
 * RecyclerView asks for the item count.
 */
package com.lanrebex.doctor.activity.vitals.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.doctor.activity.vitals.model.prescription.Data
import com.lanrebex.views.MediumTextView
import com.lanrebex.views.RegularTextView

import java.util.ArrayList

class DoctorPrescriptionListAdapter(val context: Activity, val listVitalsPrescription: ArrayList<Data>?) :
    RecyclerView.Adapter<DoctorPrescriptionListAdapter.ViewHolder>() {

    /**
     * Inflates with the Activity passed to the constructor rather than parent.context;
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_doctor_prescription_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // After this !! assertion, the compiler treats the val property as non-null, so the
        // following lines read it without repeating the check.
        viewHolder.tvDoctorName.text = listVitalsPrescription!![position].doctorName
        viewHolder.tvPrescriptionSymptoms.text = listVitalsPrescription[position].symptoms
        viewHolder.tvPrescriptionDiagnos.text = listVitalsPrescription[position].diagnos
        viewHolder.tvPrescriptionMedicine.text = listVitalsPrescription[position].medicine
        viewHolder.tvPrescriptionInvestigation.text = listVitalsPrescription[position].investigation
        viewHolder.tvPrescriptionNotes.text = listVitalsPrescription[position].notes
        // Both dates are shown exactly as stored, with no formatting step, unlike the chat rows.
        viewHolder.tvPrescriptionPrescriptionDate.text = listVitalsPrescription[position].prescriptionDate
        viewHolder.tvFollowUpDate.text = listVitalsPrescription[position].followUpDate
    }

    override fun getItemCount(): Int {
        return listVitalsPrescription!!.size
    }

    /**
     * The doctor name field is typed MediumTextView and the rest RegularTextView; each type must
     * match the view class used in the layout, or the assignment fails at runtime.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvDoctorName: MediumTextView = itemView.findViewById(R.id.tv_prescription_doctor_name)
        val tvPrescriptionSymptoms: RegularTextView = itemView.findViewById(R.id.tv_prescription_symptoms)
        val tvPrescriptionDiagnos: RegularTextView = itemView.findViewById(R.id.tv_prescription_diagnos)
        val tvPrescriptionMedicine: RegularTextView = itemView.findViewById(R.id.tv_prescription_medicine)
        val tvPrescriptionInvestigation: RegularTextView = itemView.findViewById(R.id.tv_prescription_investigation)
        val tvPrescriptionNotes: RegularTextView = itemView.findViewById(R.id.tv_prescription_notes)
        val tvPrescriptionPrescriptionDate: RegularTextView = itemView.findViewById(R.id.tv_prescription_prescription_date)
        val tvFollowUpDate: RegularTextView = itemView.findViewById(R.id.tv_follow_up_date)
    }
}
