/*
 * Binds the fragment_doctor_vitals_history layout to a holder of its ConstraintLayout root, the
 * RecyclerView under rv_vitals_history and the BoldTextView under tv_no_vitals_vitals_history.
 * inflate builds the tree and passes it to bind. bind checks both IDs in order below the root and
 * throws NullPointerException naming the first missing one, so no instance ever holds a null view.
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

public final class FragmentDoctorVitalsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVitalsHistory;

  @NonNull
  public final BoldTextView tvNoVitalsVitalsHistory;

  private FragmentDoctorVitalsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVitalsHistory, @NonNull BoldTextView tvNoVitalsVitalsHistory) {
    this.rootView = rootView;
    this.rvVitalsHistory = rvVitalsHistory;
    this.tvNoVitalsVitalsHistory = tvNoVitalsVitalsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and parent is used only for
    // layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_doctor_vitals_history, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorVitalsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.rv_vitals_history;
      RecyclerView rvVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalsHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_vitals_vitals_history;
      BoldTextView tvNoVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVitalsVitalsHistory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups and then throws
      // ClassCastException at this cast.
      return new FragmentDoctorVitalsHistoryBinding((ConstraintLayout) rootView, rvVitalsHistory,
          tvNoVitalsVitalsHistory);
    }
    // Example: if tv_no_vitals_vitals_history is absent, id holds that constant and the message
    // ends with id/tv_no_vitals_vitals_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
