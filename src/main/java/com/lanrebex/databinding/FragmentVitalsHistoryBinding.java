/*
 * Gives typed access to the fragment_vitals_history layout, whose RelativeLayout root holds a
 * BoldButton, a RecyclerView and a BoldTextView. Callers get an instance from inflate, which
 * builds the view tree and passes its root to bind, or they call bind on a tree inflated
 * elsewhere. Either way, the instance keeps the root and the three views as fixed references.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.BoldTextView;

public final class FragmentVitalsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnAddVitals;

  @NonNull
  public final RecyclerView rvVitalsVitalsHistory;

  @NonNull
  public final BoldTextView tvNoVitalsVitalsHistory;

  private FragmentVitalsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnAddVitals, @NonNull RecyclerView rvVitalsVitalsHistory,
      @NonNull BoldTextView tvNoVitalsVitalsHistory) {
    this.rootView = rootView;
    this.btnAddVitals = btnAddVitals;
    this.rvVitalsVitalsHistory = rvVitalsVitalsHistory;
    this.tvNoVitalsVitalsHistory = tvNoVitalsVitalsHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so it ignores
    // the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vitals_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order (button, list, then text view), and the first null result
    // stops the rest. For example, if the button and the list are found but
    // tv_no_vitals_vitals_history is not, id still equals R.id.tv_no_vitals_vitals_history when
    // the block is left.
    missingId: {
      id = R.id.btn_add_vitals;
      BoldButton btnAddVitals = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVitals == null) {
        break missingId;
      }

      id = R.id.rv_vitals_vitals_history;
      RecyclerView rvVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvVitalsVitalsHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_vitals_vitals_history;
      BoldTextView tvNoVitalsVitalsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVitalsVitalsHistory == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView is of another type, such
      // as the root of a different layout passed to bind.
      return new FragmentVitalsHistoryBinding((RelativeLayout) rootView, btnAddVitals,
          rvVitalsVitalsHistory, tvNoVitalsVitalsHistory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
