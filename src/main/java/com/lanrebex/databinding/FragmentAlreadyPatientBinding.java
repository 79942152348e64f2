/*
 * Binds the fragment_already_patient layout: two buttons, a CardView and a spinner, under a
 * RelativeLayout root. inflate creates the tree and always ends in bind, which looks up the four
 * children in order and throws on the first missing one. getRoot returns the root for the caller
 * to display.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;

public final class FragmentAlreadyPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnBookAppointment;

  @NonNull
  public final BoldButton btnSelectPatient;

  @NonNull
  public final CardView cvAlreadyPatientTimeList;

  /**
   * Despite its name, this field is an AppCompatSpinner, not a RecyclerView. It needs a
   * SpinnerAdapter to show entries, and bind sets none.
   */
  @NonNull
  public final AppCompatSpinner recyclerAlreadyPatientTimeList;

  private FragmentAlreadyPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnBookAppointment, @NonNull BoldButton btnSelectPatient,
      @NonNull CardView cvAlreadyPatientTimeList,
      @NonNull AppCompatSpinner recyclerAlreadyPatientTimeList) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.btnSelectPatient = btnSelectPatient;
    this.cvAlreadyPatientTimeList = cvAlreadyPatientTimeList;
    this.recyclerAlreadyPatientTimeList = recyclerAlreadyPatientTimeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the root is added explicitly
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_already_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyPatientBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Checks btn_book_appointment, btn_select_patient, cv_already_patient_time_list, then
    // recycler_already_patient_time_list. A break on the first null means a layout missing both
    // the card and the spinner reports only the card.
    missingId: {
      id = R.id.btn_book_appointment;
      BoldButton btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.btn_select_patient;
      BoldButton btnSelectPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPatient == null) {
        break missingId;
      }

      id = R.id.cv_already_patient_time_list;
      CardView cvAlreadyPatientTimeList = ViewBindings.findChildViewById(rootView, id);
      if (cvAlreadyPatientTimeList == null) {
        break missingId;
      }

      id = R.id.recycler_already_patient_time_list;
      AppCompatSpinner recyclerAlreadyPatientTimeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlreadyPatientTimeList == null) {
        break missingId;
      }

      // Reached only with all four views found. The root must be a RelativeLayout or the cast
      // throws.
      return new FragmentAlreadyPatientBinding((RelativeLayout) rootView, btnBookAppointment,
          btnSelectPatient, cvAlreadyPatientTimeList, recyclerAlreadyPatientTimeList);
    }
    // Reports the missing view by resource name, for example one ending in
    // id/recycler_already_patient_time_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
