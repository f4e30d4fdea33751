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
import com.torsator.peachy.bean.RechargeTypeBean;

/**
 * Binding for the item_recharge_type layout. It shows a payment method from RechargeTypeBean: its
 * icon, its title and whether it is the chosen method.
 */
public abstract class ItemRechargeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected RechargeTypeBean mData;

  /**
   * _localFieldCount is how many observable fields the binding watches.
   * ItemRechargeTypeBindingImpl passes 0.
   */
  protected ItemRechargeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations refresh the icon, the title and the check state on the next bind.
   */
  public abstract void setData(@Nullable RechargeTypeBean data);

  /**
   * This is null until setData is called, and again after setData(null).
   */
  @Nullable
  public RechargeTypeBean getData() {
    return mData;
  }

  /**
   * root supplies the layout params. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for item_recharge_type.
    return (ItemRechargeTypeBinding)inflateInternal(inflater, R.layout.item_recharge_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root element's layout params are not resolved against any parent, and
    // the view stays detached.
    return (ItemRechargeTypeBinding)inflateInternal(inflater, R.layout.item_recharge_type, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRechargeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemRechargeTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_recharge_type tree.
    return (ItemRechargeTypeBinding)bind(bindingComponent, view, R.layout.item_recharge_type);
  }
}
