/*
 * Binds the fragment_doctor_vitals_report layout to a holder of its ConstraintLayout root, the
 * RecyclerView under rv_vitals_reports and the BoldTextView under tv_no_vitals_reports. inflate
 * builds the tree and passes it to bind. bind checks both IDs below the root in that order and
 * throws NullPointerException for the first missing one, so every returned instance has both
 * views.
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

public final class FragmentDoctorVitalsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVitalsReports;

  @NonNull
  public final BoldTextView tvNoVitalsReports;

  private FragmentDoctorVitalsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVitalsReports, @NonNull BoldTextView tvNoVitalsReports) {
    this.rootView = rootView;
    this.rvVitalsReports = rvVitalsReports;
    this.tvNoVitalsReports = tvNoVitalsReports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorVitalsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorVitalsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against parent but returns the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_doctor_vitals_report, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorVitalsReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still equals R.id.rv_vitals_reports when the block is left, and
      // tv_no_vitals_reports is never searched.
      id = R.id.rv_vitals_reports;
      RecyclerView rvVitalsReports = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalsReports == null) {
        break missingId;
      }

      id = R.id.tv_no_vitals_reports;
      BoldTextView tvNoVitalsReports = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVitalsReports == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new FragmentDoctorVitalsReportBinding((ConstraintLayout) rootView, rvVitalsReports,
          tvNoVitalsReports);
    }
    // Example: if tv_no_vitals_reports is absent, the message ends with id/tv_no_vitals_reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
