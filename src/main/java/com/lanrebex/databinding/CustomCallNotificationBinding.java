/*
 * Binds the custom_call_notification layout to typed fields: the root LinearLayout, two buttons,
 * two text views and an image view. A caller either inflates through one of the inflate methods or
 * hands an existing tree to bind. Both paths resolve all five children once and freeze them in
 * final fields.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class CustomCallNotificationBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns it typed as LinearLayout rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final TextView callType;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  private CustomCallNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswer,
      @NonNull Button btnDecline, @NonNull TextView callType, @NonNull TextView name,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.callType = callType;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Parent still supplies layout params, and
    // the explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.custom_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCallNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btnAnswer, btnDecline, callType, name, photo. The first null
    // stops the search with id still holding that view's id. For example, if callType is absent,
    // name and photo are never searched.
    missingId: {
      id = R.id.btnAnswer;
      Button btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.callType;
      TextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Requires the root passed in to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new CustomCallNotificationBinding((LinearLayout) rootView, btnAnswer, btnDecline,
          callType, name, photo);
    }
    // Only reachable through a break. getResourceName converts the numeric id into its full
    // resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
