/*
 * Holds typed references to the views of the fragment_vitals_report layout: a plain Button, a
 * RecyclerView and a BoldTextView under a ConstraintLayout root. The constructor is private, so
 * instances come only from bind; inflate creates the view tree from the resource and then calls
 * bind on its root. bind checks the three ids in a fixed order and throws on the first one that is
 * absent, so a returned instance has every field set.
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

public final class FragmentVitalsReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fabAddReport;

  @NonNull
  public final RecyclerView rvVitalsReports;

  @NonNull
  public final BoldTextView tvNoVitalsReports;

  private FragmentVitalsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fabAddReport, @NonNull RecyclerView rvVitalsReports,
      @NonNull BoldTextView tvNoVitalsReports) {
    this.rootView = rootView;
    this.fabAddReport = fabAddReport;
    this.rvVitalsReports = rvVitalsReports;
    this.tvNoVitalsReports = tvNoVitalsReports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout
    // parameters suited to that parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.fragment_vitals_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalsReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if fab_add_report is present and rv_vitals_reports is absent, the second check
    // breaks out with id equal to R.id.rv_vitals_reports, and tv_no_vitals_reports is never looked
    // up.
    missingId: {
      id = R.id.fab_add_report;
      Button fabAddReport = ViewBindings.findChildViewById(rootView, id);
      if (fabAddReport == null) {
        break missingId;
      }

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

      return new FragmentVitalsReportBinding((ConstraintLayout) rootView, fabAddReport,
          rvVitalsReports, tvNoVitalsReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
