/*
 * Binds the item_outgoing_list layout to sixteen child views: two buttons, a card, three linear
 * layouts, two images and eight text views. inflate builds the tree and hands its root to bind.
 * bind looks each child up by id in declaration order and, only if all sixteen are found, passes
 * them with the root to the private constructor. Callers reach every view through the public final
 * fields and place the item with getRoot, so no further id lookups are needed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;

public final class ItemOutgoingListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnCancel;

  @NonNull
  public final BoldButton btnReschedule;

  @NonNull
  public final CardView cvSubjectIcon;

  @NonNull
  public final LinearLayout detailsLay;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final LinearLayout profileNotificationLay;

  @NonNull
  public final RegularTextView tvAppointmentDate;

  @NonNull
  public final RegularTextView tvAppointmentStatus;

  @NonNull
  public final RegularTextView tvAppointmentTime;

  @NonNull
  public final MediumTextView tvDoctorFee;

  @NonNull
  public final RegularTextView tvDoctorName;

  @NonNull
  public final RegularTextView tvPatientAge;

  @NonNull
  public final RegularTextView tvPatientGender;

  @NonNull
  public final BoldTextView tvPatientName;

  /**
   * Takes the root plus all sixteen children. In this class bind is its only caller, and it passes
   * the views in field order.
   */
  private ItemOutgoingListBinding(@NonNull RelativeLayout rootView, @NonNull BoldButton btnCancel,
      @NonNull BoldButton btnReschedule, @NonNull CardView cvSubjectIcon,
      @NonNull LinearLayout detailsLay, @NonNull ImageView ivDoctorImage,
      @NonNull ImageView ivStatusImage, @NonNull LinearLayout laySubjectIcon,
      @NonNull LinearLayout profileNotificationLay, @NonNull RegularTextView tvAppointmentDate,
      @NonNull RegularTextView tvAppointmentStatus, @NonNull RegularTextView tvAppointmentTime,
      @NonNull MediumTextView tvDoctorFee, @NonNull RegularTextView tvDoctorName,
      @NonNull RegularTextView tvPatientAge, @NonNull RegularTextView tvPatientGender,
      @NonNull BoldTextView tvPatientName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReschedule = btnReschedule;
    this.cvSubjectIcon = cvSubjectIcon;
    this.detailsLay = detailsLay;
    this.ivDoctorImage = ivDoctorImage;
    this.ivStatusImage = ivStatusImage;
    this.laySubjectIcon = laySubjectIcon;
    this.profileNotificationLay = profileNotificationLay;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDoctorFee = tvDoctorFee;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientGender = tvPatientGender;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating a detached item that has no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new item view itself; with true it would return parent,
    // so bind would receive the wrong root. Attaching is done separately by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_outgoing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // The sixteen lookups run in order, and the first null one decides the message. For example,
    // if btn_cancel and btn_reschedule are found but cv_subject_icon is missing, the block is left
    // with id set to R.id.cv_subject_icon and the other thirteen lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      // Searches the children of rootView and their descendants but never matches rootView itself;
      // a root that is not a ViewGroup yields null.
      BoldButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reschedule;
      BoldButton btnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReschedule == null) {
        break missingId;
      }

      id = R.id.cv_subject_icon;
      CardView cvSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvSubjectIcon == null) {
        break missingId;
      }

      id = R.id.details_lay;
      LinearLayout detailsLay = ViewBindings.findChildViewById(rootView, id);
      if (detailsLay == null) {
        break missingId;
      }

      id = R.id.iv_doctor_image;
      ImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.iv_status_image;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      LinearLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
        break missingId;
      }

      id = R.id.profile_notification_lay;
      LinearLayout profileNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationLay == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      // The result is cast to the variable's declared type, so the layout must use the same view
      // classes as the fields (RegularTextView, MediumTextView or BoldTextView) or the assignment
      // throws ClassCastException.
      RegularTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_appointment_status;
      RegularTextView tvAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      RegularTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_fee;
      MediumTextView tvDoctorFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorFee == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      RegularTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      RegularTextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_gender;
      RegularTextView tvPatientGender = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientGender == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      BoldTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // At this point all sixteen views are non-null, which matches the @NonNull fields. A root
      // that is not a RelativeLayout throws ClassCastException at the cast.
      return new ItemOutgoingListBinding((RelativeLayout) rootView, btnCancel, btnReschedule,
          cvSubjectIcon, detailsLay, ivDoctorImage, ivStatusImage, laySubjectIcon,
          profileNotificationLay, tvAppointmentDate, tvAppointmentStatus, tvAppointmentTime,
          tvDoctorFee, tvDoctorName, tvPatientAge, tvPatientGender, tvPatientName);
    }
    // getResourceName returns the full package:type/entry name of the failed id, so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
