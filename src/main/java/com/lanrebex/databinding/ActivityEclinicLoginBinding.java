/*
 * Wraps the eclinic doctor login layout: a RelativeLayout root with a login button, email and
 * password fields, a password visibility icon, a contact image, two title texts, a forgot-password
 * text and a LinearLayout named eclinic_login_lay. inflate creates the tree from
 * activity_eclinic_login and delegates to bind. bind finds the nine children in alphabetical id
 * order and returns a binding only when all of them exist; otherwise it throws an exception
 * carrying the name of the first missing id.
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
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularEditText;

public final class ActivityEclinicLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout since bind casts the root to it; getRoot hands back this same instance
   * on each call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnLoginEclinicLogin;

  @NonNull
  public final LinearLayout eclinicLoginLay;

  /**
   * Email and password are separate RegularEditText views; the binding gives access to them but
   * neither reads nor validates any text itself.
   */
  @NonNull
  public final RegularEditText etEmailEclinicLogin;

  @NonNull
  public final RegularEditText etPasswordEclinicLogin;

  @NonNull
  public final ImageView ivContactUsVector;

  /**
   * The visibility icon is only bound here; nothing in this class changes the password field's
   * input type.
   */
  @NonNull
  public final ImageView ivVisiblePasswordEclinicLogin;

  @NonNull
  public final BoldTextView tvDoctorLogin;

  @NonNull
  public final BoldTextView tvEclinicDoctorLogin;

  @NonNull
  public final MediumTextView tvForgotPasswordEclinicLogin;

  /**
   * Only bind calls this constructor, so every field is non-null and the argument order must match
   * the field list. The two BoldTextViews and the two RegularEditTexts share types and would swap
   * without a compile error if reordered.
   */
  private ActivityEclinicLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnLoginEclinicLogin, @NonNull LinearLayout eclinicLoginLay,
      @NonNull RegularEditText etEmailEclinicLogin, @NonNull RegularEditText etPasswordEclinicLogin,
      @NonNull ImageView ivContactUsVector, @NonNull ImageView ivVisiblePasswordEclinicLogin,
      @NonNull BoldTextView tvDoctorLogin, @NonNull BoldTextView tvEclinicDoctorLogin,
      @NonNull MediumTextView tvForgotPasswordEclinicLogin) {
    this.rootView = rootView;
    this.btnLoginEclinicLogin = btnLoginEclinicLogin;
    this.eclinicLoginLay = eclinicLoginLay;
    this.etEmailEclinicLogin = etEmailEclinicLogin;
    this.etPasswordEclinicLogin = etPasswordEclinicLogin;
    this.ivContactUsVector = ivContactUsVector;
    this.ivVisiblePasswordEclinicLogin = ivVisiblePasswordEclinicLogin;
    this.tvDoctorLogin = tvDoctorLogin;
    this.tvEclinicDoctorLogin = tvEclinicDoctorLogin;
    this.tvForgotPasswordEclinicLogin = tvForgotPasswordEclinicLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEclinicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEclinicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that bind gets the inflated RelativeLayout, not the parent that
    // LayoutInflater would return with attach true; a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eclinic_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEclinicLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_login_eclinic_login;
      // BoldButton must be the view's actual class or a superclass of it, since the generic lookup
      // result is cast on assignment.
      BoldButton btnLoginEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEclinicLogin == null) {
        break missingId;
      }

      id = R.id.eclinic_login_lay;
      LinearLayout eclinicLoginLay = ViewBindings.findChildViewById(rootView, id);
      if (eclinicLoginLay == null) {
        break missingId;
      }

      id = R.id.et_email_eclinic_login;
      RegularEditText etEmailEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailEclinicLogin == null) {
        break missingId;
      }

      id = R.id.et_password_eclinic_login;
      RegularEditText etPasswordEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordEclinicLogin == null) {
        break missingId;
      }

      id = R.id.iv_contact_us_vector;
      ImageView ivContactUsVector = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUsVector == null) {
        break missingId;
      }

      id = R.id.iv_visible_password_eclinic_login;
      ImageView ivVisiblePasswordEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivVisiblePasswordEclinicLogin == null) {
        break missingId;
      }

      id = R.id.tv_doctor_login;
      BoldTextView tvDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLogin == null) {
        break missingId;
      }

      id = R.id.tv_eclinic_doctor_login;
      BoldTextView tvEclinicDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEclinicDoctorLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_eclinic_login;
      // This is the last lookup. If only tv_forgot_password_eclinic_login is absent, the eight
      // earlier lookups succeed and the exception names that id.
      MediumTextView tvForgotPasswordEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordEclinicLogin == null) {
        break missingId;
      }

      return new ActivityEclinicLoginBinding((RelativeLayout) rootView, btnLoginEclinicLogin,
          eclinicLoginLay, etEmailEclinicLogin, etPasswordEclinicLogin, ivContactUsVector,
          ivVisiblePasswordEclinicLogin, tvDoctorLogin, tvEclinicDoctorLogin,
          tvForgotPasswordEclinicLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name rather than a null return, so
    // a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
