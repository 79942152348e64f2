/*
 * Binds the fragment_doctor_vitals_prescription layout to a holder of its ConstraintLayout root
 * and three required views: a Button, a RecyclerView and a BoldTextView. Either inflate overload
 * builds the tree and passes it to bind. bind looks up fab_add_prescription,
 * rv_vitals_Prescription and tv_no_vitals_vitals_history in that order and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class FragmentDoctorVitalsPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, so only Button methods are available through this field.
   */
  @NonNull
  public final Button fabAddPrescription;

  @NonNull
  public final RecyclerView rvVitalsPrescription;

  @NonNull
  public final BoldTextView tvNoVitalsVitalsHistory;

  private FragmentDoctorVitalsPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fabAddPrescription, @NonNull RecyclerView rvVitalsPrescription,
      @NonNull BoldTextView tvNoVitalsVitalsHistory) {
    this.rootView = rootView;
    this.fabAddPrescription = fabAddPrescription;
    this.rvVitalsPrescription = rvVitalsPrescription;
    this.tvNoVitalsVitalsHistory = tvNoVitalsVitalsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorVitalsPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorVitalsPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_doctor_vitals_prescription, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorVitalsPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the first view that was
      // not found.
      id = R.id.fab_add_prescription;
      Button fabAddPrescription = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPrescription == null) {
        break missingId;
      }

      id = R.id.rv_vitals_Prescription;
      RecyclerView rvVitalsPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalsPrescription == null) {
        break missingId;
      }

      // The vitals history binding also uses this ID constant; R.id values are app-wide, but the
      // search is limited to this rootView, so it finds this layout's view.
      id = R.id.tv_no_vitals_vitals_history;
      BoldTextView tvNoVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVitalsVitalsHistory == null) {
        break missingId;
      }

      // The cast is reached only after all three views are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentDoctorVitalsPrescriptionBinding((ConstraintLayout) rootView,
          fabAddPrescription, rvVitalsPrescription, tvNoVitalsVitalsHistory);
    }
    // Example: if fab_add_prescription is found but rv_vitals_Prescription is absent, the message
    // ends with id/rv_vitals_Prescription and the third ID is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
