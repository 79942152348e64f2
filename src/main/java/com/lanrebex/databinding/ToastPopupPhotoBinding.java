/*
 * Wraps an inflated R.layout.toast_popup_photo tree, holding its RelativeLayout root and three
 * TextViews. The inflate overloads inflate the layout and then call bind. bind resolves tv_camera,
 * tv_gallery and tv_title in that order and builds the object only when all three exist. Otherwise
 * it reports the first missing ID in a NullPointerException.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ToastPopupPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTitle;

  private ToastPopupPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPopupPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPopupPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_popup_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPopupPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID in `id`.
    int id;
    missingId: {
      id = R.id.tv_camera;
      // Lookups search below rootView only. For example, if tv_camera exists but tv_gallery does
      // not, id holds R.id.tv_gallery when the block exits, and the error names it.
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is an ID shared with other layouts, and the match is safe because the search
      // stays inside this rootView's subtree.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ToastPopupPhotoBinding((RelativeLayout) rootView, tvCamera, tvGallery, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
