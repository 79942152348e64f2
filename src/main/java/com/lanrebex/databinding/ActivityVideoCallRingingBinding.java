/*
 * Holds typed references to the video-call ringing layout's root ConstraintLayout and its seven
 * id-bearing child views. Both inflate overloads end in bind. bind looks each view up once and
 * checks that it is present, and only then calls the private constructor. A layout that lacks an
 * expected id therefore fails when it is bound, not later when a field is first used.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ActivityVideoCallRingingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivStartCall;

  @NonNull
  public final TextView tvCallFrom;

  @NonNull
  public final TextView tvVideoCall;

  private ActivityVideoCallRingingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivEndCall, @NonNull ImageView ivStartCall, @NonNull TextView tvCallFrom,
      @NonNull TextView tvVideoCall) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.ivAppLogo = ivAppLogo;
    this.ivEndCall = ivEndCall;
    this.ivStartCall = ivStartCall;
    this.tvCallFrom = tvCallFrom;
    this.tvVideoCall = tvVideoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallRingingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy. With no parent, the root gets no layout params from a container
    // and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; attaching is left to addView below, so
    // bind always receives the layout's own root. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_call_ringing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallRingingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in field order. If both iv_end_call and tv_call_from are absent, the
    // exception names iv_end_call, the one checked first.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_end_call;
      ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.iv_start_call;
      ImageView ivStartCall = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCall == null) {
        break missingId;
      }

      id = R.id.tv_call_from;
      TextView tvCallFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFrom == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, even when every child was found.
      return new ActivityVideoCallRingingBinding((ConstraintLayout) rootView, guideline, guideline1,
          ivAppLogo, ivEndCall, ivStartCall, tvCallFrom, tvVideoCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
