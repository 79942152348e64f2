/*
 * Binds the contact-us layout, whose root is a RelativeLayout, to eleven final typed child
 * references plus the root. inflate builds the tree from the layout resource and hands it to bind.
 * bind alone does the lookups, so a tree inflated some other way can be passed to it directly.
 * Lookups happen once, at bind time. The holder keeps those same view objects afterwards, so it
 * points at stale views if the tree is replaced.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;

public final class ActivityDoctorContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout callLay;

  /**
   * cvLinkdin and cvTwitter are CardViews, while the sibling *Lay fields are RelativeLayouts. The
   * layout's elements must be of these classes, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cvLinkdin;

  @NonNull
  public final CardView cvTwitter;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final ImageView ivContactUsVector;

  @NonNull
  public final RelativeLayout linkdinLay;

  @NonNull
  public final RelativeLayout mailLay;

  @NonNull
  public final RelativeLayout twitterLay;

  @NonNull
  public final RelativeLayout whatsappLay;

  @NonNull
  public final RelativeLayout youtubeLay;

  private ActivityDoctorContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLay, @NonNull RelativeLayout callLay, @NonNull CardView cvLinkdin,
      @NonNull CardView cvTwitter, @NonNull RelativeLayout headerLay,
      @NonNull ImageView ivContactUsVector, @NonNull RelativeLayout linkdinLay,
      @NonNull RelativeLayout mailLay, @NonNull RelativeLayout twitterLay,
      @NonNull RelativeLayout whatsappLay, @NonNull RelativeLayout youtubeLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.callLay = callLay;
    this.cvLinkdin = cvLinkdin;
    this.cvTwitter = cvTwitter;
    this.headerLay = headerLay;
    this.ivContactUsVector = ivContactUsVector;
    this.linkdinLay = linkdinLay;
    this.mailLay = mailLay;
    this.twitterLay = twitterLay;
    this.whatsappLay = whatsappLay;
    this.youtubeLay = youtubeLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment. The root therefore gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View the layout's own root even when a parent is
    // given. The root is added manually only if attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching. A failed lookup breaks out with id still
    // naming the view that was not found, and later lookups are skipped.
    missingId: {
      // Lookups follow alphabetical ID order, from back_lay to youtube_lay, so the reported ID is
      // the alphabetically first one missing.
      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.call_lay;
      RelativeLayout callLay = ViewBindings.findChildViewById(rootView, id);
      if (callLay == null) {
        break missingId;
      }

      id = R.id.cv_linkdin;
      CardView cvLinkdin = ViewBindings.findChildViewById(rootView, id);
      if (cvLinkdin == null) {
        break missingId;
      }

      id = R.id.cv_twitter;
      CardView cvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (cvTwitter == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.iv_contact_us_vector;
      ImageView ivContactUsVector = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUsVector == null) {
        break missingId;
      }

      id = R.id.linkdin_lay;
      RelativeLayout linkdinLay = ViewBindings.findChildViewById(rootView, id);
      if (linkdinLay == null) {
        break missingId;
      }

      id = R.id.mail_lay;
      RelativeLayout mailLay = ViewBindings.findChildViewById(rootView, id);
      if (mailLay == null) {
        break missingId;
      }

      id = R.id.twitter_lay;
      RelativeLayout twitterLay = ViewBindings.findChildViewById(rootView, id);
      if (twitterLay == null) {
        break missingId;
      }

      id = R.id.whatsapp_lay;
      RelativeLayout whatsappLay = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLay == null) {
        break missingId;
      }

      id = R.id.youtube_lay;
      RelativeLayout youtubeLay = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityDoctorContactUsBinding((RelativeLayout) rootView, backLay, callLay,
          cvLinkdin, cvTwitter, headerLay, ivContactUsVector, linkdinLay, mailLay, twitterLay,
          whatsappLay, youtubeLay);
    }
    // Example: if mail_lay and youtube_lay are both absent, the break happens at mail_lay, so the
    // message ends in id/mail_lay and youtube_lay is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
