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
import com.torsator.peachy.bean.UserHeadListBean;

/**
 * Binding for the item_switch_head layout. It shows an avatar the user can choose, from
 * UserHeadListBean.
 */
public abstract class ItemSwitchHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected UserHeadListBean mData;

  /**
   * _localFieldCount is how many observable fields the binding watches. ItemSwitchHeadBindingImpl
   * passes 0.
   */
  protected ItemSwitchHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }

  /**
   * Implementations reload the avatar on the next bind.
   */
  public abstract void setData(@Nullable UserHeadListBean data);

  /**
   * This is null until setData is called, and again after setData(null).
   */
  @Nullable
  public UserHeadListBean getData() {
    return mData;
  }

  /**
   * root supplies the layout params. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSwitchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemSwitchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for item_switch_head.
    return (ItemSwitchHeadBinding)inflateInternal(inflater, R.layout.item_switch_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSwitchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemSwitchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root element's layout params have nothing to resolve against, and the
    // view stays detached.
    return (ItemSwitchHeadBinding)inflateInternal(inflater, R.layout.item_switch_head, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSwitchHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemSwitchHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_switch_head tree.
    return (ItemSwitchHeadBinding)bind(bindingComponent, view, R.layout.item_switch_head);
  }
}
