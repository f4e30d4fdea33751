/*
 * Binds the item_novel_collection layout to a NovelCollectionBean.BookDTO. The class exposes the
 * image view as ivHead and keeps the bindable data reference; the subclass implements setData to
 * store the value and schedule a rebind. The static inflate and bind factories go through the
 * ViewDataBinding base with R.layout.item_novel_collection and cast the result to this type. The
 * shorter overloads supply DataBindingUtil's default component and forward to the deprecated ones,
 * so all paths share the same layout id.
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
import com.torsator.peachy.bean.NovelCollectionBean;

public abstract class ItemNovelCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @Bindable
  protected NovelCollectionBean.BookDTO mData;

  /**
   * _localFieldCount is passed on for the base class's observed-field table; ivHead is set once
   * here.
   */
  protected ItemNovelCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  /**
   * The implementation stores the value, marks the binding dirty and asks for a rebind.
   */
  public abstract void setData(@Nullable NovelCollectionBean.BookDTO data);

  @Nullable
  public NovelCollectionBean.BookDTO getData() {
    // Returns the last DTO given to setData, or null if none has been given.
    return mData;
  }

  @NonNull
  public static ItemNovelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return (ItemNovelCollectionBinding)inflateInternal(inflater, R.layout.item_novel_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNovelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and no attachment give a detached view without parent layout parameters.
    return (ItemNovelCollectionBinding)inflateInternal(inflater, R.layout.item_novel_collection, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNovelCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This expects a view inflated from item_novel_collection; the cast assumes that layout.
    return (ItemNovelCollectionBinding)bind(bindingComponent, view, R.layout.item_novel_collection);
  }
}
