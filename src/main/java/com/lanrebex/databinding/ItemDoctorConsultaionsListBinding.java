/*
 * Wraps the row layout item_doctor_consultaions_list in an object whose fields point at its nine
 * named child views, with the RelativeLayout root kept private behind getRoot. inflate builds the
 * tree and forwards it to bind. bind resolves each id in turn and throws as soon as one is absent,
 * so a returned instance never has a missing view. Some of these ids map to other view classes in
 * other layouts, so each field's type here reflects only this layout.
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

public final class ItemDoctorConsultaionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSubjectIcon;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final LinearLayout profileNotificationLay;

  @NonNull
  public final RegularTextView tvAppointmentDate;

  @NonNull
  public final RegularTextView tvAppointmentTime;

  /**
   * A RegularTextView here, while tvPatientName is the BoldTextView; bind casts each lookup to the
   * declared type.
   */
  @NonNull
  public final RegularTextView tvDoctorName;

  @NonNull
  public final BoldTextView tvPatientName;

  @NonNull
  public final RegularTextView tvYourEarning;

  /**
   * Arguments arrive in the same order bind resolves them; the constructor only stores them.
   */
  private ItemDoctorConsultaionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSubjectIcon, @NonNull ImageView ivDoctorImage,
      @NonNull LinearLayout laySubjectIcon, @NonNull LinearLayout profileNotificationLay,
      @NonNull RegularTextView tvAppointmentDate, @NonNull RegularTextView tvAppointmentTime,
      @NonNull RegularTextView tvDoctorName, @NonNull BoldTextView tvPatientName,
      @NonNull RegularTextView tvYourEarning) {
    this.rootView = rootView;
    this.cvSubjectIcon = cvSubjectIcon;
    this.ivDoctorImage = ivDoctorImage;
    this.laySubjectIcon = laySubjectIcon;
    this.profileNotificationLay = profileNotificationLay;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvYourEarning = tvYourEarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorConsultaionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: no parent for layout params and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorConsultaionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the row itself; the parent, when
    // given, still shapes its layout params. Requesting attachment with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_doctor_consultaions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorConsultaionsListBinding bind(@NonNull View rootView) {
    // Carries the id being looked up; breaking out of the labelled block leaves it at the failed
    // one, which the message below names.
    int id;
    missingId: {
      id = R.id.cv_subject_icon;
      // Null comes back both when no child carries this id and when rootView is not a ViewGroup,
      // so either case is reported as a missing cv_subject_icon.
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

      id = R.id.tv_doctor_name;
      RegularTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      BoldTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_your_earning;
      RegularTextView tvYourEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvYourEarning == null) {
        break missingId;
      }

      // Only reached after all nine checks pass; casting a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemDoctorConsultaionsListBinding((RelativeLayout) rootView, cvSubjectIcon,
          ivDoctorImage, laySubjectIcon, profileNotificationLay, tvAppointmentDate,
          tvAppointmentTime, tvDoctorName, tvPatientName, tvYourEarning);
    }
    // Example message: "Missing required view with ID:
    // com.lanrebex:id/tv_your_earning".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
