/*
 * Holds the views of the item_appointment_category layout: a RelativeLayout root, a nested
 * RelativeLayout and a BoldTextView for the category name. inflate builds the tree and hands the
 * root to bind. bind finds both children by id, casts the root and constructs the instance, or
 * throws naming the first id it could not find.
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
import com.lanrebex.views.BoldTextView;

public final class ItemAppointmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoryLay;

  @NonNull
  public final BoldTextView tvCategoryName;

  private ItemAppointmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryLay, @NonNull BoldTextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryLay = categoryLay;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that its last value survives the break and can
    // be read in the error path below.
    missingId: {
      id = R.id.category_lay;
      RelativeLayout categoryLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryLay == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      BoldTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ItemAppointmentCategoryBinding((RelativeLayout) rootView, categoryLay,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
