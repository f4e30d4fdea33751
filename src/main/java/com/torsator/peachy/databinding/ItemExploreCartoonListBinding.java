/*
 * Holds one row's cover ImageView and its ExploreCartoonListBean, and offers inflate and bind
 * entry points that all tie to R.layout.item_explore_cartoon_list. The overloads without a
 * component argument read DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the actual inflating or binding. A subclass supplies setData and the code
 * that writes the views.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.ExploreCartoonListBean;

/**
 * Binding for the item_explore_cartoon_list layout. It shows a cover and title from
 * ExploreCartoonListBean.
 */
public abstract class ItemExploreCartoonListBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands this view in. Because it is final, it stays the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * Only setData writes this field. Null is allowed, and it leaves the row's title unset when
   * bindings run.
   */
  @Bindable
  protected ExploreCartoonListBean mData;

  protected ItemExploreCartoonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setData(@Nullable ExploreCartoonListBean data);

  @Nullable
  public ExploreCartoonListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemExploreCartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemExploreCartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and returns its binding. The cast holds because the
    // layout id passed is this class's own.
    return (ItemExploreCartoonListBinding)inflateInternal(inflater, R.layout.item_explore_cartoon_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemExploreCartoonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemExploreCartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached row that carries no parent layout
    // params.
    return (ItemExploreCartoonListBinding)inflateInternal(inflater, R.layout.item_explore_cartoon_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemExploreCartoonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemExploreCartoonListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of item_explore_cartoon_list for the returned cast to hold.
    return (ItemExploreCartoonListBinding)bind(bindingComponent, view, R.layout.item_explore_cartoon_list);
  }
}
