/*
 * Shows a list of PatientData rows in the item_search layout, each with its user name and mobile
 * number, and turns a tap into a patient choice. A tap builds a Patient from that row's id and
 * userName, hands it to SelectPatientListener, then dismisses the fragment's patientListdialog.
 * updateList swaps the backing list and redraws every row. The list must be non-null whenever
 * RecyclerView asks for a count or binds a row, and the fragment and its dialog must be set before
 * any row is tapped, since each is forced with !!.
 */
package com.lanrebex.activity.doctor_details.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrebex.R
import com.lanrebex.activity.doctor_details.SelectPatientListener
import com.lanrebex.activity.doctor_details.fragment.AlreadyPatientFragment
import com.lanrebex.activity.doctor_details.model.already_patient.Patient
import com.lanrebex.activity.doctor_details.model.already_patient.PatientData
import com.lanrebex.views.MediumTextView

/**
 * fragment defaults to null, but row clicks dereference it, so any caller whose rows can be tapped
 * must pass it.
 */
class AlreadyPatientAdapter(val mContext: Context,val mActivity: Activity, var fragment: AlreadyPatientFragment?=null, var listPatients:List<PatientData>?,val selectPatientListener:SelectPatientListener):RecyclerView.Adapter<AlreadyPatientAdapter.ViewHolder>()
{
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
            val  view = LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent,false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

         holder.tvPatientName.text=listPatients!![position].userName
         holder.tvPatientMobileNumber.text=listPatients!![position].mobileNo

          holder.itemView.setOnClickListener {

              // The list is read when the row is clicked, not when it is bound, so after
              // updateList a tap takes its data from the current list at this position.
              val selectedPatientId = listPatients!![position].id
              val selectedPatientName = listPatients!![position].userName
              // A null id or userName throws here, before the listener is told anything.
              val selectedPatient = Patient(selectedPatientId!!, selectedPatientName!!)
              selectPatientListener.onPatientSelected(selectedPatient)

              // Dismissal comes after the listener call, so the listener runs while the dialog is
              // still showing.
              fragment!!.patientListdialog!!.dismiss()

          }
        }

        override fun getItemCount(): Int {
            return listPatients!!.size
        }

        /**
         * notifyDataSetChanged rebinds every row; passing null makes the next getItemCount throw.
         */
        fun updateList(list: List<PatientData>?) {
            listPatients = list
            notifyDataSetChanged()
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
        {
            val view: View = itemView.findViewById(R.id.view)
            val tvPatientName:MediumTextView= itemView.findViewById(R.id.tv_patient_name)
            val tvPatientMobileNumber:MediumTextView= itemView.findViewById(R.id.tv_patient_mobile_number)
        }

}
