/*
 * Gives typed access to the children of the item_prescription_list layout: one BoldButton, one
 * LinearLayout, one MediumTextView and six RegularTextViews, all under a RelativeLayout root.
 * inflate creates the view tree and hands the root to bind. bind looks up all nine children in a
 * fixed order and either builds the binding or throws as soon as one is absent. Because the
 * constructor is private and reachable only from bind, a binding cannot exist with a missing view.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;

public final class ItemPrescriptionListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnDownloadPrescription;

  @NonNull
  public final LinearLayout profileNotificationLay;

  @NonNull
  public final RegularTextView tvPrescriptionDiagnos;

  @NonNull
  public final MediumTextView tvPrescriptionDoctorName;

  @NonNull
  public final RegularTextView tvPrescriptionInvestigation;

  @NonNull
  public final RegularTextView tvPrescriptionMedicine;

  @NonNull
  public final RegularTextView tvPrescriptionNotes;

  @NonNull
  public final RegularTextView tvPrescriptionPrescriptionDate;

  @NonNull
  public final RegularTextView tvPrescriptionSymptoms;

  /**
   * Private, so bind's lookups are the only path to an instance. It only assigns the fields.
   */
  private ItemPrescriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnDownloadPrescription, @NonNull LinearLayout profileNotificationLay,
      @NonNull RegularTextView tvPrescriptionDiagnos,
      @NonNull MediumTextView tvPrescriptionDoctorName,
      @NonNull RegularTextView tvPrescriptionInvestigation,
      @NonNull RegularTextView tvPrescriptionMedicine, @NonNull RegularTextView tvPrescriptionNotes,
      @NonNull RegularTextView tvPrescriptionPrescriptionDate,
      @NonNull RegularTextView tvPrescriptionSymptoms) {
    this.rootView = rootView;
    this.btnDownloadPrescription = btnDownloadPrescription;
    this.profileNotificationLay = profileNotificationLay;
    this.tvPrescriptionDiagnos = tvPrescriptionDiagnos;
    this.tvPrescriptionDoctorName = tvPrescriptionDoctorName;
    this.tvPrescriptionInvestigation = tvPrescriptionInvestigation;
    this.tvPrescriptionMedicine = tvPrescriptionMedicine;
    this.tvPrescriptionNotes = tvPrescriptionNotes;
    this.tvPrescriptionPrescriptionDate = tvPrescriptionPrescriptionDate;
    this.tvPrescriptionSymptoms = tvPrescriptionSymptoms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment. The root then has no layout
   * params derived from a container.
   */
  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params are built for it.
   * The inflater is always told not to attach, and addView is called here only when attachToParent
   * is true. Passing true requires a non-null parent.
   */
  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root and fails with an exception rather than returning a partial binding.
   */
  @NonNull
  public static ItemPrescriptionListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the single error path after it.
    // The variable id records which lookup was running. For example, if tv_prescription_notes is
    // absent, six lookups succeed, the seventh returns null, and the exception names
    // id/tv_prescription_notes.
    missingId: {
      id = R.id.btn_download_prescription;
      BoldButton btnDownloadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPrescription == null) {
        break missingId;
      }

      id = R.id.profile_notification_lay;
      LinearLayout profileNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationLay == null) {
        break missingId;
      }

      id = R.id.tv_prescription_diagnos;
      RegularTextView tvPrescriptionDiagnos = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDiagnos == null) {
        break missingId;
      }

      id = R.id.tv_prescription_doctor_name;
      MediumTextView tvPrescriptionDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_investigation;
      RegularTextView tvPrescriptionInvestigation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionInvestigation == null) {
        break missingId;
      }

      id = R.id.tv_prescription_medicine;
      RegularTextView tvPrescriptionMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionMedicine == null) {
        break missingId;
      }

      id = R.id.tv_prescription_notes;
      RegularTextView tvPrescriptionNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNotes == null) {
        break missingId;
      }

      id = R.id.tv_prescription_prescription_date;
      RegularTextView tvPrescriptionPrescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionPrescriptionDate == null) {
        break missingId;
      }

      id = R.id.tv_prescription_symptoms;
      RegularTextView tvPrescriptionSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionSymptoms == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ItemPrescriptionListBinding((RelativeLayout) rootView, btnDownloadPrescription,
          profileNotificationLay, tvPrescriptionDiagnos, tvPrescriptionDoctorName,
          tvPrescriptionInvestigation, tvPrescriptionMedicine, tvPrescriptionNotes,
          tvPrescriptionPrescriptionDate, tvPrescriptionSymptoms);
    }
    // Resolves the failing id to its package:type/entry resource name so the message shows the
    // name rather than a bare integer. An id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
