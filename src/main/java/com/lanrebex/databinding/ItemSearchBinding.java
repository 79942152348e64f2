/*
 * Binds the item_search layout: a RelativeLayout root with two MediumTextViews and one plain View.
 * inflate creates the tree and passes it to bind. bind checks the three ids in order and either
 * returns a binding with non-null fields or throws NullPointerException naming the first absent
 * id.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.MediumTextView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView tvPatientMobileNumber;

  @NonNull
  public final MediumTextView tvPatientName;

  /**
   * Typed only as View, so its lookup accepts any widget with this id.
   */
  @NonNull
  public final View view;

  private ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView tvPatientMobileNumber, @NonNull MediumTextView tvPatientName,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvPatientMobileNumber = tvPatientMobileNumber;
    this.tvPatientName = tvPatientName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout params. The root is added with addView when
   * attachToParent is true, which needs a non-null parent, and is then bound.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out reports the right view. For example, if
    // tv_patient_name is missing, the first lookup succeeds and the message names
    // id/tv_patient_name.
    missingId: {
      id = R.id.tv_patient_mobile_number;
      MediumTextView tvPatientMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      MediumTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemSearchBinding((RelativeLayout) rootView, tvPatientMobileNumber, tvPatientName,
          view);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
