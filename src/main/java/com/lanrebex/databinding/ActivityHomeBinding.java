/*
 * Binds the home layout, which has a DrawerLayout root, to fourteen typed child references. These
 * are a bottom bar container, four numbered slots each made of a layout, an image and a bold text
 * view, and a FrameLayout that holds fragments. bind searches every child before anything is
 * built, then passes them by position to a private constructor, so a caller always gets either a
 * complete binding or an exception. Both inflate overloads build the tree first and then go
 * through bind, so the same checks cover views inflated here and views inflated elsewhere.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Kept separate from the four numbered layouts. Each of the five is its own required lookup, and
   * nothing here checks how they are nested.
   */
  @NonNull
  public final LinearLayout bottomLay;

  /**
   * The suffixes 1 to 4 line up across bottomLay, ivBottom and tvBottom fields by name only. The
   * binding holds no array or other link that ties a slot's layout, image and text together.
   */
  @NonNull
  public final LinearLayout bottomLay1;

  @NonNull
  public final LinearLayout bottomLay2;

  @NonNull
  public final LinearLayout bottomLay3;

  @NonNull
  public final LinearLayout bottomLay4;

  /**
   * Only the reference is held here. Nothing in this binding adds, removes or tracks what the
   * container shows.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivBottom2;

  @NonNull
  public final ImageView ivBottom3;

  @NonNull
  public final ImageView ivBottom4;

  @NonNull
  public final BoldTextView tvBottom1;

  @NonNull
  public final BoldTextView tvBottom2;

  @NonNull
  public final BoldTextView tvBottom3;

  @NonNull
  public final BoldTextView tvBottom4;

  /**
   * Fifteen parameters in positional order, with runs of four ImageView and four BoldTextView
   * arguments. Swapping two of the same type, such as ivBottom2 and ivBottom3, would compile but
   * bind the wrong slot, so this order and the call in bind must change together.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bottomLay,
      @NonNull LinearLayout bottomLay1, @NonNull LinearLayout bottomLay2,
      @NonNull LinearLayout bottomLay3, @NonNull LinearLayout bottomLay4,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBottom1,
      @NonNull ImageView ivBottom2, @NonNull ImageView ivBottom3, @NonNull ImageView ivBottom4,
      @NonNull BoldTextView tvBottom1, @NonNull BoldTextView tvBottom2,
      @NonNull BoldTextView tvBottom3, @NonNull BoldTextView tvBottom4) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.bottomLay1 = bottomLay1;
    this.bottomLay2 = bottomLay2;
    this.bottomLay3 = bottomLay3;
    this.bottomLay4 = bottomLay4;
    this.fragmentContainer = fragmentContainer;
    this.ivBottom1 = ivBottom1;
    this.ivBottom2 = ivBottom2;
    this.ivBottom3 = ivBottom3;
    this.ivBottom4 = ivBottom4;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvBottom4 = tvBottom4;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that gets no layout params from a container, and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so LayoutInflater only uses parent for layout params. A
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen ids are tried in the code's order, and the first null ends the search. For
    // example, if the first twelve resolve and tv_bottom_3 is missing, id is R.id.tv_bottom_3 at
    // the break and tv_bottom_4 is never searched.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay_1;
      LinearLayout bottomLay1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay1 == null) {
        break missingId;
      }

      id = R.id.bottom_lay_2;
      LinearLayout bottomLay2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay2 == null) {
        break missingId;
      }

      id = R.id.bottom_lay_3;
      LinearLayout bottomLay3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay3 == null) {
        break missingId;
      }

      id = R.id.bottom_lay_4;
      LinearLayout bottomLay4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay4 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bottom_1;
      ImageView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom1 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_2;
      ImageView ivBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_3;
      ImageView ivBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom3 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_4;
      ImageView ivBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom4 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_1;
      BoldTextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_2;
      BoldTextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_3;
      BoldTextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_4;
      BoldTextView tvBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a DrawerLayout. The argument
      // list has to follow the constructor's parameter order exactly.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomLay, bottomLay1, bottomLay2,
          bottomLay3, bottomLay4, fragmentContainer, ivBottom1, ivBottom2, ivBottom3, ivBottom4,
          tvBottom1, tvBottom2, tvBottom3, tvBottom4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of both inflate overloads as well. When attachToParent was true, the failing view
    // tree has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
