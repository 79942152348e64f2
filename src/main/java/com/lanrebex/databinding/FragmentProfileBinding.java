/*
 * Binds the fragment_profile layout, whose root is a ScrollView, to typed references for thirteen
 * of its views. The inflate overloads inflate that layout, optionally add it to a parent, and call
 * bind; bind can also be called on an existing root. bind looks the ids up one by one and throws
 * on the first that is absent, so no binding exists with an unset field. Because the fields are
 * final, a binding keeps the same views for its whole life.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.RegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final LinearLayout healthTipsLay;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final RelativeLayout nameLay;

  @NonNull
  public final LinearLayout privacyLay;

  @NonNull
  public final LinearLayout profileLogoutLay;

  @NonNull
  public final LinearLayout profileWalletLay;

  @NonNull
  public final LinearLayout termsAndConditionsLay;

  @NonNull
  public final RegularTextView tvEmail;

  @NonNull
  public final BoldTextView tvProfileUsername;

  @NonNull
  public final RegularTextView tvWalletAmount;

  @NonNull
  public final RelativeLayout userProfileLay;

  /**
   * Private: bind is the only caller, and it supplies each view after that view's null check.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView backLay,
      @NonNull LinearLayout headerLay, @NonNull LinearLayout healthTipsLay,
      @NonNull CircleImageView ivProfileImage, @NonNull RelativeLayout nameLay,
      @NonNull LinearLayout privacyLay, @NonNull LinearLayout profileLogoutLay,
      @NonNull LinearLayout profileWalletLay, @NonNull LinearLayout termsAndConditionsLay,
      @NonNull RegularTextView tvEmail, @NonNull BoldTextView tvProfileUsername,
      @NonNull RegularTextView tvWalletAmount, @NonNull RelativeLayout userProfileLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.headerLay = headerLay;
    this.healthTipsLay = healthTipsLay;
    this.ivProfileImage = ivProfileImage;
    this.nameLay = nameLay;
    this.privacyLay = privacyLay;
    this.profileLogoutLay = profileLogoutLay;
    this.profileWalletLay = profileWalletLay;
    this.termsAndConditionsLay = termsAndConditionsLay;
    this.tvEmail = tvEmail;
    this.tvProfileUsername = tvProfileUsername;
    this.tvWalletAmount = tvWalletAmount;
    this.userProfileLay = userProfileLay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root has no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. When attachToParent is true, the view is added by
    // hand below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root has already been added to parent if
    // attaching was requested.
    return bind(root);
  }

  /**
   * The root must be a ScrollView. That is checked only by the cast after every lookup succeeds,
   * and a wrong type throws ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. The checks run
      // in the order written, so if both back_lay and tv_email are absent, only back_lay is
      // reported.
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.health_tips_lay;
      LinearLayout healthTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (healthTipsLay == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.name_lay;
      RelativeLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.privacy_lay;
      LinearLayout privacyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.profile_logout_lay;
      LinearLayout profileLogoutLay = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoutLay == null) {
        break missingId;
      }

      id = R.id.profile_wallet_lay;
      LinearLayout profileWalletLay = ViewBindings.findChildViewById(rootView, id);
      if (profileWalletLay == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_lay;
      LinearLayout termsAndConditionsLay = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLay == null) {
        break missingId;
      }

      id = R.id.tv_email;
      RegularTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_username;
      BoldTextView tvProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUsername == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amount;
      RegularTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.user_profile_lay;
      RelativeLayout userProfileLay = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLay == null) {
        break missingId;
      }

      // All thirteen views were found by this point, so every constructor argument is non-null.
      return new FragmentProfileBinding((ScrollView) rootView, backLay, headerLay, healthTipsLay,
          ivProfileImage, nameLay, privacyLay, profileLogoutLay, profileWalletLay,
          termsAndConditionsLay, tvEmail, tvProfileUsername, tvWalletAmount, userProfileLay);
    }
    // getResourceName maps the numeric id to its full resource name, which is what appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field. Callers of bind and
    // inflate must handle this NullPointerException or let it propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
