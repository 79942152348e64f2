/*
 * Binds the dialog_add_patient layout, exposing its root RelativeLayout and eleven descendants as
 * typed final fields. These are the add button, four edit texts, a spinner, two container layouts
 * and three labels. inflate builds the view tree and delegates to bind, which finds each view by
 * id in a fixed order. bind either returns a fully populated instance or throws, so no field is
 * ever null. The object keeps only these references; reading and writing the form is left to
 * whoever holds the binding.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.MediumEditText;
import com.lanrebex.views.MediumTextView;

public final class DialogAddPatientBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns the same instance each time, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnAddPatient;

  @NonNull
  public final MediumEditText etUserAddress;

  @NonNull
  public final MediumEditText etUserAge;

  @NonNull
  public final MediumEditText etUserName;

  @NonNull
  public final MediumEditText etUserNumber;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  /**
   * The container layouts are bound like any other view, so the layout must still contain both ids
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout genderSpinnerLay;

  @NonNull
  public final LinearLayout newPatientFormLay;

  @NonNull
  public final MediumTextView tvGender;

  @NonNull
  public final MediumTextView tvUserAge;

  @NonNull
  public final MediumTextView tvUserNumber;

  private DialogAddPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnAddPatient, @NonNull MediumEditText etUserAddress,
      @NonNull MediumEditText etUserAge, @NonNull MediumEditText etUserName,
      @NonNull MediumEditText etUserNumber, @NonNull AppCompatSpinner genderSpinner,
      @NonNull RelativeLayout genderSpinnerLay, @NonNull LinearLayout newPatientFormLay,
      @NonNull MediumTextView tvGender, @NonNull MediumTextView tvUserAge,
      @NonNull MediumTextView tvUserNumber) {
    this.rootView = rootView;
    this.btnAddPatient = btnAddPatient;
    this.etUserAddress = etUserAddress;
    this.etUserAge = etUserAge;
    this.etUserName = etUserName;
    this.etUserNumber = etUserNumber;
    this.genderSpinner = genderSpinner;
    this.genderSpinnerLay = genderSpinnerLay;
    this.newPatientFormLay = newPatientFormLay;
    this.tvGender = tvGender;
    this.tvUserAge = tvUserAge;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree: a null parent gives no layout params from a parent, and
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is always the inflated layout's own top
    // view, whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_add_patient, parent, false);
    // When true, the view is added to parent after inflation, before bind runs. Parent must be
    // non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPatientBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so when a lookup returns null, id names
    // exactly that view. The order runs from btn_add_patient to tv_user_number. A layout missing
    // both et_user_age and tv_gender reports only et_user_age, because it is checked first.
    missingId: {
      id = R.id.btn_add_patient;
      BoldButton btnAddPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPatient == null) {
        break missingId;
      }

      id = R.id.et_user_address;
      MediumEditText etUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUserAddress == null) {
        break missingId;
      }

      id = R.id.et_user_age;
      MediumEditText etUserAge = ViewBindings.findChildViewById(rootView, id);
      if (etUserAge == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      MediumEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_number;
      MediumEditText etUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUserNumber == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      AppCompatSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.gender_spinner_lay;
      RelativeLayout genderSpinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinnerLay == null) {
        break missingId;
      }

      id = R.id.new_patient_form_lay;
      LinearLayout newPatientFormLay = ViewBindings.findChildViewById(rootView, id);
      if (newPatientFormLay == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      MediumTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      MediumTextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      MediumTextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. All eleven
      // children passed here are already known to be non-null.
      return new DialogAddPatientBinding((RelativeLayout) rootView, btnAddPatient, etUserAddress,
          etUserAge, etUserName, etUserNumber, genderSpinner, genderSpinnerLay, newPatientFormLay,
          tvGender, tvUserAge, tvUserNumber);
    }
    // Only reachable after a break. The numeric id becomes its full resource name, and the failure
    // is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
