/*
 * Gives typed access to the appointment row item_doctor_home_appointment_list: a RelativeLayout
 * root with sixteen named children, among them two BoldButtons, a CircleImageView from the
 * circleimageview library and several styled text views. Either inflate overload ends in bind, and
 * bind can also wrap a tree inflated elsewhere. bind resolves the sixteen ids in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. Otherwise it passes
 * all the views to the private constructor, and the final public fields let callers reach each
 * view without further lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorHomeAppointmentListBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way out, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are BoldButton instances; bind casts the views found at btn_join and
   * btn_view_appointment_detail to that class.
   */
  @NonNull
  public final BoldButton btnJoin;

  @NonNull
  public final BoldButton btnViewAppointmentDetail;

  @NonNull
  public final LinearLayout clinicNameLay;

  @NonNull
  public final CardView cvDoctorImage;

  @NonNull
  public final LinearLayout doctorImageLay;

  /**
   * Declared as CircleImageView, while the same iv_doctor_image id is a plain ImageView in the
   * other row layouts; bind's assignment enforces this type and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final CircleImageView ivDoctorImage;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout profileNotificationLay;

  @NonNull
  public final RegularTextView tvAppointmentDate;

  @NonNull
  public final RegularTextView tvAppointmentStatus;

  @NonNull
  public final RegularTextView tvAppointmentTime;

  @NonNull
  public final BoldTextView tvClinicName;

  @NonNull
  public final RegularTextView tvDoctorAge;

  @NonNull
  public final MediumTextView tvDoctorFee;

  @NonNull
  public final RegularTextView tvDoctorGender;

  @NonNull
  public final BoldTextView tvDoctorName;

  /**
   * Takes the views in the order bind resolves them and only stores them; being private, it cannot
   * receive a null from outside bind.
   */
  private ItemDoctorHomeAppointmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnJoin, @NonNull BoldButton btnViewAppointmentDetail,
      @NonNull LinearLayout clinicNameLay, @NonNull CardView cvDoctorImage,
      @NonNull LinearLayout doctorImageLay, @NonNull CircleImageView ivDoctorImage,
      @NonNull ImageView ivStatusImage, @NonNull LinearLayout profileNotificationLay,
      @NonNull RegularTextView tvAppointmentDate, @NonNull RegularTextView tvAppointmentStatus,
      @NonNull RegularTextView tvAppointmentTime, @NonNull BoldTextView tvClinicName,
      @NonNull RegularTextView tvDoctorAge, @NonNull MediumTextView tvDoctorFee,
      @NonNull RegularTextView tvDoctorGender, @NonNull BoldTextView tvDoctorName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnViewAppointmentDetail = btnViewAppointmentDetail;
    this.clinicNameLay = clinicNameLay;
    this.cvDoctorImage = cvDoctorImage;
    this.doctorImageLay = doctorImageLay;
    this.ivDoctorImage = ivDoctorImage;
    this.ivStatusImage = ivStatusImage;
    this.profileNotificationLay = profileNotificationLay;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvClinicName = tvClinicName;
    this.tvDoctorAge = tvDoctorAge;
    this.tvDoctorFee = tvDoctorFee;
    this.tvDoctorGender = tvDoctorGender;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorHomeAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no layout params from one and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorHomeAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so it returns this row's root, which bind needs, rather
    // than the parent; a given parent still supplies layout params. attachToParent true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_doctor_home_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorHomeAppointmentListBinding bind(@NonNull View rootView) {
    // Overwritten before each of the sixteen lookups; when the labelled block is left early, it
    // still holds the id that failed, and only that first failure is reported.
    int id;
    missingId: {
      id = R.id.btn_join;
      // findChildViewById searches the children of rootView and not rootView itself; it returns
      // null for a root that is not a ViewGroup, so such a root is reported as missing btn_join.
      BoldButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_view_appointment_detail;
      BoldButton btnViewAppointmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAppointmentDetail == null) {
        break missingId;
      }

      id = R.id.clinic_name_lay;
      LinearLayout clinicNameLay = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameLay == null) {
        break missingId;
      }

      id = R.id.cv_doctor_image;
      CardView cvDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorImage == null) {
        break missingId;
      }

      id = R.id.doctor_image_lay;
      LinearLayout doctorImageLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorImageLay == null) {
        break missingId;
      }

      id = R.id.iv_doctor_image;
      CircleImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.iv_status_image;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.profile_notification_lay;
      LinearLayout profileNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNotificationLay == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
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

      id = R.id.tv_clinic_name;
      BoldTextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_age;
      RegularTextView tvDoctorAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAge == null) {
        break missingId;
      }

      id = R.id.tv_doctor_fee;
      // tv_doctor_fee is the only MediumTextView here; a view of another class at this id throws
      // ClassCastException instead of being reported as missing.
      MediumTextView tvDoctorFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorFee == null) {
        break missingId;
      }

      id = R.id.tv_doctor_gender;
      RegularTextView tvDoctorGender = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorGender == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      BoldTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // Reached only when all sixteen checks passed; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ItemDoctorHomeAppointmentListBinding((RelativeLayout) rootView, btnJoin,
          btnViewAppointmentDetail, clinicNameLay, cvDoctorImage, doctorImageLay, ivDoctorImage,
          ivStatusImage, profileNotificationLay, tvAppointmentDate, tvAppointmentStatus,
          tvAppointmentTime, tvClinicName, tvDoctorAge, tvDoctorFee, tvDoctorGender, tvDoctorName);
    }
    // For a missing join button the message reads "Missing required view with ID:
    // com.lanrebex:id/btn_join".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
