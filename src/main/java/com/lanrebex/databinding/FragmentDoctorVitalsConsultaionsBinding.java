/*
 * Binds the fragment_doctor_vitals_consultaions layout, whose root must be a ConstraintLayout, to
 * a holder of its two required views: a BoldTextView under rv_no_vitals_vitals_history and a
 * RecyclerView under rv_vitals_Consultaions. Both inflate overloads end in bind. bind looks up
 * each ID below the root in that order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class FragmentDoctorVitalsConsultaionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView rvNoVitalsVitalsHistory;

  @NonNull
  public final RecyclerView rvVitalsConsultaions;

  private FragmentDoctorVitalsConsultaionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView rvNoVitalsVitalsHistory, @NonNull RecyclerView rvVitalsConsultaions) {
    this.rootView = rootView;
    this.rvNoVitalsVitalsHistory = rvNoVitalsVitalsHistory;
    this.rvVitalsConsultaions = rvVitalsConsultaions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorVitalsConsultaionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorVitalsConsultaionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated layout and not
    // parent; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_doctor_vitals_consultaions, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorVitalsConsultaionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this ID is missing, id keeps its value and rv_vitals_Consultaions is never looked up.
      id = R.id.rv_no_vitals_vitals_history;
      BoldTextView rvNoVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvNoVitalsVitalsHistory == null) {
        break missingId;
      }

      id = R.id.rv_vitals_Consultaions;
      RecyclerView rvVitalsConsultaions = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalsConsultaions == null) {
        break missingId;
      }

      // The root is cast only after both views are found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentDoctorVitalsConsultaionsBinding((ConstraintLayout) rootView,
          rvNoVitalsVitalsHistory, rvVitalsConsultaions);
    }
    // Example: if rv_vitals_Consultaions is absent, id holds that constant and the message ends
    // with id/rv_vitals_Consultaions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
