/*
 * Gives typed access to the three views of the activity_cancellation_policy layout: inflate builds
 * the tree, bind finds each view below the LinearLayout root and the private constructor stores
 * them, and bind throws if any of the three is absent.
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

/**
 * Same shape as the other bindings here; only the root class and the set of views differ.
 */
public final class ActivityCancellationPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final WebView webView;

  private ActivityCancellationPolicyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind gets the view it
    // later casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_cancellation_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // With web_view alone absent, the first two lookups pass, the third breaks out, and id still
    // holds R.id.web_view for the message.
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

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // views were found.
      return new ActivityCancellationPolicyBinding((LinearLayout) rootView, backLay, headerLay,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
