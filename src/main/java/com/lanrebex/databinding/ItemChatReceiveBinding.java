/*
 * Binds the item_chat_receive layout, whose ConstraintLayout root contains an image, a nested
 * ConstraintLayout and two text views. inflate builds the tree and forwards it to bind, which
 * collects the four children by ID and builds the binding only if none is missing. Otherwise bind
 * throws with the missing view's resource name.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.RegularTextView;

public final class ItemChatReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout receiveLay;

  @NonNull
  public final RegularTextView tvMessage;

  @NonNull
  public final RegularTextView tvTime;

  private ItemChatReceiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout receiveLay, @NonNull RegularTextView tvMessage,
      @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_receive, parent, false);
    // Attaching is done here rather than by the inflater. parent is @Nullable, yet passing null
    // with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names exactly the view
      // that failed, not the last one found.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      return new ItemChatReceiveBinding((ConstraintLayout) rootView, ivImage, receiveLay,
          tvMessage, tvTime);
    }
    // Reached only by a break. For example, a layout lacking tv_time after the other three are
    // found yields "Missing required view with ID: " followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
