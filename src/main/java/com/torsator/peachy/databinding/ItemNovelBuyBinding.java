/*
 * Binds the item_novel_buy layout to a UserBuyBean.BookDetailDTO. The class exposes ivHead as a
 * fixed field and keeps the bindable data, whose setter the subclass implements to store the value
 * and schedule a rebind. The static factories create the view from R.layout.item_novel_buy, or
 * wrap one already inflated, through the ViewDataBinding base and cast the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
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
import com.torsator.peachy.bean.UserBuyBean;

public abstract class ItemNovelBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @Bindable
  protected UserBuyBean.BookDetailDTO mData;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0, so no observed fields are
   * tracked.
   */
  protected ItemNovelBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  public abstract void setData(@Nullable UserBuyBean.BookDetailDTO data);

  @Nullable
  public UserBuyBean.BookDetailDTO getData() {
    // Null until setData is called with a non-null DTO.
    return mData;
  }

  @NonNull
  public static ItemNovelBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Changing the default through DataBindingUtil.setDefaultComponent affects every binding
    // created by this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view joins root only when attachToRoot is true; otherwise root supplies only layout
    // parameters.
    return (ItemNovelBuyBinding)inflateInternal(inflater, R.layout.item_novel_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNovelBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the view detached.
    return (ItemNovelBuyBinding)inflateInternal(inflater, R.layout.item_novel_buy, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNovelBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_novel_buy.
    return (ItemNovelBuyBinding)bind(bindingComponent, view, R.layout.item_novel_buy);
  }
}
