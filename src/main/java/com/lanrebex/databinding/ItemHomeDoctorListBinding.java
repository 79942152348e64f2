/*
 * Binds the item_home_doctor_list layout to ten child views: one image, two layouts and seven text
 * views. inflate creates the tree under an optional parent and passes its root to bind. bind finds
 * each child by id in a fixed order and, only when all ten are found, builds the binding through
 * the private constructor. Callers then fill or toggle the views through the public fields without
 * calling findViewById again, and use getRoot to place the item. If the layout drops any of these
 * ids, bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;

public final class ItemHomeDoctorListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDoctorImage;

  @NonNull
  public final LinearLayout onlineOfflineLay;

  @NonNull
  public final RelativeLayout statusDotLay;

  @NonNull
  public final MediumTextView tvDoctorFees;

  @NonNull
  public final MediumTextView tvDoctorTime;

  @NonNull
  public final MediumTextView tvDrName;

  @NonNull
  public final BoldTextView tvOnlineOfflineStatus;

  @NonNull
  public final MediumTextView tvQualification;

  @NonNull
  public final MediumTextView tvSpecialists;

  @NonNull
  public final MediumTextView tvWaitingTime;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked to
   * be non-null.
   */
  private ItemHomeDoctorListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDoctorImage, @NonNull LinearLayout onlineOfflineLay,
      @NonNull RelativeLayout statusDotLay, @NonNull MediumTextView tvDoctorFees,
      @NonNull MediumTextView tvDoctorTime, @NonNull MediumTextView tvDrName,
      @NonNull BoldTextView tvOnlineOfflineStatus, @NonNull MediumTextView tvQualification,
      @NonNull MediumTextView tvSpecialists, @NonNull MediumTextView tvWaitingTime) {
    this.rootView = rootView;
    this.ivDoctorImage = ivDoctorImage;
    this.onlineOfflineLay = onlineOfflineLay;
    this.statusDotLay = statusDotLay;
    this.tvDoctorFees = tvDoctorFees;
    this.tvDoctorTime = tvDoctorTime;
    this.tvDrName = tvDrName;
    this.tvOnlineOfflineStatus = tvOnlineOfflineStatus;
    this.tvQualification = tvQualification;
    this.tvSpecialists = tvSpecialists;
    this.tvWaitingTime = tvWaitingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new item view; with true it would return parent, and
    // bind would search the wrong tree. Attaching is instead done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDoctorListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the view that failed. For
    // example, with the image and both layouts found but tv_doctor_fees absent, the exception
    // names tv_doctor_fees and the remaining six lookups never run.
    missingId: {
      id = R.id.iv_doctor_image;
      // Returns null both when no descendant has the id and when rootView is not a ViewGroup.
      ImageView ivDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorImage == null) {
        break missingId;
      }

      id = R.id.online_offline_lay;
      LinearLayout onlineOfflineLay = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflineLay == null) {
        break missingId;
      }

      id = R.id.status_dot_lay;
      RelativeLayout statusDotLay = ViewBindings.findChildViewById(rootView, id);
      if (statusDotLay == null) {
        break missingId;
      }

      id = R.id.tv_doctor_fees;
      MediumTextView tvDoctorFees = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_online_offline_status;
      BoldTextView tvOnlineOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineOfflineStatus == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      MediumTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_specialists;
      MediumTextView tvSpecialists = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialists == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time;
      MediumTextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast requires the layout's top
      // element to be a RelativeLayout, or it throws ClassCastException.
      return new ItemHomeDoctorListBinding((RelativeLayout) rootView, ivDoctorImage,
          onlineOfflineLay, statusDotLay, tvDoctorFees, tvDoctorTime, tvDrName,
          tvOnlineOfflineStatus, tvQualification, tvSpecialists, tvWaitingTime);
    }
    // Resolves the numeric id to its resource name for the message; this runs only after a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
