/*
 * Binds the dialog_add_prescription layout to a root RelativeLayout, an add button, six edit
 * texts, an image view and a form container. Both inflate overloads end in bind, which checks all
 * nine children in order. bind then builds an instance whose fields are final and non-null. A
 * layout lacking any of these ids cannot be bound; bind throws instead of returning a partial
 * object.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.MediumEditText;

public final class DialogAddPrescriptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot only, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnAddPrescription;

  @NonNull
  public final MediumEditText etDate;

  @NonNull
  public final MediumEditText etDiagnos;

  @NonNull
  public final MediumEditText etInvestigation;

  @NonNull
  public final MediumEditText etMedicine;

  @NonNull
  public final MediumEditText etNotes;

  @NonNull
  public final MediumEditText etSymptoms;

  /**
   * Bound as an ImageView, so the view with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout newPrescriptionFormLay;

  private DialogAddPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnAddPrescription, @NonNull MediumEditText etDate,
      @NonNull MediumEditText etDiagnos, @NonNull MediumEditText etInvestigation,
      @NonNull MediumEditText etMedicine, @NonNull MediumEditText etNotes,
      @NonNull MediumEditText etSymptoms, @NonNull ImageView ivDate,
      @NonNull LinearLayout newPrescriptionFormLay) {
    this.rootView = rootView;
    this.btnAddPrescription = btnAddPrescription;
    this.etDate = etDate;
    this.etDiagnos = etDiagnos;
    this.etInvestigation = etInvestigation;
    this.etMedicine = etMedicine;
    this.etNotes = etNotes;
    this.etSymptoms = etSymptoms;
    this.ivDate = ivDate;
    this.newPrescriptionFormLay = newPrescriptionFormLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: there is no parent, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches. Any attaching happens in the next step, so the
    // returned root is always the layout's top view.
    View root = inflater.inflate(R.layout.dialog_add_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A chain of lookups that stops at the first null. Because id is set before each search, it
    // holds the failing view's id when control leaves the block. For example, if et_notes is
    // absent, the search stops there, and et_symptoms, iv_date and new_prescription_form_lay are
    // not checked.
    missingId: {
      id = R.id.btn_add_prescription;
      BoldButton btnAddPrescription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPrescription == null) {
        break missingId;
      }

      id = R.id.et_date;
      MediumEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_diagnos;
      MediumEditText etDiagnos = ViewBindings.findChildViewById(rootView, id);
      if (etDiagnos == null) {
        break missingId;
      }

      id = R.id.et_investigation;
      MediumEditText etInvestigation = ViewBindings.findChildViewById(rootView, id);
      if (etInvestigation == null) {
        break missingId;
      }

      id = R.id.et_medicine;
      MediumEditText etMedicine = ViewBindings.findChildViewById(rootView, id);
      if (etMedicine == null) {
        break missingId;
      }

      id = R.id.et_notes;
      MediumEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_symptoms;
      MediumEditText etSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (etSymptoms == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.new_prescription_form_lay;
      LinearLayout newPrescriptionFormLay = ViewBindings.findChildViewById(rootView, id);
      if (newPrescriptionFormLay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new DialogAddPrescriptionBinding((RelativeLayout) rootView, btnAddPrescription, etDate,
          etDiagnos, etInvestigation, etMedicine, etNotes, etSymptoms, ivDate, newPrescriptionFormLay);
    }
    // The numeric id is resolved back to its full resource name, so the NullPointerException
    // message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
