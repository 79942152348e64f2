/*
 * Wraps the view tree of the item_blogs layout in typed, non-null references. Either inflate
 * method builds the tree and hands its root to bind. bind looks up each required child by ID and
 * constructs the binding only after all five are found. Because the constructor is private, every
 * instance comes from bind with every field filled.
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
import com.lanrebex.views.MediumTextView;
import com.lanrebex.views.RegularTextView;

public final class ItemBlogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blogsLay;

  @NonNull
  public final ImageView ivBlogs;

  @NonNull
  public final MediumTextView tvBlogCreatedDate;

  @NonNull
  public final RegularTextView tvBlogDes;

  @NonNull
  public final MediumTextView tvBlogTitle;

  private ItemBlogsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout blogsLay,
      @NonNull ImageView ivBlogs, @NonNull MediumTextView tvBlogCreatedDate,
      @NonNull RegularTextView tvBlogDes, @NonNull MediumTextView tvBlogTitle) {
    this.rootView = rootView;
    this.blogsLay = blogsLay;
    this.ivBlogs = ivBlogs;
    this.tvBlogCreatedDate = tvBlogCreatedDate;
    this.tvBlogDes = tvBlogDes;
    this.tvBlogTitle = tvBlogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only uses parent for layout
    // params and the root is added below. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the first missing view's ID,
      // and the lookups after that one are never made.
      id = R.id.blogs_lay;
      RelativeLayout blogsLay = ViewBindings.findChildViewById(rootView, id);
      if (blogsLay == null) {
        break missingId;
      }

      id = R.id.iv_blogs;
      ImageView ivBlogs = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogs == null) {
        break missingId;
      }

      id = R.id.tv_blog_created_date;
      MediumTextView tvBlogCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogCreatedDate == null) {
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

      return new ItemBlogsBinding((RelativeLayout) rootView, blogsLay, ivBlogs, tvBlogCreatedDate,
          tvBlogDes, tvBlogTitle);
    }
    // Reached only through a break. If blogs_lay exists but iv_blogs does not, id is R.id.iv_blogs
    // and the message ends with a name such as com.lanrebex:id/iv_blogs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
