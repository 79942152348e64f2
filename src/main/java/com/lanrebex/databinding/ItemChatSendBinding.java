/*
 * Binds the item_chat_send layout to three required children of a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind finds each child by ID in a fixed order and either
 * returns a binding with all fields set or throws for the first child it could not find.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.RegularTextView;

public final class ItemChatSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.receive_lay, the same ID name item_chat_receive uses; each binding looks it up
   * within its own layout's tree.
   */
  @NonNull
  public final ConstraintLayout receiveLay;

  @NonNull
  public final RegularTextView tvMessage;

  @NonNull
  public final RegularTextView tvTime;

  private ItemChatSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout receiveLay, @NonNull RegularTextView tvMessage,
      @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.receiveLay = receiveLay;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_send, parent, false);
    // parent must be non-null when attachToParent is true; the inflater is told not to attach, so
    // only this addView does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.receive_lay;
      ConstraintLayout receiveLay = ViewBindings.findChildViewById(rootView, id);
      if (receiveLay == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind gets a view whose type is not
      // ConstraintLayout.
      return new ItemChatSendBinding((ConstraintLayout) rootView, receiveLay, tvMessage, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
