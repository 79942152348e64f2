/*
 * Exposes the activity_refund_policy layout's back ImageView, header LinearLayout and WebView as
 * typed non-null fields, with a LinearLayout as the root. Both inflate methods hand the new tree
 * to bind. bind looks up the three children by id in that order and throws, naming the first id
 * not found, instead of returning a partial binding.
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

public final class ActivityRefundPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final WebView webView;

  private ActivityRefundPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLay,
      @NonNull LinearLayout headerLay, @NonNull WebView webView) {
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
  public static ActivityRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. The parent, if any, only supplies
    // layout params, and attaching in the next step needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_refund_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // R.id names are shared across the app, so this is the same back_lay id that the PDF binding
      // expects on a RelativeLayout. Here the view must be an ImageView, or the assignment throws
      // ClassCastException.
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

      // The root is cast to LinearLayout only after all three lookups pass.
      return new ActivityRefundPolicyBinding((LinearLayout) rootView, backLay, headerLay, webView);
    }
    // Turns the id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
