/*
 * Exposes the four views of the activity_otp_forgot_password layout as typed non-null fields: an
 * OtpTextView from the in.aabhasjindal.otptextview library and three BoldTextView labels. The
 * inflate methods create the tree and hand it to bind, which finds each view under the root by id
 * before building the binding. If a view cannot be found, bind throws instead of returning.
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

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityOtpForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final BoldTextView tvDontReceive;

  @NonNull
  public final BoldTextView tvOtpPhone;

  @NonNull
  public final BoldTextView tvOtpSubmit;

  private ActivityOtpForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull OtpTextView otpView, @NonNull BoldTextView tvDontReceive,
      @NonNull BoldTextView tvOtpPhone, @NonNull BoldTextView tvOtpSubmit) {
    this.rootView = rootView;
    this.otpView = otpView;
    this.tvDontReceive = tvDontReceive;
    this.tvOtpPhone = tvOtpPhone;
    this.tvOtpSubmit = tvOtpSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. The parent, if given,
    // only lends its layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_otp_forgot_password, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are looked up in field order. If both otp_view and tv_otp_submit are absent, the
      // message names otp_view, the first to fail.
      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_dont_receive;
      BoldTextView tvDontReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDontReceive == null) {
        break missingId;
      }

      id = R.id.tv_otp_phone;
      BoldTextView tvOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpPhone == null) {
        break missingId;
      }

      id = R.id.tv_otp_submit;
      BoldTextView tvOtpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSubmit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four views are found.
      return new ActivityOtpForgotPasswordBinding((RelativeLayout) rootView, otpView, tvDontReceive,
          tvOtpPhone, tvOtpSubmit);
    }
    // Turns the id left by the failing step into its resource name, so the error names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
