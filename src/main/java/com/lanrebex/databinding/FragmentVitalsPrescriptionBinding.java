/*
 * Binds the fragment_vitals_prescription layout, a ConstraintLayout root with a RecyclerView and a
 * BoldTextView, to an object with one public field per view. inflate creates the tree from the
 * layout resource and always routes it through bind. bind finds both children by id and throws if
 * either is absent; otherwise it builds the instance, and getRoot then returns that same root.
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

public final class FragmentVitalsPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVitalsPrescription;

  @NonNull
  public final BoldTextView tvNoVitalsVitalsHistory;

  private FragmentVitalsPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVitalsPrescription,
      @NonNull BoldTextView tvNoVitalsVitalsHistory) {
    this.rootView = rootView;
    this.rvVitalsPrescription = rvVitalsPrescription;
    this.tvNoVitalsVitalsHistory = tvNoVitalsVitalsHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalsPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalsPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vitals_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalsPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both views are missing the exception names
      // rv_vitals_Prescription.
      id = R.id.rv_vitals_Prescription;
      RecyclerView rvVitalsPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalsPrescription == null) {
        break missingId;
      }

      id = R.id.tv_no_vitals_vitals_history;
      BoldTextView tvNoVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVitalsVitalsHistory == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which keeps the @NonNull promise on the
      // fields.
      return new FragmentVitalsPrescriptionBinding((ConstraintLayout) rootView,
          rvVitalsPrescription, tvNoVitalsVitalsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
