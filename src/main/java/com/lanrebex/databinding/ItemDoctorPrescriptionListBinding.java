/*
 * Binds one inflated item_doctor_prescription_list layout to typed references for its nine
 * required children: one LinearLayout, one MediumTextView and seven RegularTextViews. The two
 * inflate overloads inflate the layout without attaching it, attach it afterwards only on request,
 * and pass the item root to bind. bind fetches each child by ID in a fixed sequence and throws on
 * the first absent one. Otherwise it calls the private constructor, so every instance holds nine
 * non-null views from the same tree.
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
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;

public final class ItemDoctorPrescriptionListBinding implements ViewBinding {
  /**
   * Private root of the item, reached through getRoot, whose return type matches the
   * RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout profileNotificationLay;

  @NonNull
  public final RegularTextView tvFollowUpDate;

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
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemDoctorPrescriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout profileNotificationLay, @NonNull RegularTextView tvFollowUpDate,
      @NonNull RegularTextView tvPrescriptionDiagnos,
      @NonNull MediumTextView tvPrescriptionDoctorName,
      @NonNull RegularTextView tvPrescriptionInvestigation,
      @NonNull RegularTextView tvPrescriptionMedicine, @NonNull RegularTextView tvPrescriptionNotes,
      @NonNull RegularTextView tvPrescriptionPrescriptionDate,
      @NonNull RegularTextView tvPrescriptionSymptoms) {
    this.rootView = rootView;
    this.profileNotificationLay = profileNotificationLay;
    this.tvFollowUpDate = tvFollowUpDate;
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

  @NonNull
  public static ItemDoctorPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because with true the inflater would return
    // the parent rather than the item root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.item_doctor_prescription_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorPrescriptionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id is assigned before each lookup and left unchanged on a break, which is how the error
    // below knows which view failed. For example, when profile_notification_lay is absent the
    // first check breaks and none of the other eight is searched.
    missingId: {
      id = R.id.profile_notification_lay;
      LinearLayout profileNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationLay == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_date;
      RegularTextView tvFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpDate == null) {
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

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemDoctorPrescriptionListBinding((RelativeLayout) rootView,
          profileNotificationLay, tvFollowUpDate, tvPrescriptionDiagnos, tvPrescriptionDoctorName,
          tvPrescriptionInvestigation, tvPrescriptionMedicine, tvPrescriptionNotes,
          tvPrescriptionPrescriptionDate, tvPrescriptionSymptoms);
    }
    // Turns the numeric ID held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
