/*
 * Binds the activity_contact_us layout to a typed holder of eleven views below a RelativeLayout
 * root. inflate creates the tree from the layout and passes its root to bind; bind fetches each id
 * in turn, stops at the first one that is absent and reports it by name, and otherwise hands all
 * views to the private constructor. The fields are final and set once, so each holder stays tied
 * to the one tree it was built from.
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

/**
 * Created only through bind; getRoot returns the RelativeLayout that bind was given.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout here, so back_lay in this layout must be a RelativeLayout, even though
   * another binding reads the same id as an ImageView.
   */
  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final RelativeLayout callLay;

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

  /**
   * Stores views that bind already found non-null; it does no checks itself.
   */
  private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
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

  /**
   * No parent is given, so the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root; the optional addView below
    // attaches it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup then fails, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break from any check skips the return and drops to the throw; for example, if cv_twitter
    // is the only absent view, lookups one to three pass and the fourth breaks out.
    missingId: {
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
      // The declared CardView type is an unchecked generic cast, so a view of another class under
      // cv_linkdin throws ClassCastException instead of breaking out.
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

      // The RelativeLayout cast on rootView runs only after all eleven lookups pass.
      return new ActivityContactUsBinding((RelativeLayout) rootView, backLay, callLay, cvLinkdin,
          cvTwitter, headerLay, ivContactUsVector, linkdinLay, mailLay, twitterLay, whatsappLay,
          youtubeLay);
    }
    // For example, "com.lanrebex:id/youtube_lay" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
