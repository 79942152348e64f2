/*
 * Binds the fragment_doctor_complete_appointment_ layout, rooted in a ConstraintLayout, to typed
 * references for its two required child views: a RecyclerView and a BoldTextView. inflate builds
 * the tree and passes it to bind. bind either returns a filled binding or throws, naming the first
 * id that is missing.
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

public final class FragmentDoctorCompleteAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDoctorCompleteAppointment;

  @NonNull
  public final BoldTextView rvNoVitalsVitalsHistory;

  private FragmentDoctorCompleteAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDoctorCompleteAppointment,
      @NonNull BoldTextView rvNoVitalsVitalsHistory) {
    this.rootView = rootView;
    this.rvDoctorCompleteAppointment = rvDoctorCompleteAppointment;
    this.rvNoVitalsVitalsHistory = rvNoVitalsVitalsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorCompleteAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorCompleteAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent.
    // Attaching, when asked, happens by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_complete_appointment_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorCompleteAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_doctor_complete_appointment;
      RecyclerView rvDoctorCompleteAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorCompleteAppointment == null) {
        break missingId;
      }

      // Checked second, so when both ids are absent the error names
      // rv_doctor_complete_appointment.
      id = R.id.rv_no_vitals_vitals_history;
      BoldTextView rvNoVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvNoVitalsVitalsHistory == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type gives a
      // ClassCastException even when both children were found.
      return new FragmentDoctorCompleteAppointmentBinding((ConstraintLayout) rootView,
          rvDoctorCompleteAppointment, rvNoVitalsVitalsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
