/*
 * Binds the forgot-password layout, which has a RelativeLayout root, and exposes its send-OTP
 * button, phone input, logo, heading and two container layouts as public final fields. An instance
 * can only come from bind, called directly or through either inflate overload, so every field has
 * passed a null check before it can be read. The view tree is not copied: the fields point at the
 * same views the layout holds.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnSendOtp;

  @NonNull
  public final LinearLayout doctorForgotPasswordLay;

  @NonNull
  public final RegularEditText etPhoneDoctorForgotPassword;

  @NonNull
  public final LinearLayout forgotTopLay;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BoldTextView tvHeadingDoctorForgotPassword;

  /**
   * Private, so no caller can build a binding with null or mismatched views. The arguments must
   * keep this exact order, because bind passes them by position.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnSendOtp, @NonNull LinearLayout doctorForgotPasswordLay,
      @NonNull RegularEditText etPhoneDoctorForgotPassword, @NonNull LinearLayout forgotTopLay,
      @NonNull ImageView ivLogo, @NonNull BoldTextView tvHeadingDoctorForgotPassword) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.doctorForgotPasswordLay = doctorForgotPasswordLay;
    this.etPhoneDoctorForgotPassword = etPhoneDoctorForgotPassword;
    this.forgotTopLay = forgotTopLay;
    this.ivLogo = ivLogo;
    this.tvHeadingDoctorForgotPassword = tvHeadingDoctorForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout params come only
    // from the layout resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always built detached. When attachToParent is true it is added to parent
    // afterwards, and a null parent then throws on addView before bind runs.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are searched in a fixed order. For example, if the button and
    // doctor_forgot_password_lay are found but et_phone_doctor_forgot_password is not, id stays on
    // that id at the break, and forgot_top_lay, iv_logo and the heading are never searched.
    missingId: {
      id = R.id.btn_send_otp;
      BoldButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.doctor_forgot_password_lay;
      LinearLayout doctorForgotPasswordLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorForgotPasswordLay == null) {
        break missingId;
      }

      id = R.id.et_phone_doctor_forgot_password;
      // The generic result is cast to RegularEditText when it is assigned, so a view with this id
      // but another class throws ClassCastException here instead of yielding null.
      RegularEditText etPhoneDoctorForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneDoctorForgotPassword == null) {
        break missingId;
      }

      id = R.id.forgot_top_lay;
      LinearLayout forgotTopLay = ViewBindings.findChildViewById(rootView, id);
      if (forgotTopLay == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_heading_doctor_forgot_password;
      BoldTextView tvHeadingDoctorForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDoctorForgotPassword == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnSendOtp,
          doctorForgotPasswordLay, etPhoneDoctorForgotPassword, forgotTopLay, ivLogo,
          tvHeadingDoctorForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also comes out of both inflate overloads. If attachToParent was true, the
    // view has already been added to parent when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
