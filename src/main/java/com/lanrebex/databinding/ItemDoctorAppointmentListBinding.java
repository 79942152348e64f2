/*
 * Binds the item_doctor_appointment_list layout, with fifteen required children under a
 * RelativeLayout root: two buttons, a card, three linear layouts, two image views and seven text
 * views. inflate builds the tree and forwards its root to bind. bind looks up the fifteen children
 * in a fixed order and returns a binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing child, so a partly bound instance never exists.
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
import com.lanrebex.views.RegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDoctorAppointmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnJoin;

  @NonNull
  public final BoldButton btnView;

  @NonNull
  public final CardView cvSubjectIcon;

  @NonNull
  public final LinearLayout detailsLay;

  @NonNull
  public final CircleImageView ivServiceImage;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RegularTextView tvAppointmentDate;

  @NonNull
  public final RegularTextView tvAppointmentStatus;

  @NonNull
  public final RegularTextView tvAppointmentTime;

  @NonNull
  public final RegularTextView tvPatientAge;

  @NonNull
  public final RegularTextView tvPatientGender;

  @NonNull
  public final BoldTextView tvPatientName;

  @NonNull
  public final BoldTextView tvServiceName;

  /**
   * Argument order in bind must follow this parameter list exactly. With seven text views across
   * two types and three LinearLayouts, a swapped pair of the same type would compile yet wire the
   * wrong views.
   */
  private ItemDoctorAppointmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnJoin, @NonNull BoldButton btnView, @NonNull CardView cvSubjectIcon,
      @NonNull LinearLayout detailsLay, @NonNull CircleImageView ivServiceImage,
      @NonNull ImageView ivStatusImage, @NonNull LinearLayout laySubjectIcon,
      @NonNull LinearLayout llButtons, @NonNull RegularTextView tvAppointmentDate,
      @NonNull RegularTextView tvAppointmentStatus, @NonNull RegularTextView tvAppointmentTime,
      @NonNull RegularTextView tvPatientAge, @NonNull RegularTextView tvPatientGender,
      @NonNull BoldTextView tvPatientName, @NonNull BoldTextView tvServiceName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnView = btnView;
    this.cvSubjectIcon = cvSubjectIcon;
    this.detailsLay = detailsLay;
    this.ivServiceImage = ivServiceImage;
    this.ivStatusImage = ivStatusImage;
    this.laySubjectIcon = laySubjectIcon;
    this.llButtons = llButtons;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientGender = tvPatientGender;
    this.tvPatientName = tvPatientName;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Returns the same view object that was passed to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null despite @Nullable, since addView below is called on it and a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_doctor_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorAppointmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first miss. If btn_join is found but btn_view is absent, id is
      // R.id.btn_view when the break runs and none of the remaining thirteen views is searched.
      id = R.id.btn_join;
      BoldButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_view;
      BoldButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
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

      // The result is assigned to a CircleImageView variable, so a view of another class under
      // this ID throws ClassCastException here rather than breaking to the missing-view path.
      id = R.id.iv_service_image;
      CircleImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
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

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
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

      id = R.id.tv_service_name;
      BoldTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemDoctorAppointmentListBinding((RelativeLayout) rootView, btnJoin, btnView,
          cvSubjectIcon, detailsLay, ivServiceImage, ivStatusImage, laySubjectIcon, llButtons,
          tvAppointmentDate, tvAppointmentStatus, tvAppointmentTime, tvPatientAge, tvPatientGender,
          tvPatientName, tvServiceName);
    }
    // Runs only via a break, so id is always the first missing view's ID. Its resource name, in
    // package:type/entry form, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
