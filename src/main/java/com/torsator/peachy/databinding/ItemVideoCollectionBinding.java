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
 * Binding for the item_video_collection layout. It shows a collected audio drama, the video of a
 * VideoCollectionBean: its cover and title.
 */
public abstract class ItemVideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected ExploreCartoonListBean mData;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable field ever triggers a rebind;
   * only setData does.
   */
  protected ItemVideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  /**
   * Implementations reload the cover and refresh the title on the next bind.
   */
  public abstract void setData(@Nullable ExploreCartoonListBean data);

  @Nullable
  public ExploreCartoonListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is sized by root's layout params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on item_video_collection being bound by a subclass of this class.
    return (ItemVideoCollectionBinding)inflateInternal(inflater, R.layout.item_video_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return (ItemVideoCollectionBinding)inflateInternal(inflater, R.layout.item_video_collection, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemVideoCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_video_collection tree.
    return (ItemVideoCollectionBinding)bind(bindingComponent, view, R.layout.item_video_collection);
  }
}
