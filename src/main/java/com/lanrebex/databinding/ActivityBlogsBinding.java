/*
 * Binds the activity_blogs layout, rooted at a RelativeLayout, to a back button, a header, a
 * RecyclerView of blogs and a "no data" text view. inflate creates the tree and passes it to bind;
 * bind finds back_lay, header_lay, rv_blogs and tv_no_data in that order and builds the binding
 * only if all four exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.MediumTextView;

public final class ActivityBlogsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backLay;

    @NonNull
    public final LinearLayout headerLay;

    @NonNull
    public final RecyclerView rvBlogs;

    /**
     * Required like the other views: bind fails if the layout lacks tv_no_data, even though the
     * RecyclerView is also present.
     */
    @NonNull
    public final MediumTextView tvNoData;

    private ActivityBlogsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLay,
                                 @NonNull LinearLayout headerLay, @NonNull RecyclerView rvBlogs,
                                 @NonNull MediumTextView tvNoData) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.headerLay = headerLay;
        this.rvBlogs = rvBlogs;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching and then, when attachToParent is true, calls
     * parent.addView itself; a null parent in that case throws before bind runs.
     */
    @NonNull
    public static ActivityBlogsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blogs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout because of the cast in the return statement, and each
     * child must sit below it, since findChildViewById does not match rootView itself.
     */
    @NonNull
    public static ActivityBlogsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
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

            id = R.id.rv_blogs;
            RecyclerView rvBlogs = ViewBindings.findChildViewById(rootView, id);
            if (rvBlogs == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            MediumTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new ActivityBlogsBinding((RelativeLayout) rootView, backLay, headerLay, rvBlogs,
                    tvNoData);
        }
        // Turns the id left by the failed step into its resource name; for example, a missing
        // rv_blogs yields a message ending in that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
