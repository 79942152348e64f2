/*
 * Wraps the cancellation-policy layout, whose root is a LinearLayout holding a back image, a
 * header row and a WebView, in a holder of typed references. Both inflate methods funnel into
 * bind. bind looks up the three children and fails fast with the ID of the first one it cannot
 * find.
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

public final class ActivityDoctorCancellationPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final WebView webView;

  private ActivityDoctorCancellationPolicyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDoctorCancellationPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorCancellationPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the parent only supplies layout params here, and the view
    // is added afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_doctor_cancellation_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorCancellationPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_lay;
      // The generic return of findChildViewById is assigned to ImageView, so a view with this ID
      // but of another class raises ClassCastException instead of reaching the null check.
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

      // This cast requires the layout's top element to be a LinearLayout; binding any other root
      // type throws ClassCastException.
      return new ActivityDoctorCancellationPolicyBinding((LinearLayout) rootView, backLay, headerLay,
          webView);
    }
    // Example: with web_view absent, id still holds that ID after the break, so the message ends
    // in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
