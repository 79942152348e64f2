/*
 * Binds the dialog_appointment_book_successful layout. inflate creates the tree and hands it to
 * bind, which resolves the OK button and the message text view and stores them with the
 * RelativeLayout root returned by getRoot.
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

public final class DialogAppointmentBookSuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnOk;

  @NonNull
  public final RegularTextView tvMessage;

  private DialogAppointmentBookSuccessfulBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnOk, @NonNull RegularTextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentBookSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; this is the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentBookSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // explicitly next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_appointment_book_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentBookSuccessfulBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run btn_ok first, then tv_message. If both are absent, only btn_ok is named in the
    // exception, because the first break ends the search.
    missingId: {
      id = R.id.btn_ok;
      BoldButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This line is reached only after both lookups return non-null. The cast assumes the root is
      // a RelativeLayout.
      return new DialogAppointmentBookSuccessfulBinding((RelativeLayout) rootView, btnOk, tvMessage
          );
    }
    // Turns the failed numeric ID back into its resource name, so the message ends in id/btn_ok or
    // id/tv_message rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
