/*
 * Binds one inflated item_doctor_pending_appointment_list layout to typed references for its ten
 * required child views: a card, an image, three LinearLayouts and five text views. Either inflate
 * overload inflates the layout and passes its root to bind, which checks the children one by one
 * in a fixed order and throws on the first one not found. Only bind calls the private constructor,
 * so every instance holds ten non-null views taken from one view tree.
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

public final class ItemDoctorPendingAppointmentListBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it as a RelativeLayout, the type bind casts it to.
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

  private ItemDoctorPendingAppointmentListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemDoctorPendingAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorPendingAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root itself, which is
    // what bind needs. When the caller asks to attach, the addView below does it instead.
    View root = inflater.inflate(R.layout.item_doctor_pending_appointment_list, parent, false);
    // When this flag is true the parent must be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorPendingAppointmentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The lookup order decides which ID is reported. If both nexgen_doctor_button_lay and
    // tv_doctor_name are absent, the fourth lookup breaks out first and only
    // nexgen_doctor_button_lay appears in the message.
    missingId: {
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

      // Reached only after all ten lookups succeed; the cast needs the inflated root to be a
      // RelativeLayout or it throws ClassCastException.
      return new ItemDoctorPendingAppointmentListBinding((RelativeLayout) rootView, cvSubjectIcon,
          ivDoctorImage, laySubjectIcon, nexgenDoctorButtonLay, profileNotificationLay,
          tvAppointmentDate, tvAppointmentTime, tvDoctorAge, tvDoctorGender, tvDoctorName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
