/*
 * Gives typed access to the row layout item_doctor_complete_appointment_list: a RelativeLayout
 * root plus ten named child views. Both inflate overloads create the view tree and hand it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required id in a fixed order and calls the private constructor only once all of them are found.
 * As a result, every instance holds ten non-null references that stay fixed for its lifetime.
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
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.RegularTextView;

public final class ItemDoctorCompleteAppointmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is typed to the class bind expects at that id; if the layout puts another
   * view class there, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView cvSubjectIcon;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final LinearLayout nexgenDoctorButtonLay;

  @NonNull
  public final LinearLayout profileNotificationLay;

  @NonNull
  public final RegularTextView tvAppointmentDate;

  @NonNull
  public final RegularTextView tvAppointmentTime;

  @NonNull
  public final RegularTextView tvDoctorAge;

  @NonNull
  public final RegularTextView tvDoctorGender;

  @NonNull
  public final BoldTextView tvDoctorName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemDoctorCompleteAppointmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSubjectIcon, @NonNull ImageView ivDoctorImage,
      @NonNull LinearLayout laySubjectIcon, @NonNull LinearLayout nexgenDoctorButtonLay,
      @NonNull LinearLayout profileNotificationLay, @NonNull RegularTextView tvAppointmentDate,
      @NonNull RegularTextView tvAppointmentTime, @NonNull RegularTextView tvDoctorAge,
      @NonNull RegularTextView tvDoctorGender, @NonNull BoldTextView tvDoctorName) {
    this.rootView = rootView;
    this.cvSubjectIcon = cvSubjectIcon;
    this.ivDoctorImage = ivDoctorImage;
    this.laySubjectIcon = laySubjectIcon;
    this.nexgenDoctorButtonLay = nexgenDoctorButtonLay;
    this.profileNotificationLay = profileNotificationLay;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDoctorAge = tvDoctorAge;
    this.tvDoctorGender = tvDoctorGender;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCompleteAppointmentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCompleteAppointmentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params; attaching by
    // hand keeps the returned view the layout root rather than the parent. With attachToParent
    // true the parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_doctor_complete_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCompleteAppointmentListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found; if several
    // views are missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.cv_subject_icon;
      // findChildViewById searches below rootView, never rootView itself, and gives null when
      // rootView is not a ViewGroup, which ends the lookup here.
      CardView cvSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvSubjectIcon == null) {
        break missingId;
      }

      id = R.id.iv_doctor_image;
      ImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      LinearLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
        break missingId;
      }

      id = R.id.nexgen_doctor_button_lay;
      LinearLayout nexgenDoctorButtonLay = ViewBindings.findChildViewById(rootView, id);
      if (nexgenDoctorButtonLay == null) {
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

      id = R.id.tv_appointment_time;
      RegularTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_age;
      RegularTextView tvDoctorAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAge == null) {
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

      // The cast throws ClassCastException when the supplied root is not a RelativeLayout.
      return new ItemDoctorCompleteAppointmentListBinding((RelativeLayout) rootView,
          cvSubjectIcon, ivDoctorImage, laySubjectIcon, nexgenDoctorButtonLay,
          profileNotificationLay, tvAppointmentDate, tvAppointmentTime, tvDoctorAge, tvDoctorGender,
          tvDoctorName);
    }
    // Yields a full name such as "com.lanrebex:id/tv_doctor_name", giving "Missing
    // required view with ID: com.lanrebex:id/tv_doctor_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
