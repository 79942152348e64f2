/*
 * Binds the activity_doctor_help layout: a root LinearLayout, one ImageView and seven LinearLayout
 * children that the screen's code reaches through public final fields. inflate creates the view
 * tree and passes it to bind, which looks up the eight ids in a fixed order and either returns a
 * fully populated binding or throws for the first id it cannot find. Every field is set once in
 * the private constructor, so a returned binding never holds a null view.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ActivityDoctorHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout cancellationPolicyLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final LinearLayout helpContactLay;

  @NonNull
  public final LinearLayout helpFaqLay;

  @NonNull
  public final LinearLayout helpPolicyLay;

  @NonNull
  public final LinearLayout helpTermsLay;

  @NonNull
  public final LinearLayout refundPolicyLay;

  private ActivityDoctorHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLay,
      @NonNull LinearLayout cancellationPolicyLay, @NonNull LinearLayout headerLay,
      @NonNull LinearLayout helpContactLay, @NonNull LinearLayout helpFaqLay,
      @NonNull LinearLayout helpPolicyLay, @NonNull LinearLayout helpTermsLay,
      @NonNull LinearLayout refundPolicyLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.cancellationPolicyLay = cancellationPolicyLay;
    this.headerLay = headerLay;
    this.helpContactLay = helpContactLay;
    this.helpFaqLay = helpFaqLay;
    this.helpPolicyLay = helpPolicyLay;
    this.helpTermsLay = helpTermsLay;
    this.refundPolicyLay = refundPolicyLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityDoctorHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that place the returned root themselves; no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_help, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater call adds the root to the parent once, after
      // inflation; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for all eight checks: any null breaks out past the
    // constructor. Lookups run in declaration order, so with help_faq_lay and refund_policy_lay
    // both absent, four lookups pass, the fifth breaks, and only help_faq_lay is reported.
    missingId: {
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.cancellation_policy_lay;
      LinearLayout cancellationPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyLay == null) {
        break missingId;
      }

      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.help_contact_lay;
      LinearLayout helpContactLay = ViewBindings.findChildViewById(rootView, id);
      if (helpContactLay == null) {
        break missingId;
      }

      id = R.id.help_faq_lay;
      LinearLayout helpFaqLay = ViewBindings.findChildViewById(rootView, id);
      if (helpFaqLay == null) {
        break missingId;
      }

      id = R.id.help_policy_lay;
      LinearLayout helpPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (helpPolicyLay == null) {
        break missingId;
      }

      id = R.id.help_terms_lay;
      LinearLayout helpTermsLay = ViewBindings.findChildViewById(rootView, id);
      if (helpTermsLay == null) {
        break missingId;
      }

      id = R.id.refund_policy_lay;
      LinearLayout refundPolicyLay = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyLay == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passed to bind fails
      // here with ClassCastException after all lookups pass.
      return new ActivityDoctorHelpBinding((LinearLayout) rootView, backLay, cancellationPolicyLay,
          headerLay, helpContactLay, helpFaqLay, helpPolicyLay, helpTermsLay, refundPolicyLay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
