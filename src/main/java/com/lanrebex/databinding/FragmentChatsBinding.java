/*
 * Binds the views of the fragment_chats layout to typed fields, following the same path as the
 * other bindings here: inflate builds the tree and hands its root to bind, which looks up seven
 * required views by id in a fixed order and throws on the first one missing. Only a full set of
 * views reaches the private constructor, so every public field of a built instance is final and
 * non-null.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.RegularEditText;

public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerLay;

  @NonNull
  public final BoldTextView boldTextView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final RelativeLayout cvSendMessage;

  @NonNull
  public final RegularEditText etMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sendLay;

  /**
   * Private, so bind with its null checks is the only way in; it stores each view once and keeps
   * the root for getRoot.
   */
  private FragmentChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLay, @NonNull BoldTextView boldTextView,
      @NonNull CardView cvBack, @NonNull RelativeLayout cvSendMessage,
      @NonNull RegularEditText etMessage, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout sendLay) {
    this.rootView = rootView;
    this.bannerLay = bannerLay;
    this.boldTextView = boldTextView;
    this.cvBack = cvBack;
    this.cvSendMessage = cvSendMessage;
    this.etMessage = etMessage;
    this.recyclerView = recyclerView;
    this.sendLay = sendLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then
    // attaches it by hand only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to that type once all seven lookups
   * succeed.
   */
  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // If banner_lay is absent, the break happens with id still set to R.id.banner_lay and none
      // of the later six lookups run, so only that name is reported.
      id = R.id.banner_lay;
      ConstraintLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.boldTextView;
      BoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.cv_back;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cv_send_message;
      RelativeLayout cvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvSendMessage == null) {
        break missingId;
      }

      id = R.id.et_message;
      RegularEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_lay;
      ConstraintLayout sendLay = ViewBindings.findChildViewById(rootView, id);
      if (sendLay == null) {
        break missingId;
      }

      return new FragmentChatsBinding((ConstraintLayout) rootView, bannerLay, boldTextView, cvBack,
          cvSendMessage, etMessage, recyclerView, sendLay);
    }
    // Reached only by a break; id then holds the first failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
