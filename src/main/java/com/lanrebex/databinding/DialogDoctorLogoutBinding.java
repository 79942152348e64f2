/*
 * Binds the dialog_doctor_logout layout: two buttons and the text view tvLogoutMassage, all under
 * a RelativeLayout root. Construction goes through inflate, which always ends in bind, or through
 * bind directly on an existing tree. bind fails before building anything if any of the three
 * children is absent.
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

public final class DialogDoctorLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldButton btnNexgenDoctorLogout;

  @NonNull
  public final BoldButton btnNexgenDoctorLogoutCancel;

  @NonNull
  public final RegularTextView tvLogoutMassage;

  private DialogDoctorLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldButton btnNexgenDoctorLogout,
      @NonNull BoldButton btnNexgenDoctorLogoutCancel, @NonNull RegularTextView tvLogoutMassage) {
    this.rootView = rootView;
    this.btnNexgenDoctorLogout = btnNexgenDoctorLogout;
    this.btnNexgenDoctorLogoutCancel = btnNexgenDoctorLogoutCancel;
    this.tvLogoutMassage = tvLogoutMassage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView that follows handles
    // attachment, so a null parent must be paired with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_doctor_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorLogoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Checks btn_nexgen_doctor_logout, then btn_nexgen_doctor_logout_cancel, then
    // tv_logout_massage. A break on the first null skips the rest, so only that ID reaches the
    // exception.
    missingId: {
      id = R.id.btn_nexgen_doctor_logout;
      BoldButton btnNexgenDoctorLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnNexgenDoctorLogout == null) {
        break missingId;
      }

      id = R.id.btn_nexgen_doctor_logout_cancel;
      BoldButton btnNexgenDoctorLogoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNexgenDoctorLogoutCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout_massage;
      RegularTextView tvLogoutMassage = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutMassage == null) {
        break missingId;
      }

      // Runs only when all three views were found. The root must be a RelativeLayout or the cast
      // throws.
      return new DialogDoctorLogoutBinding((RelativeLayout) rootView, btnNexgenDoctorLogout,
          btnNexgenDoctorLogoutCancel, tvLogoutMassage);
    }
    // Converts the failing ID to its resource name, for example one ending in
    // id/tv_logout_massage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
