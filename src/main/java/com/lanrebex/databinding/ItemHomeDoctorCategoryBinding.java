/*
 * Binds the item_home_doctor_category layout. inflate builds the view tree and calls bind, which
 * resolves the RelativeLayout categoryLay and the text view tvCategoryName under the root and
 * stores them with the root. The binding holds no other state, so one instance per inflated view
 * gives direct access to both children without repeated id lookups.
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

public final class ItemHomeDoctorCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoryLay;

  @NonNull
  public final BoldTextView tvCategoryName;

  private ItemHomeDoctorCategoryBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeDoctorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDoctorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the flag, because inflating with
    // true would return parent instead of the item view. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_home_doctor_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDoctorCategoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // If categoryLay is found but tvCategoryName is not, the block exits with id set to
    // R.id.tv_category_name, and the exception names that id.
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

      // categoryLay is searched for only below the root, so the root itself cannot satisfy that
      // lookup even if it carries the same id.
      return new ItemHomeDoctorCategoryBinding((RelativeLayout) rootView, categoryLay,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
