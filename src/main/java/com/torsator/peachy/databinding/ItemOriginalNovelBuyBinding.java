package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.ExploreCartoonListBean;
import com.torsator.peachy.bean.OriginalNovelBuyBean;

/**
 * Binding for the item_original_novel_buy layout. It shows a bought original-novel chapter: the
 * novel's cover and title from the works, the chapter's title from the data.
 */
public abstract class ItemOriginalNovelBuyBinding extends ViewDataBinding {
  /**
   * This is the cover image, which the subclass passes in.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * This is the text view the subclass passes in. The layout is said to show the novel's title in
   * it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected OriginalNovelBuyBean.CartoonDetailDTO mData;

  /**
   * This can be null. It is written only by the subclass's setWorks.
   */
  @Bindable
  protected ExploreCartoonListBean mWorks;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemOriginalNovelBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
  }

  /**
   * This sets only the chapter. The works are kept separately and set by setWorks.
   */
  public abstract void setData(@Nullable OriginalNovelBuyBean.CartoonDetailDTO data);

  @Nullable
  public OriginalNovelBuyBean.CartoonDetailDTO getData() {
    return mData;
  }

  /**
   * This is independent of setData. Each of the two variables may be set, or left null, alone.
   */
  public abstract void setWorks(@Nullable ExploreCartoonListBean works);

  @Nullable
  public ExploreCartoonListBean getWorks() {
    return mWorks;
  }

  @NonNull
  public static ItemOriginalNovelBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the component from DataBindingUtil.setDefaultComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemOriginalNovelBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOriginalNovelBuyBinding)inflateInternal(inflater, R.layout.item_original_novel_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOriginalNovelBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemOriginalNovelBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return (ItemOriginalNovelBuyBinding)inflateInternal(inflater, R.layout.item_original_novel_buy, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOriginalNovelBuyBinding bind(@NonNull View view) {
    // The view must be the root of an item_original_novel_buy layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemOriginalNovelBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemOriginalNovelBuyBinding)bind(bindingComponent, view, R.layout.item_original_novel_buy);
  }
}
