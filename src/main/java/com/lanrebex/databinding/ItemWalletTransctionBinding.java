/*
 * Wraps an inflated R.layout.item_wallet_transction view tree in one object that holds its
 * RelativeLayout root and eight child views, each looked up once by ID. Both inflate overloads
 * build the tree and pass it to bind. bind resolves every child in a fixed order and only then
 * calls the private constructor, so a built instance never holds a null view. Callers that already
 * have the inflated view can call bind directly, but its root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.RegularTextView;

public final class ItemWalletTransctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTransctionImage;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final LinearLayout laySubjectIcon;

  @NonNull
  public final LinearLayout transctionAmountLay;

  @NonNull
  public final BoldTextView tvWalletPayment;

  @NonNull
  public final RegularTextView tvWalletTransactionDate;

  @NonNull
  public final RegularTextView tvWalletTransactionTime;

  @NonNull
  public final BoldTextView tvWalletTransactionType;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private ItemWalletTransctionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTransctionImage, @NonNull ImageView ivServiceImage,
      @NonNull LinearLayout laySubjectIcon, @NonNull LinearLayout transctionAmountLay,
      @NonNull BoldTextView tvWalletPayment, @NonNull RegularTextView tvWalletTransactionDate,
      @NonNull RegularTextView tvWalletTransactionTime,
      @NonNull BoldTextView tvWalletTransactionType) {
    this.rootView = rootView;
    this.cvTransctionImage = cvTransctionImage;
    this.ivServiceImage = ivServiceImage;
    this.laySubjectIcon = laySubjectIcon;
    this.transctionAmountLay = transctionAmountLay;
    this.tvWalletPayment = tvWalletPayment;
    this.tvWalletTransactionDate = tvWalletTransactionDate;
    this.tvWalletTransactionTime = tvWalletTransactionTime;
    this.tvWalletTransactionType = tvWalletTransactionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTransctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTransctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it, and
    // attaching is done by the explicit addView below. When attachToParent is true, parent must
    // not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_wallet_transction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTransctionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID in `id`.
    int id;
    missingId: {
      id = R.id.cv_transction_image;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to CardView on assignment, so a view with this ID but another type throws
      // ClassCastException instead of breaking out.
      CardView cvTransctionImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTransctionImage == null) {
        break missingId;
      }

      // The lookups stop at the first absent view. If cv_transction_image is found but
      // iv_service_image is not, id still holds R.id.iv_service_image when the block exits, so the
      // error names that ID even if later views are missing as well.
      id = R.id.iv_service_image;
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.lay_subject_icon;
      LinearLayout laySubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (laySubjectIcon == null) {
        break missingId;
      }

      id = R.id.transction_amount_lay;
      LinearLayout transctionAmountLay = ViewBindings.findChildViewById(rootView, id);
      if (transctionAmountLay == null) {
        break missingId;
      }

      id = R.id.tv_wallet_payment;
      BoldTextView tvWalletPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPayment == null) {
        break missingId;
      }

      id = R.id.tv_wallet_transaction_date;
      RegularTextView tvWalletTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_wallet_transaction_time;
      RegularTextView tvWalletTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_transaction_type;
      BoldTextView tvWalletTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTransactionType == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the bound root is not a RelativeLayout.
      return new ItemWalletTransctionBinding((RelativeLayout) rootView, cvTransctionImage,
          ivServiceImage, laySubjectIcon, transctionAmountLay, tvWalletPayment,
          tvWalletTransactionDate, tvWalletTransactionTime, tvWalletTransactionType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
