/*
 * Binds the item_vitals layout: a RelativeLayout root that contains a nested RelativeLayout and a
 * BoldTextView. inflate builds the tree and passes the root to bind. bind requires both ids to be
 * present and throws NullPointerException naming the first missing one.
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

public final class ItemVitalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A second RelativeLayout found by id below the root. It is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout categoryLay;

  @NonNull
  public final BoldTextView tvBookAppointmentDate;

  private ItemVitalsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout categoryLay,
      @NonNull BoldTextView tvBookAppointmentDate) {
    this.rootView = rootView;
    this.categoryLay = categoryLay;
    this.tvBookAppointmentDate = tvBookAppointmentDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The root is attached via addView when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vitals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitalsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result jumps past the return with id still set, so a
    // missing category_lay is reported before tv_book_appointment_date is ever checked.
    missingId: {
      id = R.id.category_lay;
      RelativeLayout categoryLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryLay == null) {
        break missingId;
      }

      id = R.id.tv_book_appointment_date;
      BoldTextView tvBookAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAppointmentDate == null) {
        break missingId;
      }

      return new ItemVitalsBinding((RelativeLayout) rootView, categoryLay, tvBookAppointmentDate);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
