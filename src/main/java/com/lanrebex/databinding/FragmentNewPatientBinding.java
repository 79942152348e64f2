/*
 * Binds the fragment_new_patient layout, whose root is a RelativeLayout, to typed references for
 * nine of its views. Either inflate overload inflates that layout and passes the root to bind,
 * which can also be called on an existing root. bind checks each id in turn and throws on the
 * first one that is absent, so every field of a returned binding refers to a found view and never
 * changes afterward.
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

public final class FragmentNewPatientBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout genderSpinnerLay;

  @NonNull
  public final LinearLayout newPatientFormLay;

  @NonNull
  public final MediumTextView tvGender;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentNewPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnAddPatient, @NonNull MediumEditText etUserAddress,
      @NonNull MediumEditText etUserAge, @NonNull MediumEditText etUserName,
      @NonNull MediumEditText etUserNumber, @NonNull AppCompatSpinner genderSpinner,
      @NonNull RelativeLayout genderSpinnerLay, @NonNull LinearLayout newPatientFormLay,
      @NonNull MediumTextView tvGender) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root carries no container
   * layout parameters.
   */
  @NonNull
  public static FragmentNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_new_patient, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // bind then runs on a root that is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPatientBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // The id is recorded before each lookup, so a break leaves id set to the missing view. If
      // btn_add_patient is absent, the message names btn_add_patient even when later views are
      // missing too.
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

      // Reached only after all nine lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new FragmentNewPatientBinding((RelativeLayout) rootView, btnAddPatient, etUserAddress,
          etUserAge, etUserName, etUserNumber, genderSpinner, genderSpinnerLay, newPatientFormLay,
          tvGender);
    }
    // Converts the failing numeric id back to its full resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
