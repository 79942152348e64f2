/*
 * Binds the FAQ item layout item_doctor_faq, whose root is a CardView, to a title row, a
 * description area, a drop-down icon and two text views. inflate creates the tree and passes it to
 * bind. bind requires all five ids and throws on the first one it cannot find, so the fields are
 * never null once an instance exists.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;

public final class ItemDoctorFaqBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the row bindings, this root is a CardView, and getRoot
   * returns that narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout descriptionLay;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final RegularTextView tvDescription;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ItemDoctorFaqBinding(@NonNull CardView rootView, @NonNull RelativeLayout descriptionLay,
      @NonNull ImageView ivDropDown, @NonNull RelativeLayout titleLay,
      @NonNull RegularTextView tvDescription, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.descriptionLay = descriptionLay;
    this.ivDropDown = ivDropDown;
    this.titleLay = titleLay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the CardView itself; parent, if present,
    // only supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_doctor_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFaqBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id here, so the id in the error is the first missing view in
    // this order.
    missingId: {
      id = R.id.description_lay;
      RelativeLayout descriptionLay = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLay == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv_description;
      RegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If bind is handed a root that is not a CardView, this cast throws ClassCastException.
      return new ItemDoctorFaqBinding((CardView) rootView, descriptionLay, ivDropDown, titleLay,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
