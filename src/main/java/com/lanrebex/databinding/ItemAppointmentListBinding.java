/*
 * Gives typed access to the seven child views of the item_appointment_list layout: a doctor image,
 * a nested RelativeLayout, a BoldTextView for fees, and four MediumTextViews for time, name,
 * qualification and waiting time. inflate creates the tree from the resource, optionally adds it
 * to a parent, and passes the root to bind. bind resolves the seven ids in turn and constructs the
 * instance only when none is missing. As a result, every public field refers to a view of this
 * tree, and getRoot returns the RelativeLayout they sit in.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;

public final class ItemAppointmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final RelativeLayout laySubjectIcon;

  @NonNull
  public final BoldTextView tvDoctorFees;

  @NonNull
  public final MediumTextView tvDoctorTime;

  @NonNull
  public final MediumTextView tvDrName;

  @NonNull
  public final MediumTextView tvQualification;

  @NonNull
  public final MediumTextView tvWaitingTime;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * does not check them again.
   */
  private ItemAppointmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDoctorImage, @NonNull RelativeLayout laySubjectIcon,
      @NonNull BoldTextView tvDoctorFees, @NonNull MediumTextView tvDoctorTime,
      @NonNull MediumTextView tvDrName, @NonNull MediumTextView tvQualification,
      @NonNull MediumTextView tvWaitingTime) {
    this.rootView = rootView;
    this.ivDoctorImage = ivDoctorImage;
    this.laySubjectIcon = laySubjectIcon;
    this.tvDoctorFees = tvDoctorFees;
    this.tvDoctorTime = tvDoctorTime;
    this.tvDrName = tvDrName;
    this.tvQualification = tvQualification;
    this.tvWaitingTime = tvWaitingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own RelativeLayout, not the parent;
    // the branch below does the attaching.
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in order, and the first null ends the search. Example: if
    // iv_doctor_image through tv_dr_name are found but tv_qualification is not, the sixth check
    // breaks with id set to R.id.tv_qualification, and tv_waiting_time is never searched.
    missingId: {
      id = R.id.iv_doctor_image;
      ImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      RelativeLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
        break missingId;
      }

      id = R.id.tv_doctor_fees;
      BoldTextView tvDoctorFees = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorFees == null) {
        break missingId;
      }

      id = R.id.tv_doctor_time;
      MediumTextView tvDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTime == null) {
        break missingId;
      }

      id = R.id.tv_dr_name;
      MediumTextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      MediumTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time;
      MediumTextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      // The argument order must follow the constructor parameters. Four of them are
      // MediumTextView, so swapping two of those would still compile but bind the wrong views to
      // the fields.
      return new ItemAppointmentListBinding((RelativeLayout) rootView, ivDoctorImage, laySubjectIcon,
          tvDoctorFees, tvDoctorTime, tvDrName, tvQualification, tvWaitingTime);
    }
    // Resolving the name uses the view's Resources and yields the full resource name of the
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
