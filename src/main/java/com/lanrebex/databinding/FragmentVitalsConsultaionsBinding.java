/*
 * Wraps the views of the fragment_vitals_consultaions layout in one object whose public fields
 * point straight at a BoldTextView and a RecyclerView under a ConstraintLayout root. The
 * one-argument inflate calls the three-argument inflate, which builds the tree and hands its root
 * to bind. Because of that, the lookups and the missing-view error are handled in one place. An
 * instance exists only after both views have been found.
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

public final class FragmentVitalsConsultaionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView rvNoVitalsVitalsHistory;

  @NonNull
  public final RecyclerView rvVitalsConsultaions;

  private FragmentVitalsConsultaionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView rvNoVitalsVitalsHistory,
      @NonNull RecyclerView rvVitalsConsultaions) {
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
  public static FragmentVitalsConsultaionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalsConsultaionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned View is the layout's own root and not
    // the parent, which bind needs for its ConstraintLayout cast; attaching happens by hand below
    // instead.
    View root = inflater.inflate(R.layout.fragment_vitals_consultaions, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalsConsultaionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id still holds the id of the view
    // that was missing, and the code after the block reports it.
    missingId: {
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

      return new FragmentVitalsConsultaionsBinding((ConstraintLayout) rootView,
          rvNoVitalsVitalsHistory, rvVitalsConsultaions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
