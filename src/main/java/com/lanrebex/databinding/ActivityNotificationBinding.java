/*
 * Gives typed access to the notification screen's back button, header and RecyclerView. Callers
 * get an instance from one of the inflate methods or from bind on a view that is already inflated.
 * Both routes end in bind, which looks up each child by id and then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

/**
 * Binds R.layout.activity_notification. Its root is a RelativeLayout, unlike the FAQ
 * screen, which shares the back_lay and header_lay ids.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final RecyclerView recyclerNotificationList;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backLay, @NonNull LinearLayout headerLay,
      @NonNull RecyclerView recyclerNotificationList) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.headerLay = headerLay;
    this.recyclerNotificationList = recyclerNotificationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Adding the view is
    // left to the attachToParent check below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id being looked up, so after a break it names the missing view. The checks run
    // back_lay, header_lay, recycler_notification_list, in that order.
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

      id = R.id.recycler_notification_list;
      RecyclerView recyclerNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificationList == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, backLay, headerLay,
          recyclerNotificationList);
    }
    // For example, a layout without the RecyclerView gives a message ending in
    // com.lanrebex:id/recycler_notification_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
