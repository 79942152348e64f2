/*
 * Binds the help screen layout, which has a LinearLayout root. It exposes a back image, a header
 * and six LinearLayout rows, whose names cover contact, FAQ, terms and three kinds of policy. bind
 * resolves all eight views in the fixed order of the code before the private constructor runs, so
 * no field is ever null. Either inflate overload ends in the same bind call, so inflated and
 * pre-existing trees are checked the same way.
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

public final class ActivityHelpBinding implements ViewBinding {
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

  /**
   * Seven of the parameters share the LinearLayout type, so swapping two of them at the call site
   * would still compile but would wire the wrong rows. Keep this order in step with the call in
   * bind.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLay,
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
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root takes only the layout params set in the layout resource
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // Attaching after inflation, rather than inside LayoutInflater, keeps the code path the same
    // whether or not a parent is given. A non-null parent is still required when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if back_lay, cancellation_policy_lay and
    // header_lay resolve but help_contact_lay does not, id ends as R.id.help_contact_lay and the
    // other four rows are never searched.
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

      // All eight children are known to be non-null here. Only the cast of the root can still
      // fail, with ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, backLay, cancellationPolicyLay,
          headerLay, helpContactLay, helpFaqLay, helpPolicyLay, helpTermsLay, refundPolicyLay);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads
    // "Missing required view with ID: " followed by that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
