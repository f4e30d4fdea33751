/*
 * Binds the item_novel layout to a HomeBean.BookListDTO entry. The class exposes the image view as
 * ivHead and keeps the bindable data, whose setter the subclass implements so that it records the
 * value and schedules a rebind. The static factories inflate R.layout.item_novel or wrap an
 * existing view through the ViewDataBinding base and cast the result to this type. The overloads
 * without a component fill in DataBindingUtil's default and delegate to the deprecated ones.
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
import com.torsator.peachy.bean.HomeBean;

public abstract class ItemNovelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @Bindable
  protected HomeBean.BookListDTO mData;

  /**
   * The base class gets _localFieldCount for its observed-field table; ivHead is stored once and
   * never reassigned.
   */
  protected ItemNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setData(@Nullable HomeBean.BookListDTO data);

  @Nullable
  public HomeBean.BookListDTO getData() {
    // Returns the entry last passed to setData, or null before that.
    return mData;
  }

  @NonNull
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new view is added to root; otherwise root supplies only
    // layout parameters.
    return (ItemNovelBinding)inflateInternal(inflater, R.layout.item_novel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false give a detached view that the caller must attach itself.
    return (ItemNovelBinding)inflateInternal(inflater, R.layout.item_novel, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_novel.
    return (ItemNovelBinding)bind(bindingComponent, view, R.layout.item_novel);
  }
}
