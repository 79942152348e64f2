/*
 * Binds the activity_doctor_home layout, whose root is a DrawerLayout, to eleven typed child
 * views: three RelativeLayouts, three ImageViews and three BoldTextViews numbered 1 to 3, plus a
 * CardView and a FrameLayout. Callers get an instance through either inflate overload or through
 * bind on an existing view; all paths end in bind, which resolves the ids one at a time and throws
 * a NullPointerException naming the first id it cannot find. The numbered fields are looked up
 * independently, so nothing here checks that views sharing a number sit together in the layout.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class ActivityDoctorHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bottomMenuLay1;

  @NonNull
  public final RelativeLayout bottomMenuLay2;

  @NonNull
  public final RelativeLayout bottomMenuLay3;

  @NonNull
  public final CardView cvBottomLay;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBottomMenu1;

  @NonNull
  public final ImageView ivBottomMenu2;

  @NonNull
  public final ImageView ivBottomMenu3;

  @NonNull
  public final BoldTextView tvBottomMenu1;

  @NonNull
  public final BoldTextView tvBottomMenu2;

  @NonNull
  public final BoldTextView tvBottomMenu3;

  private ActivityDoctorHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout bottomMenuLay1, @NonNull RelativeLayout bottomMenuLay2,
      @NonNull RelativeLayout bottomMenuLay3, @NonNull CardView cvBottomLay,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBottomMenu1,
      @NonNull ImageView ivBottomMenu2, @NonNull ImageView ivBottomMenu3,
      @NonNull BoldTextView tvBottomMenu1, @NonNull BoldTextView tvBottomMenu2,
      @NonNull BoldTextView tvBottomMenu3) {
    this.rootView = rootView;
    this.bottomMenuLay1 = bottomMenuLay1;
    this.bottomMenuLay2 = bottomMenuLay2;
    this.bottomMenuLay3 = bottomMenuLay3;
    this.cvBottomLay = cvBottomLay;
    this.fragmentContainer = fragmentContainer;
    this.ivBottomMenu1 = ivBottomMenu1;
    this.ivBottomMenu2 = ivBottomMenu2;
    this.ivBottomMenu3 = ivBottomMenu3;
    this.tvBottomMenu1 = tvBottomMenu1;
    this.tvBottomMenu2 = tvBottomMenu2;
    this.tvBottomMenu3 = tvBottomMenu3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so that bind receives the layout's own root;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_doctor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups follow in a fixed order, bottom_menu_lay_1 first and tv_bottom_menu_3 last;
    // id is overwritten before every search, so after a break it names the failing view. If only
    // iv_bottom_menu_2 is missing, the first six lookups succeed and the exception reports
    // iv_bottom_menu_2, with the later four never tried.
    missingId: {
      id = R.id.bottom_menu_lay_1;
      RelativeLayout bottomMenuLay1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLay1 == null) {
        break missingId;
      }

      id = R.id.bottom_menu_lay_2;
      RelativeLayout bottomMenuLay2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLay2 == null) {
        break missingId;
      }

      id = R.id.bottom_menu_lay_3;
      RelativeLayout bottomMenuLay3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLay3 == null) {
        break missingId;
      }

      id = R.id.cv_bottom_lay;
      // findChildViewById is generic in its return type, so the result is assigned to CardView
      // without a visible cast; a view of another type carrying this id would raise
      // ClassCastException at this assignment.
      CardView cvBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomLay == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_1;
      ImageView ivBottomMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenu1 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_2;
      ImageView ivBottomMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_menu_3;
      ImageView ivBottomMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_1;
      BoldTextView tvBottomMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_2;
      BoldTextView tvBottomMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_menu_3;
      BoldTextView tvBottomMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenu3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the bound root to
      // be a DrawerLayout.
      return new ActivityDoctorHomeBinding((DrawerLayout) rootView, bottomMenuLay1, bottomMenuLay2,
          bottomMenuLay3, cvBottomLay, fragmentContainer, ivBottomMenu1, ivBottomMenu2, ivBottomMenu3,
          tvBottomMenu1, tvBottomMenu2, tvBottomMenu3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
