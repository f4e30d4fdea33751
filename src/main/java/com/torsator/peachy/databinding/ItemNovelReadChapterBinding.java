package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.NovelBookChapterBean;

/**
 * Binding for the item_novel_read_chapter layout. It shows a chapter of the novel reader's
 * catalogue: its title, and whether it is the chapter being read.
 */
public abstract class ItemNovelReadChapterBinding extends ViewDataBinding {
  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected NovelBookChapterBean.ChaptersDTO mData;

  /**
   * No views are exposed apart from the root. The subclass holds the title text itself.
   */
  protected ItemNovelReadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the chapter and requests a rebind. The title and its colour follow on the
   * next bind.
   */
  public abstract void setData(@Nullable NovelBookChapterBean.ChaptersDTO data);

  @Nullable
  public NovelBookChapterBean.ChaptersDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemNovelReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.setDefaultComponent, and it can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNovelReadChapterBinding)inflateInternal(inflater, R.layout.item_novel_read_chapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNovelReadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return (ItemNovelReadChapterBinding)inflateInternal(inflater, R.layout.item_novel_read_chapter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNovelReadChapterBinding bind(@NonNull View view) {
    // The view must be the root of an item_novel_read_chapter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemNovelReadChapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemNovelReadChapterBinding)bind(bindingComponent, view, R.layout.item_novel_read_chapter);
  }
}
