/*
 * Wraps the item_already_patient_time_list layout: a RelativeLayout root holding a nested
 * RelativeLayout and a BoldTextView for a date. Callers inflate it, optionally under a parent, and
 * bind resolves both child views by id or throws, so both fields are set whenever an instance
 * exists.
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

public final class ItemAlreadyPatientTimeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id inside the root and kept apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout categoryLay;

  @NonNull
  public final BoldTextView tvBookAppointmentDate;

  private ItemAlreadyPatientTimeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryLay, @NonNull BoldTextView tvBookAppointmentDate) {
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
  public static ItemAlreadyPatientTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and its XML layout parameters are ignored by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyPatientTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_already_patient_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyPatientTimeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If category_lay is missing, tv_book_appointment_date is never searched, and the message
    // names category_lay.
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

      // The root is cast to RelativeLayout; a root of any other type fails here with
      // ClassCastException.
      return new ItemAlreadyPatientTimeListBinding((RelativeLayout) rootView, categoryLay,
          tvBookAppointmentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
