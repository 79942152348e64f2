/*
 * Binds the dialog_consent layout, whose root is a NestedScrollView. Its typed fields hold the
 * agree button, the close icon, the form layout, and the consent heading and points text. inflate
 * builds the tree and always finishes in bind, and bind can also be called on a view that is
 * already inflated. Either way, every field is set or an exception is thrown, so no field is null
 * on a returned instance.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;

public final class DialogConsentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BoldButton btnAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout newPatientFormLay;

  @NonNull
  public final BoldTextView tvConsentHeading;

  @NonNull
  public final MediumTextView tvConsentPoints;

  private DialogConsentBinding(@NonNull NestedScrollView rootView, @NonNull BoldButton btnAgree,
      @NonNull ImageView ivClose, @NonNull LinearLayout newPatientFormLay,
      @NonNull BoldTextView tvConsentHeading, @NonNull MediumTextView tvConsentPoints) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivClose = ivClose;
    this.newPatientFormLay = newPatientFormLay;
    this.tvConsentHeading = tvConsentHeading;
    this.tvConsentPoints = tvConsentPoints;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call. Attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Runs five lookups in field order. If both tv_consent_heading and tv_consent_points are
    // missing, the message names only tv_consent_heading.
    missingId: {
      id = R.id.btn_agree;
      BoldButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.new_patient_form_lay;
      LinearLayout newPatientFormLay = ViewBindings.findChildViewById(rootView, id);
      if (newPatientFormLay == null) {
        break missingId;
      }

      id = R.id.tv_consent_heading;
      BoldTextView tvConsentHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentHeading == null) {
        break missingId;
      }

      id = R.id.tv_consent_points;
      MediumTextView tvConsentPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentPoints == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView. Binding a view with
      // another root type fails with ClassCastException.
      return new DialogConsentBinding((NestedScrollView) rootView, btnAgree, ivClose,
          newPatientFormLay, tvConsentHeading, tvConsentPoints);
    }
    // Resolves the failed ID to its resource name, so the exception text names the view, for
    // example ending in id/new_patient_form_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
