/*
 * Binds the activity_blogs_view layout, rooted at a ScrollView, to a back button, a header, a blog
 * image, a blog title and a blog description. inflate produces the tree and hands it to bind. bind
 * looks up back_lay, header_lay, iv_blog_image, tv_blog_des and tv_blog_title one after another,
 * and constructs the binding only once every lookup has returned a view. The first missing id
 * instead ends in a NullPointerException that names it, so callers can use every field without
 * null checks.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;

public final class ActivityBlogsViewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView backLay;

    @NonNull
    public final LinearLayout headerLay;

    @NonNull
    public final ImageView ivBlogImage;

    /**
     * The description is a RegularTextView while the title is a MediumTextView; bind asks for
     * these exact types, so changing a view's class in the layout means changing the field type
     * here too.
     */
    @NonNull
    public final RegularTextView tvBlogDes;

    @NonNull
    public final MediumTextView tvBlogTitle;

    private ActivityBlogsViewBinding(@NonNull ScrollView rootView, @NonNull ImageView backLay,
                                     @NonNull LinearLayout headerLay, @NonNull ImageView ivBlogImage,
                                     @NonNull RegularTextView tvBlogDes,
                                     @NonNull MediumTextView tvBlogTitle) {
        this.rootView = rootView;
        this.backLay = backLay;
        this.headerLay = headerLay;
        this.ivBlogImage = ivBlogImage;
        this.tvBlogDes = tvBlogDes;
        this.tvBlogTitle = tvBlogTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlogsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false as attachToRoot so inflation only borrows the parent's layout params; the
     * optional addView afterwards requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityBlogsViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_blogs_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlogsViewBinding bind(@NonNull View rootView) {
        int id;
        // The id assigned just before each lookup survives a break, which is how the code after
        // this block knows which view was missing.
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

            id = R.id.iv_blog_image;
            ImageView ivBlogImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBlogImage == null) {
                break missingId;
            }

            id = R.id.tv_blog_des;
            RegularTextView tvBlogDes = ViewBindings.findChildViewById(rootView, id);
            if (tvBlogDes == null) {
                break missingId;
            }

            id = R.id.tv_blog_title;
            MediumTextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlogTitle == null) {
                break missingId;
            }

            // Runs only after all five lookups have succeeded; rootView must be a ScrollView, or
            // this cast throws ClassCastException.
            return new ActivityBlogsViewBinding((ScrollView) rootView, backLay, headerLay,
                    ivBlogImage, tvBlogDes, tvBlogTitle);
        }
        // Example: with every view present except tv_blog_title, the first four lookups succeed,
        // the last breaks out, and the message names tv_blog_title's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
