/*
 * Wraps the refund-policy activity layout, whose root is a LinearLayout, in an object that holds
 * direct references to its back image, header layout and WebView. Both inflate overloads build the
 * view tree and hand it to bind, which looks up each required child by id and either returns a
 * fully populated binding or throws an exception naming the first absent child.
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

public final class ActivityDoctorRefundPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final WebView webView;

  private ActivityDoctorRefundPolicyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDoctorRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; a true flag then
    // adds the view by hand, and needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_doctor_refund_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorRefundPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_lay;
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

      // The root cast runs only after every child is found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityDoctorRefundPolicyBinding((LinearLayout) rootView, backLay, headerLay,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
