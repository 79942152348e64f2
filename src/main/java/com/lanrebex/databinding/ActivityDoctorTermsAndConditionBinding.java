/*
 * Binds the terms-and-conditions activity layout: a LinearLayout root holding a back ImageView, a
 * header LinearLayout and a WebView. Callers get it through inflate, which builds the tree from
 * activity_doctor_terms_and_condition and delegates to bind, or they call bind on a tree they
 * already have. bind either returns all three children or throws for the first one it cannot find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ActivityDoctorTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final WebView webView;

  private ActivityDoctorTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLay, @NonNull LinearLayout headerLay, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.headerLay = headerLay;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorTermsAndConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_lay;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another class under back_lay would throw ClassCastException here rather than return null.
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDoctorTermsAndConditionBinding((LinearLayout) rootView, backLay, headerLay,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If back_lay and header_lay are found but web_view is not, id still holds R.id.web_view when
    // the block is left, so the message names web_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
