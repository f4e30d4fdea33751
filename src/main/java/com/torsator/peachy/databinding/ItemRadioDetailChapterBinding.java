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
import com.torsator.peachy.bean.VideoDetailBean;

/**
 * Binding for the item_radio_detail_chapter layout. It shows a unit of the audio drama detail
 * strip: its title, a free or paid badge, and whether it is the playing unit.
 */
public abstract class ItemRadioDetailChapterBinding extends ViewDataBinding {
  /**
   * This is layout slot 1. The subclass constructor sets it once and it is never reassigned.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected VideoDetailBean.DetailDTO.UnitDTO mData;

  /**
   * _localFieldCount counts the observable fields the subclass watches;
   * ItemRadioDetailChapterBindingImpl passes 0.
   */
  protected ItemRadioDetailChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations refresh the title, the free or paid badge and the check state on the next bind.
   */
  public abstract void setData(@Nullable VideoDetailBean.DetailDTO.UnitDTO data);

  /**
   * Returns the last unit given to setData, or null if setData has not been called.
   */
  @Nullable
  public VideoDetailBean.DetailDTO.UnitDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemRadioDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemRadioDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while item_radio_detail_chapter inflates to this binding class;
    // otherwise it throws ClassCastException.
    return (ItemRadioDetailChapterBinding)inflateInternal(inflater, R.layout.item_radio_detail_chapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRadioDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemRadioDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return (ItemRadioDetailChapterBinding)inflateInternal(inflater, R.layout.item_radio_detail_chapter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRadioDetailChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemRadioDetailChapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_radio_detail_chapter tree.
    return (ItemRadioDetailChapterBinding)bind(bindingComponent, view, R.layout.item_radio_detail_chapter);
  }
}
