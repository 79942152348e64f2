/*
 * Binds one inflated item_doctor_vitals layout to typed references for its two required children,
 * a RelativeLayout and a BoldTextView. inflate inflates the layout, attaches it only when asked,
 * and hands the root to bind. bind finds both children or throws, naming the first one absent.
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

public final class ItemDoctorVitalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoryLay;

  @NonNull
  public final BoldTextView tvBookAppointmentDate;

  private ItemDoctorVitalsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemDoctorVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects; a true
    // flag below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_doctor_vitals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorVitalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // If category_lay is absent, the break happens at once and tv_book_appointment_date is never
    // looked up, so the message names category_lay.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDoctorVitalsBinding((RelativeLayout) rootView, categoryLay,
          tvBookAppointmentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
