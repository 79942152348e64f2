/*
 * Wraps an inflated R.layout.toast_popup tree, holding its RelativeLayout root and four child
 * views. The inflate overloads inflate the layout and then call bind. bind looks up devider_tv,
 * message_tv, ok_btn and oops_tv in that order and builds the object only if all four are present.
 * Otherwise it throws a NullPointerException that names the first missing ID.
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
import com.lanrebex.views.RegularTextView;

public final class ToastPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View deviderTv;

  @NonNull
  public final RegularTextView messageTv;

  @NonNull
  public final RegularTextView okBtn;

  @NonNull
  public final BoldTextView oopsTv;

  private ToastPopupBinding(@NonNull RelativeLayout rootView, @NonNull View deviderTv,
      @NonNull RegularTextView messageTv, @NonNull RegularTextView okBtn,
      @NonNull BoldTextView oopsTv) {
    this.rootView = rootView;
    this.deviderTv = deviderTv;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
    this.oopsTv = oopsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID in `id`.
    int id;
    missingId: {
      id = R.id.devider_tv;
      // Only the subtree under rootView is searched, so a view with this ID elsewhere in the
      // window is not picked up.
      View deviderTv = ViewBindings.findChildViewById(rootView, id);
      if (deviderTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      RegularTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // The cast to RegularTextView happens at this assignment, so a view with this ID but another
      // type throws ClassCastException rather than reaching the missing-view error.
      RegularTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.oops_tv;
      BoldTextView oopsTv = ViewBindings.findChildViewById(rootView, id);
      if (oopsTv == null) {
        break missingId;
      }

      // All four lookups succeeded. The root itself must be a RelativeLayout or this cast fails.
      return new ToastPopupBinding((RelativeLayout) rootView, deviderTv, messageTv, okBtn, oopsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
