/*
 * Binds the two required views of the fragment_doctor_all_appointment_ layout, a BoldTextView and
 * a RecyclerView, to final fields under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind, which checks both lookups before calling the private constructor and
 * otherwise throws naming the missing id.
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

public final class FragmentDoctorAllAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView rvNoVitalsVitalsHistory;

  @NonNull
  public final RecyclerView rvVitalsVitalsHistory;

  private FragmentDoctorAllAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView rvNoVitalsVitalsHistory, @NonNull RecyclerView rvVitalsVitalsHistory) {
    this.rootView = rootView;
    this.rvNoVitalsVitalsHistory = rvNoVitalsVitalsHistory;
    this.rvVitalsVitalsHistory = rvVitalsVitalsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorAllAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAllAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; it is added to parent afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_all_appointment_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorAllAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // The id is recorded before each lookup; if both views are missing, only
      // rv_no_vitals_vitals_history is reported, because its check breaks first.
      id = R.id.rv_no_vitals_vitals_history;
      BoldTextView rvNoVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvNoVitalsVitalsHistory == null) {
        break missingId;
      }

      id = R.id.rv_vitals_vitals_history;
      RecyclerView rvVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalsVitalsHistory == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups pass, so a root of another
      // type fails here.
      return new FragmentDoctorAllAppointmentBinding((ConstraintLayout) rootView,
          rvNoVitalsVitalsHistory, rvVitalsVitalsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
