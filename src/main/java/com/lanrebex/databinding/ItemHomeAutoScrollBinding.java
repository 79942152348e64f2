/*
 * Data-binding class for the item_home_auto_scroll layout, exposing its single id'd image view.
 * Because the class is abstract, callers get their instances from the data binding library's
 * inflateInternal or bind, which build the concrete subclass for this layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package com.lanrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrebex.R;

public abstract class ItemHomeAutoScrollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeSliderImage;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the observers for the layout's
   * bound variables.
   */
  protected ItemHomeAutoScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeSliderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeSliderImage = ivHomeSliderImage;
  }

  @NonNull
  public static ItemHomeAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it is also the parent the new
    // view is added to.
    return ViewDataBinding.<ItemHomeAutoScrollBinding>inflateInternal(inflater, R.layout.item_home_auto_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAutoScrollBinding>inflateInternal(inflater, R.layout.item_home_auto_scroll, null, false, component);
  }

  public static ItemHomeAutoScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAutoScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_auto_scroll, since the library looks up
    // the binding by that layout id.
    return (ItemHomeAutoScrollBinding)bind(component, view, R.layout.item_home_auto_scroll);
  }
}
