/*
 * Builds a typed holder for the nine views of the activity_create_password layout, whose root is a
 * RelativeLayout. Either inflate overload creates the tree and calls bind with its root; bind
 * finds each required id under that root in a set order, breaks out at the first absent one to
 * throw an error naming it, and otherwise passes all nine views to the private constructor. No
 * state is shared between holders; each one only references the tree it was bound to.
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
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.RegularEditText;

/**
 * Only bind creates instances, and only once every view it needs was found.
 */
public final class ActivityCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnSubmit;

  @NonNull
  public final LinearLayout createPasswordTopLay;

  @NonNull
  public final LinearLayout doctorCreatePasswordLay;

  @NonNull
  public final RegularEditText etConfirmPassword;

  @NonNull
  public final RegularEditText etNewPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVisibleConfirmPassword;

  @NonNull
  public final ImageView ivVisibleCreateNewPassword;

  @NonNull
  public final BoldTextView tvHeadingDoctorCreatePassword;

  /**
   * Only stores the views; all null checks happen in bind before this runs.
   */
  private ActivityCreatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnSubmit, @NonNull LinearLayout createPasswordTopLay,
      @NonNull LinearLayout doctorCreatePasswordLay, @NonNull RegularEditText etConfirmPassword,
      @NonNull RegularEditText etNewPassword, @NonNull ImageView ivLogo,
      @NonNull ImageView ivVisibleConfirmPassword, @NonNull ImageView ivVisibleCreateNewPassword,
      @NonNull BoldTextView tvHeadingDoctorCreatePassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.createPasswordTopLay = createPasswordTopLay;
    this.doctorCreatePasswordLay = doctorCreatePasswordLay;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivLogo = ivLogo;
    this.ivVisibleConfirmPassword = ivVisibleConfirmPassword;
    this.ivVisibleCreateNewPassword = ivVisibleCreateNewPassword;
    this.tvHeadingDoctorCreatePassword = tvHeadingDoctorCreatePassword;
  }

  /**
   * Returns the same RelativeLayout object bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so it gets no layout params from one and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout params while inflate still returns the
    // layout root, the view bind expects.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in field order and the first null wins: if both iv_logo and
    // tv_heading_doctor_create_password are absent, the sixth lookup breaks out and only iv_logo
    // is reported.
    missingId: {
      id = R.id.btn_submit;
      BoldButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.create_password_top_lay;
      LinearLayout createPasswordTopLay = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordTopLay == null) {
        break missingId;
      }

      id = R.id.doctor_create_password_lay;
      LinearLayout doctorCreatePasswordLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorCreatePasswordLay == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      RegularEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      RegularEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_visible_confirm_password;
      // A view of another class under this id fails with ClassCastException from the generic
      // lookup's cast, not with the missing-view error.
      ImageView ivVisibleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibleConfirmPassword == null) {
        break missingId;
      }

      id = R.id.iv_visible_create_new_password;
      ImageView ivVisibleCreateNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibleCreateNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_heading_doctor_create_password;
      BoldTextView tvHeadingDoctorCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDoctorCreatePassword == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes last, so it is tried only when all nine views
      // exist.
      return new ActivityCreatePasswordBinding((RelativeLayout) rootView, btnSubmit,
          createPasswordTopLay, doctorCreatePasswordLay, etConfirmPassword, etNewPassword, ivLogo,
          ivVisibleConfirmPassword, ivVisibleCreateNewPassword, tvHeadingDoctorCreatePassword);
    }
    // getResourceName yields "package:type/name", which is appended to the message, for example
    // "com.lanrebex:id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
