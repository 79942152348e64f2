/*
 * Exposes the views of the activity_pdf_view layout as typed fields. Five are children under the
 * root: a WebView, a BoldTextView, a LinearLayout and two RelativeLayouts. The root itself appears
 * a second time as drawerLayout. Both inflate methods end in bind, which finds each child by id in
 * field order. If one is missing, bind throws and names the first missing id, rather than return a
 * binding with a null field.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class ActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final BoldTextView infoTV;

  @NonNull
  public final LinearLayout noInternetLay;

  @NonNull
  public final WebView webview;

  /**
   * When built through bind, drawerLayout and rootView are the same object, so drawerLayout and
   * getRoot() are interchangeable.
   */
  private ActivityPdfViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLay,
      @NonNull RelativeLayout drawerLayout, @NonNull RelativeLayout headerLay,
      @NonNull BoldTextView infoTV, @NonNull LinearLayout noInternetLay, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.drawerLayout = drawerLayout;
    this.headerLay = headerLay;
    this.infoTV = infoTV;
    this.noInternetLay = noInternetLay;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root. Attaching, if requested, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      // The root itself is cast directly and used as drawerLayout, so it gets no lookup and no
      // missing-id check. A root of another class throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      // id is reassigned before every later lookup, so the back_lay value it still held through
      // the previous step never reaches the error message.
      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.infoTV;
      BoldTextView infoTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTV == null) {
        break missingId;
      }

      id = R.id.no_internet_lay;
      LinearLayout noInternetLay = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLay == null) {
        break missingId;
      }

      id = R.id.webview;
      // If the WebView is absent, the message names webview, since every earlier step passed.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPdfViewBinding((RelativeLayout) rootView, backLay, drawerLayout,
          headerLay, infoTV, noInternetLay, webview);
    }
    // Resolves the id left by the failing step to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
