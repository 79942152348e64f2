/*
 * Binds the item_blogs_list layout. The inflate overloads build its tree and pass the root to
 * bind, which requires an image view and a title view and throws if either is absent. getRoot
 * returns the RelativeLayout root, so callers attach or reuse the row through it.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrebex.R;
import com.lanrebex.views.BoldTextView;

public final class ItemBlogsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlogImage;

  @NonNull
  public final BoldTextView tvBlogTitle;

  private ItemBlogsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlogImage,
      @NonNull BoldTextView tvBlogTitle) {
    this.rootView = rootView;
    this.ivBlogImage = ivBlogImage;
    this.tvBlogTitle = tvBlogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blogs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order: if iv_blog_image is missing, tv_blog_title is never searched and id
      // stays R.id.iv_blog_image.
      id = R.id.iv_blog_image;
      ImageView ivBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogImage == null) {
        break missingId;
      }

      id = R.id.tv_blog_title;
      BoldTextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, such as a root
      // taken from another layout.
      return new ItemBlogsListBinding((RelativeLayout) rootView, ivBlogImage, tvBlogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
