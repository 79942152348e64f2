/*
 * Exposes the views of the activity_login layout as typed final fields, so callers reach each
 * widget without their own lookups or casts. Callers start from one of the two inflate methods, or
 * from bind when the view tree already exists. Both paths end in bind, which looks up twenty-two
 * views under the root by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup fails, no object is made and bind throws, so every public field of a
 * returned binding is non-null. Instances hold only these references and never change after
 * construction.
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

/**
 * Implements the AndroidX ViewBinding contract, whose getRoot gives the top view to place in a
 * window or container. Each field name is its layout id in camel case; for example,
 * btn_login_doctor_login becomes btnLoginDoctorLogin.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnLoginDoctorLogin;

  @NonNull
  public final BoldButton btnLoginEclinicLogin;

  @NonNull
  public final LinearLayout doctorLoginLay;

  @NonNull
  public final RelativeLayout doctorLoginPageBtnLay;

  @NonNull
  public final LinearLayout eclinicLoginLay;

  @NonNull
  public final RelativeLayout eclinicLoginPageBtnLay;

  @NonNull
  public final RegularEditText etEmailDoctorLogin;

  @NonNull
  public final RegularEditText etEmailEclinicLogin;

  @NonNull
  public final RegularEditText etPasswordDoctorLogin;

  @NonNull
  public final RegularEditText etPasswordEclinicLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVisiblePasswordDoctorLogin;

  @NonNull
  public final ImageView ivVisiblePasswordEclinicLogin;

  @NonNull
  public final LinearLayout loginTopLay;

  @NonNull
  public final MediumTextView tvDoctorLoginSelect;

  @NonNull
  public final BoldTextView tvEclinicDoctorLogin;

  @NonNull
  public final BoldTextView tvEclinicLoginSelect;

  @NonNull
  public final MediumTextView tvForgotPasswordDoctorLogin;

  @NonNull
  public final MediumTextView tvForgotPasswordEclinicLogin;

  @NonNull
  public final BoldTextView tvHeadingDoctorLogin;

  @NonNull
  public final View viewDoctorLoginSelect;

  @NonNull
  public final View viewEclinicLoginSelect;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks none of them, relying on bind to have rejected any null first.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnLoginDoctorLogin, @NonNull BoldButton btnLoginEclinicLogin,
      @NonNull LinearLayout doctorLoginLay, @NonNull RelativeLayout doctorLoginPageBtnLay,
      @NonNull LinearLayout eclinicLoginLay, @NonNull RelativeLayout eclinicLoginPageBtnLay,
      @NonNull RegularEditText etEmailDoctorLogin, @NonNull RegularEditText etEmailEclinicLogin,
      @NonNull RegularEditText etPasswordDoctorLogin,
      @NonNull RegularEditText etPasswordEclinicLogin, @NonNull ImageView ivLogo,
      @NonNull ImageView ivVisiblePasswordDoctorLogin,
      @NonNull ImageView ivVisiblePasswordEclinicLogin, @NonNull LinearLayout loginTopLay,
      @NonNull MediumTextView tvDoctorLoginSelect, @NonNull BoldTextView tvEclinicDoctorLogin,
      @NonNull BoldTextView tvEclinicLoginSelect,
      @NonNull MediumTextView tvForgotPasswordDoctorLogin,
      @NonNull MediumTextView tvForgotPasswordEclinicLogin,
      @NonNull BoldTextView tvHeadingDoctorLogin, @NonNull View viewDoctorLoginSelect,
      @NonNull View viewEclinicLoginSelect) {
    this.rootView = rootView;
    this.btnLoginDoctorLogin = btnLoginDoctorLogin;
    this.btnLoginEclinicLogin = btnLoginEclinicLogin;
    this.doctorLoginLay = doctorLoginLay;
    this.doctorLoginPageBtnLay = doctorLoginPageBtnLay;
    this.eclinicLoginLay = eclinicLoginLay;
    this.eclinicLoginPageBtnLay = eclinicLoginPageBtnLay;
    this.etEmailDoctorLogin = etEmailDoctorLogin;
    this.etEmailEclinicLogin = etEmailEclinicLogin;
    this.etPasswordDoctorLogin = etPasswordDoctorLogin;
    this.etPasswordEclinicLogin = etPasswordEclinicLogin;
    this.ivLogo = ivLogo;
    this.ivVisiblePasswordDoctorLogin = ivVisiblePasswordDoctorLogin;
    this.ivVisiblePasswordEclinicLogin = ivVisiblePasswordEclinicLogin;
    this.loginTopLay = loginTopLay;
    this.tvDoctorLoginSelect = tvDoctorLoginSelect;
    this.tvEclinicDoctorLogin = tvEclinicDoctorLogin;
    this.tvEclinicLoginSelect = tvEclinicLoginSelect;
    this.tvForgotPasswordDoctorLogin = tvForgotPasswordDoctorLogin;
    this.tvForgotPasswordEclinicLogin = tvForgotPasswordEclinicLogin;
    this.tvHeadingDoctorLogin = tvHeadingDoctorLogin;
    this.viewDoctorLoginSelect = viewDoctorLoginSelect;
    this.viewEclinicLoginSelect = viewEclinicLoginSelect;
  }

  /**
   * Returns RelativeLayout rather than View, which Java allows as a covariant override, so callers
   * get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and attaches nothing. The root therefore gets no layout params from a parent,
   * and the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false. The parent only supplies layout
    // params for the root, as LayoutInflater does when given a root, and the returned view is the
    // layout's own root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Can be called on its own for a tree inflated elsewhere. rootView must be the root of an
   * activity_login tree, because findChildViewById searches only the root's descendants and the
   * final cast needs a RelativeLayout.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id it is about to look up before searching, so whichever lookup
      // breaks out leaves its own id for the error message below.
      id = R.id.btn_login_doctor_login;
      // The element type is inferred from the declared variable. A view with the right id but a
      // different class fails here with ClassCastException, not with the missing-view error.
      BoldButton btnLoginDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDoctorLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_eclinic_login;
      BoldButton btnLoginEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginEclinicLogin == null) {
        break missingId;
      }

      id = R.id.doctor_login_lay;
      LinearLayout doctorLoginLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorLoginLay == null) {
        break missingId;
      }

      id = R.id.doctor_login_page_btn_lay;
      RelativeLayout doctorLoginPageBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorLoginPageBtnLay == null) {
        break missingId;
      }

      id = R.id.eclinic_login_lay;
      LinearLayout eclinicLoginLay = ViewBindings.findChildViewById(rootView, id);
      if (eclinicLoginLay == null) {
        break missingId;
      }

      id = R.id.eclinic_login_page_btn_lay;
      RelativeLayout eclinicLoginPageBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (eclinicLoginPageBtnLay == null) {
        break missingId;
      }

      // The first null ends the block. For example, if the first six views exist but
      // et_email_doctor_login does not, id still holds R.id.et_email_doctor_login at the break,
      // the message names that view, and the later views are never checked.
      id = R.id.et_email_doctor_login;
      RegularEditText etEmailDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailDoctorLogin == null) {
        break missingId;
      }

      id = R.id.et_email_eclinic_login;
      RegularEditText etEmailEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailEclinicLogin == null) {
        break missingId;
      }

      id = R.id.et_password_doctor_login;
      RegularEditText etPasswordDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordDoctorLogin == null) {
        break missingId;
      }

      id = R.id.et_password_eclinic_login;
      RegularEditText etPasswordEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordEclinicLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_visible_password_doctor_login;
      ImageView ivVisiblePasswordDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivVisiblePasswordDoctorLogin == null) {
        break missingId;
      }

      id = R.id.iv_visible_password_eclinic_login;
      ImageView ivVisiblePasswordEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivVisiblePasswordEclinicLogin == null) {
        break missingId;
      }

      id = R.id.login_top_lay;
      LinearLayout loginTopLay = ViewBindings.findChildViewById(rootView, id);
      if (loginTopLay == null) {
        break missingId;
      }

      id = R.id.tv_doctor_login_select;
      MediumTextView tvDoctorLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLoginSelect == null) {
        break missingId;
      }

      id = R.id.tv_eclinic_doctor_login;
      BoldTextView tvEclinicDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEclinicDoctorLogin == null) {
        break missingId;
      }

      id = R.id.tv_eclinic_login_select;
      BoldTextView tvEclinicLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvEclinicLoginSelect == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_doctor_login;
      MediumTextView tvForgotPasswordDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordDoctorLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_eclinic_login;
      MediumTextView tvForgotPasswordEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordEclinicLogin == null) {
        break missingId;
      }

      id = R.id.tv_heading_doctor_login;
      BoldTextView tvHeadingDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDoctorLogin == null) {
        break missingId;
      }

      id = R.id.view_doctor_login_select;
      View viewDoctorLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctorLoginSelect == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty-two child views are known to be
      // non-null.
      id = R.id.view_eclinic_login_select;
      View viewEclinicLoginSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewEclinicLoginSelect == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView comes last, so a root of the
      // wrong class shows up as ClassCastException only after every child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginDoctorLogin,
          btnLoginEclinicLogin, doctorLoginLay, doctorLoginPageBtnLay, eclinicLoginLay,
          eclinicLoginPageBtnLay, etEmailDoctorLogin, etEmailEclinicLogin, etPasswordDoctorLogin,
          etPasswordEclinicLogin, ivLogo, ivVisiblePasswordDoctorLogin,
          ivVisiblePasswordEclinicLogin, loginTopLay, tvDoctorLoginSelect, tvEclinicDoctorLogin,
          tvEclinicLoginSelect, tvForgotPasswordDoctorLogin, tvForgotPasswordEclinicLogin,
          tvHeadingDoctorLogin, viewDoctorLoginSelect, viewEclinicLoginSelect);
    }
    // Converts the numeric id back into its full resource name, in package:type/entry form, so the
    // message names the entry rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the layout and this class disagree about which views exist. Because bind
    // throws instead of returning null, callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
