/*
 * Wraps the FAQ screen's layout in one object that holds typed, final references to its back
 * image, header row and list. A caller either calls inflate, which builds the view tree and hands
 * it to bind, or calls bind on a tree that already exists. bind looks up each required child in
 * turn and stops at the first one it cannot find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final RecyclerView rvFaq;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLay,
      @NonNull LinearLayout headerLay, @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.headerLay = headerLay;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means LayoutInflater only uses parent to build layout params, and the view is
    // attached by hand below. That is why parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so after a break it names the view that is
    // missing, and no later view is looked up.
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

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout, even when every child
      // was found.
      return new ActivityFaqBinding((LinearLayout) rootView, backLay, headerLay, rvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
