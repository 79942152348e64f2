/*
 * Binds the item_consultaions_list layout, exposing nine required children of a RelativeLayout
 * root: a card, an image, two linear layouts and five text views. Both inflate overloads funnel
 * into bind, which looks the children up by ID one after another and constructs the binding only
 * after all nine are found. The private constructor leaves bind as the sole way to obtain an
 * instance, so no field is null afterwards.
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

public final class ItemConsultaionsListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; unlike the public child fields, it is reached only through
   * that interface method.
   */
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

  @NonNull
  public final RegularTextView tvDoctorName;

  @NonNull
  public final BoldTextView tvPatientName;

  @NonNull
  public final RegularTextView tvYourEarning;

  /**
   * Parameter order must match the argument order in bind. Several parameters share the type
   * RegularTextView, so a swap among them would compile and bind the wrong views.
   */
  private ItemConsultaionsListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemConsultaionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent container
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultaionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given to the inflater with attachToRoot false so its layout params apply,
    // while attaching happens below. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_consultaions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultaionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup. If cv_subject_icon through profile_notification_lay are
      // found but tv_appointment_date is not, the break leaves id at R.id.tv_appointment_date and
      // skips the remaining four lookups.
      id = R.id.cv_subject_icon;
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

      // The cast to RelativeLayout throws ClassCastException when bind receives a root of another
      // type.
      return new ItemConsultaionsListBinding((RelativeLayout) rootView, cvSubjectIcon, ivDoctorImage,
          laySubjectIcon, profileNotificationLay, tvAppointmentDate, tvAppointmentTime,
          tvDoctorName, tvPatientName, tvYourEarning);
    }
    // Runs only after a break, converting the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
