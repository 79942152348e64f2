/*
 * Binds the dialog_exit layout: cancel and yes buttons plus a message text view, under a
 * RelativeLayout root. inflate always delegates to bind, which fills every field or throws, so a
 * returned instance has no null views.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.RegularTextView;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnCancelExit;

  @NonNull
  public final BoldButton btnYesExit;

  @NonNull
  public final RegularTextView tvMessage;

  private DialogExitBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnCancelExit, @NonNull BoldButton btnYesExit,
      @NonNull RegularTextView tvMessage) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnYesExit = btnYesExit;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Order is btn_cancel_exit, btn_yes_exit, then tv_message. If the yes button and the message
    // are both missing, only btn_yes_exit is reported.
    missingId: {
      id = R.id.btn_cancel_exit;
      BoldButton btnCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelExit == null) {
        break missingId;
      }

      id = R.id.btn_yes_exit;
      BoldButton btnYesExit = ViewBindings.findChildViewById(rootView, id);
      if (btnYesExit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogExitBinding((RelativeLayout) rootView, btnCancelExit, btnYesExit, tvMessage
          );
    }
    // Names the missing view by its resource name, so the message ends in id/ plus the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
