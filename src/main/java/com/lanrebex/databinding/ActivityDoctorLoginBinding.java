/*
 * Binds the activity_doctor_login layout, rooted in a RelativeLayout, to nine typed children: a
 * BoldButton, a LinearLayout, two RegularEditTexts, two ImageViews, two BoldTextViews and a
 * MediumTextView. Either inflate overload builds the view tree and hands it to bind; bind may also
 * be called on a view inflated elsewhere. bind searches for each id in turn, stops at the first
 * miss and throws, so a returned binding always has all nine fields set, and being final they
 * never change afterward.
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

public final class ActivityDoctorLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnLoginDoctor;

  @NonNull
  public final LinearLayout doctorLoginLay;

  @NonNull
  public final RegularEditText etPasswordLogin;

  @NonNull
  public final RegularEditText etPhoneNumberDoctorLogin;

  @NonNull
  public final ImageView ivContactUsVector;

  @NonNull
  public final ImageView ivVisiblePasswordLogin;

  @NonNull
  public final BoldTextView tvEclinicDoctorLogin;

  @NonNull
  public final MediumTextView tvForgotPasswordEclinicLogin;

  @NonNull
  public final BoldTextView tvHealthcareLogin;

  private ActivityDoctorLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnLoginDoctor, @NonNull LinearLayout doctorLoginLay,
      @NonNull RegularEditText etPasswordLogin, @NonNull RegularEditText etPhoneNumberDoctorLogin,
      @NonNull ImageView ivContactUsVector, @NonNull ImageView ivVisiblePasswordLogin,
      @NonNull BoldTextView tvEclinicDoctorLogin,
      @NonNull MediumTextView tvForgotPasswordEclinicLogin,
      @NonNull BoldTextView tvHealthcareLogin) {
    this.rootView = rootView;
    this.btnLoginDoctor = btnLoginDoctor;
    this.doctorLoginLay = doctorLoginLay;
    this.etPasswordLogin = etPasswordLogin;
    this.etPhoneNumberDoctorLogin = etPhoneNumberDoctorLogin;
    this.ivContactUsVector = ivContactUsVector;
    this.ivVisiblePasswordLogin = ivVisiblePasswordLogin;
    this.tvEclinicDoctorLogin = tvEclinicDoctorLogin;
    this.tvForgotPasswordEclinicLogin = tvForgotPasswordEclinicLogin;
    this.tvHealthcareLogin = tvHealthcareLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call, so fields read later refer to views in that one tree.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_login, parent, false);
    // With attachToParent true and a null parent, this addView call throws a NullPointerException;
    // with false the parent only shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in declaration order and each sets id first, so the id left after a
    // break is the one that came back null. If only tv_forgot_password_eclinic_login is missing,
    // seven lookups succeed, the eighth breaks, and tv_healthcare_login is never searched.
    missingId: {
      id = R.id.btn_login_doctor;
      BoldButton btnLoginDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDoctor == null) {
        break missingId;
      }

      id = R.id.doctor_login_lay;
      LinearLayout doctorLoginLay = ViewBindings.findChildViewById(rootView, id);
      if (doctorLoginLay == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      // Both text fields share the type RegularEditText and are told apart only by id, so each
      // reference follows whichever view carries its id in the layout.
      RegularEditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.et_phone_number_doctor_login;
      RegularEditText etPhoneNumberDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumberDoctorLogin == null) {
        break missingId;
      }

      id = R.id.iv_contact_us_vector;
      ImageView ivContactUsVector = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUsVector == null) {
        break missingId;
      }

      id = R.id.iv_visible_password_login;
      ImageView ivVisiblePasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivVisiblePasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_eclinic_doctor_login;
      BoldTextView tvEclinicDoctorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEclinicDoctorLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_eclinic_login;
      MediumTextView tvForgotPasswordEclinicLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordEclinicLogin == null) {
        break missingId;
      }

      id = R.id.tv_healthcare_login;
      BoldTextView tvHealthcareLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthcareLogin == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivityDoctorLoginBinding((RelativeLayout) rootView, btnLoginDoctor, doctorLoginLay,
          etPasswordLogin, etPhoneNumberDoctorLogin, ivContactUsVector, ivVisiblePasswordLogin,
          tvEclinicDoctorLogin, tvForgotPasswordEclinicLogin, tvHealthcareLogin);
    }
    // Converts the failing numeric id into its resource name, so the message reads like "Missing
    // required view with ID: package:id/et_password_login" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
