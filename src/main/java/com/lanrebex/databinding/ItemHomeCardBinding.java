/*
 * Binds the item_home_card layout, whose CardView root holds a LinearLayout and two bold text
 * views. inflate creates the layout, optionally adds it to a parent, then calls bind. bind looks
 * up the three children by id and builds the object through the private constructor. Callers set
 * content through the public fields and place the card with getRoot.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class ItemHomeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final BoldTextView tvAppointmentCount;

  @NonNull
  public final BoldTextView tvAppointmentTitle;

  private ItemHomeCardBinding(@NonNull CardView rootView, @NonNull LinearLayout itemLay,
      @NonNull BoldTextView tvAppointmentCount, @NonNull BoldTextView tvAppointmentTitle) {
    this.rootView = rootView;
    this.itemLay = itemLay;
    this.tvAppointmentCount = tvAppointmentCount;
    this.tvAppointmentTitle = tvAppointmentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params. The view is added
    // below only when attachToParent is true, and that case then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Order affects only the message. With item_lay present and tv_appointment_count absent, id
    // ends as R.id.tv_appointment_count and that name is reported; tv_appointment_title is never
    // looked up.
    missingId: {
      id = R.id.item_lay;
      LinearLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.tv_appointment_count;
      BoldTextView tvAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentCount == null) {
        break missingId;
      }

      id = R.id.tv_appointment_title;
      BoldTextView tvAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTitle == null) {
        break missingId;
      }

      // Cast to CardView to match getRoot's type; a root of any other type makes this throw
      // ClassCastException.
      return new ItemHomeCardBinding((CardView) rootView, itemLay, tvAppointmentCount,
          tvAppointmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
