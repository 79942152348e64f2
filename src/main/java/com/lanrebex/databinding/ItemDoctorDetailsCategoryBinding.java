/*
 * Binds the small layout item_doctor_details_category: a RelativeLayout root, an inner
 * RelativeLayout and two bold text views for a date and a day. Callers go through inflate or bind,
 * and bind returns an instance only when all three children are found.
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

public final class ItemDoctorDetailsCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoryLay;

  /**
   * A BoldTextView in this layout, though the same id is a RegularTextView in the other row
   * layouts; the field type follows this layout only.
   */
  @NonNull
  public final BoldTextView tvAppointmentDate;

  @NonNull
  public final BoldTextView tvAppointmentDay;

  private ItemDoctorDetailsCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryLay, @NonNull BoldTextView tvAppointmentDate,
      @NonNull BoldTextView tvAppointmentDay) {
    this.rootView = rootView;
    this.categoryLay = categoryLay;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentDay = tvAppointmentDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the value passed to bind is always the
    // layout root.
    View root = inflater.inflate(R.layout.item_doctor_details_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorDetailsCategoryBinding bind(@NonNull View rootView) {
    // When a lookup breaks out, id still names that view, so the error reports the first missing
    // one of the three.
    int id;
    missingId: {
      id = R.id.category_lay;
      RelativeLayout categoryLay = ViewBindings.findChildViewById(rootView, id);
      if (categoryLay == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      BoldTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_appointment_day;
      BoldTextView tvAppointmentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDay == null) {
        break missingId;
      }

      return new ItemDoctorDetailsCategoryBinding((RelativeLayout) rootView, categoryLay,
          tvAppointmentDate, tvAppointmentDay);
    }
    // getResourceName turns the integer id into its package:type/name form and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
