/*
 * Binds the activity_welcome layout so callers reach its root RelativeLayout and four text views
 * through typed final fields instead of repeated lookups. Either inflate overload leads into bind,
 * which resolves every view once and passes them to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.RegularTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView tvDoctorLogin;

  @NonNull
  public final BoldTextView tvEclinicLogin;

  @NonNull
  public final RegularTextView tvWelcomeDec;

  @NonNull
  public final BoldTextView tvWelcomeTitle;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView tvDoctorLogin, @NonNull BoldTextView tvEclinicLogin,
      @NonNull RegularTextView tvWelcomeDec, @NonNull BoldTextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.tvDoctorLogin = tvDoctorLogin;
    this.tvEclinicLogin = tvEclinicLogin;
    this.tvWelcomeDec = tvWelcomeDec;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with false, so the tree gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and uses parent only for layout params. Attaching is done
    // separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view in this
    // fixed order. If tv_doctor_login is found but tv_eclinic_login is not, the message names
    // tv_eclinic_login and the later ids are never checked.
    missingId: {
      id = R.id.tv_doctor_login;
      BoldTextView tvDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLogin == null) {
        break missingId;
      }

      id = R.id.tv_eclinic_login;
      BoldTextView tvEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEclinicLogin == null) {
        break missingId;
      }

      id = R.id.tv_welcome_dec;
      RegularTextView tvWelcomeDec = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDec == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      BoldTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // four children were found.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, tvDoctorLogin, tvEclinicLogin,
          tvWelcomeDec, tvWelcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
