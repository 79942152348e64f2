/*
 * Holds typed references to the views of the video-call screen layout, so callers can reach the
 * call, mute and switch-camera buttons and the two video containers without their own lookups.
 * Either inflate method builds the tree from the layout resource and passes it to bind. bind can
 * also be called directly on a tree inflated elsewhere. bind resolves each required child by ID
 * and either builds the immutable holder or throws, naming the first ID it could not find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ActivityDoctorAppointmentVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child, so it has no missing-ID check.
   */
  @NonNull
  public final ConstraintLayout activityMainChatView;

  @NonNull
  public final ImageView buttonCall;

  @NonNull
  public final ImageView buttonMute;

  @NonNull
  public final ImageView buttonSwitchCamera;

  @NonNull
  public final RelativeLayout controls;

  @NonNull
  public final FrameLayout localVideoView;

  @NonNull
  public final RelativeLayout remoteVideoView;

  private ActivityDoctorAppointmentVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainChatView, @NonNull ImageView buttonCall,
      @NonNull ImageView buttonMute, @NonNull ImageView buttonSwitchCamera,
      @NonNull RelativeLayout controls, @NonNull FrameLayout localVideoView,
      @NonNull RelativeLayout remoteVideoView) {
    this.rootView = rootView;
    this.activityMainChatView = activityMainChatView;
    this.buttonCall = buttonCall;
    this.buttonMute = buttonMute;
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.controls = controls;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorAppointmentVideoCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAppointmentVideoCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so the returned root is the layout's
    // top view rather than the parent; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_doctor_appointment_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAppointmentVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit: each lookup stores its ID in id first, so after
    // a break, id still holds the ID of the view that was not found.
    missingId: {
      ConstraintLayout activityMainChatView = (ConstraintLayout) rootView;

      id = R.id.buttonCall;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.buttonMute;
      ImageView buttonMute = ViewBindings.findChildViewById(rootView, id);
      if (buttonMute == null) {
        break missingId;
      }

      id = R.id.buttonSwitchCamera;
      ImageView buttonSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchCamera == null) {
        break missingId;
      }

      id = R.id.controls;
      RelativeLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.localVideoView;
      FrameLayout localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.remoteVideoView;
      RelativeLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      return new ActivityDoctorAppointmentVideoCallBinding((ConstraintLayout) rootView,
          activityMainChatView, buttonCall, buttonMute, buttonSwitchCamera, controls, localVideoView,
          remoteVideoView);
    }
    // getResourceName turns the number into its package:id/entry form. A missing buttonMute gives
    // a message ending in id/buttonMute, and because the checks run in alphabetical ID order,
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
