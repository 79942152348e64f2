/*
 * Binds the wallet layout: a RelativeLayout root and eleven id-bearing descendants, including the
 * wallet amount text, a wallet list RecyclerView and a no-transactions label. inflate always
 * routes through bind, which resolves every id once and builds the object only after all of them
 * are found. The first absent id ends binding with a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backLay;

  @NonNull
  public final CardView cvServiceImage;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final ImageView ivAddWallet;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final RelativeLayout layWalletAmount;

  /**
   * noTransactions and recyclerWalletList are both always bound, and this class sets no visibility
   * on either. Choosing which one shows for an empty list is left to the caller.
   */
  @NonNull
  public final BoldTextView noTransactions;

  @NonNull
  public final RecyclerView recyclerWalletList;

  @NonNull
  public final BoldTextView tvClinicName;

  @NonNull
  public final BoldTextView tvTransactionHistory;

  @NonNull
  public final MediumTextView tvWalletAmount;

  /**
   * Called only from bind, once each of the eleven lookups has returned a view, so no field is
   * ever null.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLay,
      @NonNull CardView cvServiceImage, @NonNull LinearLayout headerLay,
      @NonNull ImageView ivAddWallet, @NonNull ImageView ivServiceImage,
      @NonNull RelativeLayout layWalletAmount, @NonNull BoldTextView noTransactions,
      @NonNull RecyclerView recyclerWalletList, @NonNull BoldTextView tvClinicName,
      @NonNull BoldTextView tvTransactionHistory, @NonNull MediumTextView tvWalletAmount) {
    this.rootView = rootView;
    this.backLay = backLay;
    this.cvServiceImage = cvServiceImage;
    this.headerLay = headerLay;
    this.ivAddWallet = ivAddWallet;
    this.ivServiceImage = ivServiceImage;
    this.layWalletAmount = layWalletAmount;
    this.noTransactions = noTransactions;
    this.recyclerWalletList = recyclerWalletList;
    this.tvClinicName = tvClinicName;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the value passed to bind is the layout's own top view.
    // With attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run from back_lay to tv_wallet_amount. With both header_lay and no_transactions
      // missing, the message names header_lay because it is checked earlier.
      id = R.id.back_lay;
      ImageView backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.cv_service_image;
      CardView cvServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceImage == null) {
        break missingId;
      }

      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.iv_add_wallet;
      ImageView ivAddWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWallet == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.lay_wallet_amount;
      RelativeLayout layWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (layWalletAmount == null) {
        break missingId;
      }

      id = R.id.no_transactions;
      BoldTextView noTransactions = ViewBindings.findChildViewById(rootView, id);
      if (noTransactions == null) {
        break missingId;
      }

      id = R.id.recycler_wallet_list;
      RecyclerView recyclerWalletList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWalletList == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      BoldTextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_history;
      BoldTextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amount;
      MediumTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // here, even after every child was found.
      return new ActivityWalletBinding((RelativeLayout) rootView, backLay, cvServiceImage,
          headerLay, ivAddWallet, ivServiceImage, layWalletAmount, noTransactions,
          recyclerWalletList, tvClinicName, tvTransactionHistory, tvWalletAmount);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
