/*
 * Binds one inflated item_faq layout, whose root is a CardView, to typed references for its five
 * required children: two RelativeLayouts, an ImageView and two text views. inflate inflates the
 * layout, attaches it only on request, and passes the root to bind. bind finds each child in order
 * and throws, naming the first one absent.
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

public final class ItemFaqBinding implements ViewBinding {
  /**
   * The card that is the layout's root; getRoot returns it typed as CardView.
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

  private ItemFaqBinding(@NonNull CardView rootView, @NonNull RelativeLayout descriptionLay,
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
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back for bind; a true flag
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // With title_lay and tv_title both absent, the third lookup breaks first and the message names
    // only title_lay.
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

      // The root must be a CardView, matching getRoot's type; any other root throws
      // ClassCastException here.
      return new ItemFaqBinding((CardView) rootView, descriptionLay, ivDropDown, titleLay,
          tvDescription, tvTitle);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
