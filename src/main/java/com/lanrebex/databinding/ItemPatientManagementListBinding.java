/*
 * Holds the views of the item_patient_management_list layout in one object, with a typed public
 * field for each of the ten required children, so callers need no lookups of their own. Callers
 * get an instance from inflate, which builds the layout and passes its root to bind, or from bind
 * alone when the root view already exists. bind finds every child by id and throws a
 * NullPointerException naming the first one it cannot find. The constructor is private, so every
 * instance has passed that check.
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

public final class ItemPatientManagementListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to RelativeLayout, so the root must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivAppointmentStatus;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final MediumTextView tvAppointmentDate;

  @NonNull
  public final RegularTextView tvAppointmentStatus;

  @NonNull
  public final RegularTextView tvAppointmentTime;

  @NonNull
  public final RegularTextView tvPatientAddress;

  @NonNull
  public final RegularTextView tvPatientAge;

  @NonNull
  public final RegularTextView tvPatientGender;

  @NonNull
  public final RegularTextView tvPatientMobileNumber;

  @NonNull
  public final RegularTextView tvPatientName;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so no field is ever null. It only
   * stores the views it is given.
   */
  private ItemPatientManagementListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivAppointmentStatus, @NonNull LinearLayout laySubjectIcon,
      @NonNull MediumTextView tvAppointmentDate, @NonNull RegularTextView tvAppointmentStatus,
      @NonNull RegularTextView tvAppointmentTime, @NonNull RegularTextView tvPatientAddress,
      @NonNull RegularTextView tvPatientAge, @NonNull RegularTextView tvPatientGender,
      @NonNull RegularTextView tvPatientMobileNumber, @NonNull RegularTextView tvPatientName) {
    this.rootView = rootView;
    this.ivAppointmentStatus = ivAppointmentStatus;
    this.laySubjectIcon = laySubjectIcon;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvPatientAddress = tvPatientAddress;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientGender = tvPatientGender;
    this.tvPatientMobileNumber = tvPatientMobileNumber;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemPatientManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so that the parent's layout params apply to the root, but always tells
   * the inflater not to attach. Attaching happens below through addView, and only when
   * attachToParent is true; in that case parent must not be null.
   */
  @NonNull
  public static ItemPatientManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists and must contain every required id.
   */
  @NonNull
  public static ItemPatientManagementListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the view that was not found. For example, if tv_patient_age is
    // missing, the first six lookups succeed and the error names id/tv_patient_age. Any reordering
    // must keep each assignment next to its lookup.
    missingId: {
      id = R.id.iv_appointment_status;
      LinearLayout ivAppointmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentStatus == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      LinearLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      MediumTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_patient_address;
      RegularTextView tvPatientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAddress == null) {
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

      id = R.id.tv_patient_mobile_number;
      RegularTextView tvPatientMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      RegularTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ItemPatientManagementListBinding((RelativeLayout) rootView, ivAppointmentStatus,
          laySubjectIcon, tvAppointmentDate, tvAppointmentStatus, tvAppointmentTime,
          tvPatientAddress, tvPatientAge, tvPatientGender, tvPatientMobileNumber, tvPatientName);
    }
    // This is the shared failure path. getResourceName turns the int id into a readable
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
