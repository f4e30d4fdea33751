package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.OriginalNovelDetailBean;

/**
 * Binding for the item_original_novel_detail_chapter layout. It shows a chapter of the original-
 * novel detail strip: its title, its price while not bought, and whether it is the
 * checked chapter.
 */
public abstract class ItemOriginalNovelDetailChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected OriginalNovelDetailBean.DetailDTO.ChaptersDTO mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0.
   */
  protected ItemOriginalNovelDetailChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Note that the price field is passed before the title, the reverse of their binding slots.
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations refresh the title, the price and the check state on the next bind.
   */
  public abstract void setData(@Nullable OriginalNovelDetailBean.DetailDTO.ChaptersDTO data);

  /**
   * This returns the last value given to setData, or null before any call.
   */
  @Nullable
  public OriginalNovelDetailBean.DetailDTO.ChaptersDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemOriginalNovelDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which suits layouts with no custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemOriginalNovelDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout ID is bound to this binding class. If attachToRoot
    // is true, the new view is added to root.
    return (ItemOriginalNovelDetailChapterBinding)inflateInternal(inflater, R.layout.item_original_novel_detail_chapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOriginalNovelDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemOriginalNovelDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout_ params are not resolved against one.
    return (ItemOriginalNovelDetailChapterBinding)inflateInternal(inflater, R.layout.item_original_novel_detail_chapter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOriginalNovelDetailChapterBinding bind(@NonNull View view) {
    // This throws if the view is not the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemOriginalNovelDetailChapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_original_novel_detail_chapter tree.
    return (ItemOriginalNovelDetailChapterBinding)bind(bindingComponent, view, R.layout.item_original_novel_detail_chapter);
  }
}
