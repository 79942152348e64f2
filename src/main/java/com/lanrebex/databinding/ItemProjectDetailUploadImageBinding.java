/*
 * Binds the item_project_detail_upload_image layout, whose root is a CardView holding three
 * ImageViews. inflate builds the tree and calls bind. bind finds each image view by id, in order,
 * and throws NullPointerException naming the first one that is missing. As a result, every
 * instance holds three non-null views.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ItemProjectDetailUploadImageBinding implements ViewBinding {
  /**
   * Must be a CardView, because bind casts the root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProjectDetail;

  private ItemProjectDetailUploadImageBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivProjectDetail) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivProjectDetail = ivProjectDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Does not let the inflater attach. addView runs only when attachToParent is true, and then
   * parent must be non-null.
   */
  @NonNull
  public static ItemProjectDetailUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_detail_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. For example, if
    // iv_delete is missing, iv_add is found, the second lookup fails, and the message names
    // id/iv_delete.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_project_detail;
      ImageView ivProjectDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectDetail == null) {
        break missingId;
      }

      return new ItemProjectDetailUploadImageBinding((CardView) rootView, ivAdd, ivDelete,
          ivProjectDetail);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
