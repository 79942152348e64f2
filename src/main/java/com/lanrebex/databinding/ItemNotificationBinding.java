/*
 * Binds one notification row: an icon ImageView inside its own RelativeLayout, and MediumTextViews
 * for the title and the description. Both inflate methods funnel into bind, which looks up the
 * four children by id and builds the binding only when all of them exist.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.MediumTextView;

/**
 * Typed handle to the views of item_notification. Every public field is set once, by bind,
 * and is never null afterwards.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout layNotificationIcon;

  @NonNull
  public final MediumTextView tvNotificationDec;

  @NonNull
  public final MediumTextView tvNotificationTitle;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotification, @NonNull RelativeLayout layNotificationIcon,
      @NonNull MediumTextView tvNotificationDec, @NonNull MediumTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.layNotificationIcon = layNotificationIcon;
    this.tvNotificationDec = tvNotificationDec;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_width and layout_height set on the row's
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the row's layout params match it, but the view is added only below, when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The order is iv_notification, lay_notification_icon, tv_notification_dec,
      // tv_notification_title. id is overwritten before each lookup, so at the break it holds the
      // one not found.
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.lay_notification_icon;
      RelativeLayout layNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (layNotificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_notification_dec;
      MediumTextView tvNotificationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDec == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      MediumTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Nothing is checked for rootView itself: it must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemNotificationBinding((RelativeLayout) rootView, ivNotification,
          layNotificationIcon, tvNotificationDec, tvNotificationTitle);
    }
    // Example: a row layout lacking the title view passes the first three lookups, leaves id at
    // tv_notification_title and throws with the name com.lanrebex:id/tv_notification_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
