/*
 * Binds the dialog_doctor_exit layout: one message text view and two buttons, stored with the
 * RelativeLayout root. inflate creates the views and passes them to bind, which confirms that all
 * three children exist before it builds the object. getRoot hands back that root for display.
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

public final class DialogDoctorExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnNexgenDoctorCancelExit;

  @NonNull
  public final BoldButton btnNexgenDoctorYesExit;

  @NonNull
  public final RegularTextView tvMessage;

  private DialogDoctorExitBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnNexgenDoctorCancelExit,
      @NonNull BoldButton btnNexgenDoctorYesExit, @NonNull RegularTextView tvMessage) {
    this.rootView = rootView;
    this.btnNexgenDoctorCancelExit = btnNexgenDoctorCancelExit;
    this.btnNexgenDoctorYesExit = btnNexgenDoctorYesExit;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. The root is added manually when attachToParent is
    // true, so a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_doctor_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorExitBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go cancel button, yes button, message. The first null result breaks out, so at most
    // one missing ID is ever reported.
    missingId: {
      id = R.id.btn_nexgen_doctor_cancel_exit;
      BoldButton btnNexgenDoctorCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (btnNexgenDoctorCancelExit == null) {
        break missingId;
      }

      id = R.id.btn_nexgen_doctor_yes_exit;
      BoldButton btnNexgenDoctorYesExit = ViewBindings.findChildViewById(rootView, id);
      if (btnNexgenDoctorYesExit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new DialogDoctorExitBinding((RelativeLayout) rootView, btnNexgenDoctorCancelExit,
          btnNexgenDoctorYesExit, tvMessage);
    }
    // The ID that failed is turned into a name such as one ending in id/btn_nexgen_doctor_yes_exit
    // before the exception is raised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
