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
import com.torsator.peachy.bean.RechargeBean;

/**
 * Binding for the item_recharge layout. It shows a top-up plan from RechargeBean: its crystals, its
 * price and whether it is the chosen plan.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  /**
   * The constructor takes the crystal and price views in that order; swapping the arguments swaps
   * which text each one shows.
   */
  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvPrice;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected RechargeBean mData;

  /**
   * _localFieldCount counts the observable fields the subclass watches.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCrystal, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCrystal = tvCrystal;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations refresh the crystals, the price and the check state on the next bind.
   */
  public abstract void setData(@Nullable RechargeBean data);

  /**
   * Returns the last plan given to setData, or null if setData has not been called.
   */
  @Nullable
  public RechargeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while item_recharge inflates to this binding class; otherwise it throws
    // ClassCastException.
    return (ItemRechargeBinding)inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return (ItemRechargeBinding)inflateInternal(inflater, R.layout.item_recharge, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_recharge tree.
    return (ItemRechargeBinding)bind(bindingComponent, view, R.layout.item_recharge);
  }
}
