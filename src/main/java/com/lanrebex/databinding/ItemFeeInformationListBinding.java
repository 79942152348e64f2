/*
 * Binds the item_fee_information_list layout to five child views, one card, one image and three
 * text views, and keeps them in public final fields beside the root. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves each child by id and calls the private
 * constructor only when all five are found. If the layout lacks any of these ids, bind throws
 * instead of returning a partial binding.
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
import com.lanrebex.views.BoldTextView;
import com.lanrebex.views.MediumTextView;

public final class ItemFeeInformationListBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout to fill this field, so the layout's top element
     * must be a RelativeLayout; getRoot returns this same instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvFeeInformation;

    @NonNull
    public final ImageView ivFeeInformationImage;

    @NonNull
    public final MediumTextView tvFeeInformationDec;

    @NonNull
    public final BoldTextView tvFeeInformationPrice;

    @NonNull
    public final BoldTextView tvFeeInformationTitle;

    private ItemFeeInformationListBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvFeeInformation, @NonNull ImageView ivFeeInformationImage,
            @NonNull MediumTextView tvFeeInformationDec, @NonNull BoldTextView tvFeeInformationPrice,
            @NonNull BoldTextView tvFeeInformationTitle) {
        this.rootView = rootView;
        this.cvFeeInformation = cvFeeInformation;
        this.ivFeeInformationImage = ivFeeInformationImage;
        this.tvFeeInformationDec = tvFeeInformationDec;
        this.tvFeeInformationPrice = tvFeeInformationPrice;
        this.tvFeeInformationTitle = tvFeeInformationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeeInformationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeeInformationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true to inflate would return parent rather than the new item view, so bind would
        // get the wrong root; it is always false here, and addView attaches instead. For that
        // reason attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fee_information_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeeInformationListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still set in "id".
        int id;
        // Lookups run in field order and stop at the first null. For example, with the card found
        // and the image missing, id holds R.id.iv_fee_information_image when the block is left,
        // and the later lookups never run.
        missingId: {
            id = R.id.cv_fee_information;
            // Searches the views below rootView but not rootView itself, and yields null when no
            // view has the id.
            CardView cvFeeInformation = ViewBindings.findChildViewById(rootView, id);
            if (cvFeeInformation == null) {
                break missingId;
            }

            id = R.id.iv_fee_information_image;
            ImageView ivFeeInformationImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFeeInformationImage == null) {
                break missingId;
            }

            id = R.id.tv_fee_information_dec;
            MediumTextView tvFeeInformationDec = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeInformationDec == null) {
                break missingId;
            }

            id = R.id.tv_fee_information_price;
            BoldTextView tvFeeInformationPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeInformationPrice == null) {
                break missingId;
            }

            id = R.id.tv_fee_information_title;
            BoldTextView tvFeeInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeInformationTitle == null) {
                break missingId;
            }

            return new ItemFeeInformationListBinding((RelativeLayout) rootView, cvFeeInformation,
                    ivFeeInformationImage, tvFeeInformationDec, tvFeeInformationPrice,
                    tvFeeInformationTitle);
        }
        // Converts the numeric id into its full resource name, so the exception message shows a
        // readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
