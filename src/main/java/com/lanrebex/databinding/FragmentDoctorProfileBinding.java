/*
 * Holds typed references to the views of the fragment_doctor_profile layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds seventeen required child views by ID under a ScrollView root and hands them all to the
 * private constructor. bind also works on a tree inflated elsewhere, as long as the root is a
 * ScrollView and every ID is present. Each call creates a new instance whose fields never change
 * after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.RegularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate; every view field is public, final and non-null once built.
 */
public final class FragmentDoctorProfileBinding implements ViewBinding {
  /**
   * The root of the tree is kept private and exposed only through getRoot, with its ScrollView
   * type preserved.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backLay;

  /**
   * This field is a SwitchCompat rather than a layout, so it carries checked state; the binding
   * only stores it and sets nothing on it.
   */
  @NonNull
  public final SwitchCompat btnStatusUpdate;

  @NonNull
  public final LinearLayout headerLay;

  /**
   * CircleImageView comes from the de.hdodenhof library and draws its image clipped to a circle;
   * like every other field, it is assigned once and never replaced.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final RelativeLayout nameLay;

  @NonNull
  public final LinearLayout privacyLay;

  @NonNull
  public final LinearLayout profileNexgenDoctorHelpLay;

  @NonNull
  public final LinearLayout profileNexgenDoctorInviteFriendsLay;

  @NonNull
  public final LinearLayout profileNexgenDoctorLogoutLay;

  @NonNull
  public final LinearLayout profileNexgenDoctorNotificationLay;

  @NonNull
  public final LinearLayout termsAndConditionsLay;

  /**
   * RegularTextView and BoldTextView come from com.lanrebex.views; the lookup only needs them to
   * be View subclasses, because findChildViewById is generic over View.
   */
  @NonNull
  public final RegularTextView tvDoctorMail;

  @NonNull
  public final RegularTextView tvDoctorQualification;

  @NonNull
  public final RegularTextView tvDoctorSpecialization;

  @NonNull
  public final RegularTextView tvDoctorStatus;

  @NonNull
  public final BoldTextView tvDoctorUsername;

  @NonNull
  public final RelativeLayout userProfileLay;

  /**
   * Takes views that bind has already found and null-checked, so no instance can hold a null
   * field.
   */
  private FragmentDoctorProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView backLay,
      @NonNull SwitchCompat btnStatusUpdate, @NonNull LinearLayout headerLay,
      @NonNull CircleImageView ivProfileImage, @NonNull RelativeLayout nameLay,
      @NonNull LinearLayout privacyLay, @NonNull LinearLayout profileNexgenDoctorHelpLay,
      @NonNull LinearLayout profileNexgenDoctorInviteFriendsLay,
      @NonNull LinearLayout profileNexgenDoctorLogoutLay,
      @NonNull LinearLayout profileNexgenDoctorNotificationLay,
      @NonNull LinearLayout termsAndConditionsLay, @NonNull RegularTextView tvDoctorMail,
      @NonNull RegularTextView tvDoctorQualification,
      @NonNull RegularTextView tvDoctorSpecialization, @NonNull RegularTextView tvDoctorStatus,
      @NonNull BoldTextView tvDoctorUsername, @NonNull RelativeLayout userProfileLay) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.btnStatusUpdate = btnStatusUpdate;
    this.headerLay = headerLay;
    this.ivProfileImage = ivProfileImage;
    this.nameLay = nameLay;
    this.privacyLay = privacyLay;
    this.profileNexgenDoctorHelpLay = profileNexgenDoctorHelpLay;
    this.profileNexgenDoctorInviteFriendsLay = profileNexgenDoctorInviteFriendsLay;
    this.profileNexgenDoctorLogoutLay = profileNexgenDoctorLogoutLay;
    this.profileNexgenDoctorNotificationLay = profileNexgenDoctorNotificationLay;
    this.termsAndConditionsLay = termsAndConditionsLay;
    this.tvDoctorMail = tvDoctorMail;
    this.tvDoctorQualification = tvDoctorQualification;
    this.tvDoctorSpecialization = tvDoctorSpecialization;
    this.tvDoctorStatus = tvDoctorStatus;
    this.tvDoctorUsername = tvDoctorUsername;
    this.userProfileLay = userProfileLay;
  }

  /**
   * A covariant override of ViewBinding.getRoot, so callers get the ScrollView type without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view. It also makes the call return the layout's own
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_doctor_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing ID throws only after the view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so it still holds the last ID tried when a break
    // leaves the block.
    int id;
    // Each lookup sets id first and breaks out on null. The success path returns inside the block,
    // so control reaches the lines after it only through a break.
    missingId: {
      id = R.id.back_lay;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.btn_status_update;
      SwitchCompat btnStatusUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusUpdate == null) {
        break missingId;
      }

      // Example: if back_lay and btn_status_update are found but header_lay is absent, the break
      // leaves id equal to R.id.header_lay. The exception message then ends with id/header_lay,
      // and the fourteen later IDs are never checked.
      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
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

      id = R.id.profile_nexgen_doctor_help_lay;
      LinearLayout profileNexgenDoctorHelpLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNexgenDoctorHelpLay == null) {
        break missingId;
      }

      id = R.id.profile_nexgen_doctor_invite_friends_lay;
      LinearLayout profileNexgenDoctorInviteFriendsLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNexgenDoctorInviteFriendsLay == null) {
        break missingId;
      }

      id = R.id.profile_nexgen_doctor_logout_lay;
      LinearLayout profileNexgenDoctorLogoutLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNexgenDoctorLogoutLay == null) {
        break missingId;
      }

      id = R.id.profile_nexgen_doctor_notification_lay;
      LinearLayout profileNexgenDoctorNotificationLay = ViewBindings.findChildViewById(rootView, id);
      if (profileNexgenDoctorNotificationLay == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_lay;
      LinearLayout termsAndConditionsLay = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLay == null) {
        break missingId;
      }

      id = R.id.tv_doctor_mail;
      RegularTextView tvDoctorMail = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorMail == null) {
        break missingId;
      }

      id = R.id.tv_doctor_qualification;
      RegularTextView tvDoctorQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorQualification == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialization;
      RegularTextView tvDoctorSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialization == null) {
        break missingId;
      }

      id = R.id.tv_doctor_status;
      RegularTextView tvDoctorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorStatus == null) {
        break missingId;
      }

      id = R.id.tv_doctor_username;
      BoldTextView tvDoctorUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorUsername == null) {
        break missingId;
      }

      id = R.id.user_profile_lay;
      RelativeLayout userProfileLay = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLay == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException here instead of the missing-ID error.
      return new FragmentDoctorProfileBinding((ScrollView) rootView, backLay, btnStatusUpdate,
          headerLay, ivProfileImage, nameLay, privacyLay, profileNexgenDoctorHelpLay,
          profileNexgenDoctorInviteFriendsLay, profileNexgenDoctorLogoutLay,
          profileNexgenDoctorNotificationLay, termsAndConditionsLay, tvDoctorMail,
          tvDoctorQualification, tvDoctorSpecialization, tvDoctorStatus, tvDoctorUsername,
          userProfileLay);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message names the
    // layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
