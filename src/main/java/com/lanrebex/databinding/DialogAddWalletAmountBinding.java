/*
 * Wraps the views of the dialog_add_wallet_amount layout in one object, with a typed, non-null
 * field for each required child. Callers either let inflate build the view tree or pass an
 * existing tree to bind. Both routes end in bind, which resolves every child once, so later code
 * reads fields instead of searching the tree. getRoot returns the RelativeLayout that the caller
 * places on screen.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldButton;
import com.lanrebex.views.RegularEditText;

public final class DialogAddWalletAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAmountLay;

  @NonNull
  public final BoldButton btnAdd;

  @NonNull
  public final BoldButton btnCancel;

  @NonNull
  public final LinearLayout cardTopLay;

  @NonNull
  public final RegularEditText etEnterAmount;

  @NonNull
  public final ImageView ivClose;

  private DialogAddWalletAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAmountLay, @NonNull BoldButton btnAdd,
      @NonNull BoldButton btnCancel, @NonNull LinearLayout cardTopLay,
      @NonNull RegularEditText etEnterAmount, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.addAmountLay = addAmountLay;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.cardTopLay = cardTopLay;
    this.etEnterAmount = etEnterAmount;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWalletAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWalletAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the parent only supplies layout params. The
    // view is then added by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_wallet_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWalletAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path, with id
    // still holding the ID that failed. When every lookup succeeds, the return inside the block
    // exits first.
    missingId: {
      id = R.id.add_amount_lay;
      LinearLayout addAmountLay = ViewBindings.findChildViewById(rootView, id);
      if (addAmountLay == null) {
        break missingId;
      }

      id = R.id.btn_add;
      BoldButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      BoldButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.card_top_lay;
      LinearLayout cardTopLay = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLay == null) {
        break missingId;
      }

      id = R.id.et_enter_amount;
      RegularEditText etEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (etEnterAmount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout. Passing a view of another type to bind
      // fails here with ClassCastException.
      return new DialogAddWalletAmountBinding((RelativeLayout) rootView, addAmountLay, btnAdd,
          btnCancel, cardTopLay, etEnterAmount, ivClose);
    }
    // getResourceName gives the package:type/entry form, so a missing close icon is reported with
    // a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
