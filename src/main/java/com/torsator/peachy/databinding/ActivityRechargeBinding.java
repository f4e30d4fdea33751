/*
 * Declares the top-up screen's binding: four views reached by id, three bindable variables, and
 * static factories that inflate or bind the activity_recharge layout. The variable setters are
 * abstract, so the subclass can record which part changed and schedule a rebind; the getters just
 * return the stored field. The non-deprecated inflate and bind overloads fill in the default
 * binding component and delegate to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.RechargeBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.viewModel.RechargeViewModel;

/**
 * Binding for the top-up screen: the crystal balance, the plans, the payment methods, the terms
 * checkbox and the amount to pay with its submit button.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  /**
   * Exposed by id only; no expression binds it, so its checked state has to be read from the view
   * itself.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * No expression binds the plan list, so whoever fills it must set its adapter and items.
   */
  @NonNull
  public final RecyclerView recvRechargeAmount;

  /**
   * Like the plan list, it is reachable only by id and gets nothing from the binding.
   */
  @NonNull
  public final RecyclerView recvRechargeType;

  @NonNull
  public final TextView tvExplain;

  /**
   * The signed-in user, whose crystal balance is shown.
   */
  @Bindable
  protected UserInfoBean mData;

  /**
   * The selected plan, whose price is shown as the amount to pay.
   */
  @Bindable
  protected RechargeBean mRecharge;

  /**
   * Target of the back and pay clicks; while it is null, both clicks do nothing.
   */
  @Bindable
  protected RechargeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can register.
   * The four views come from the id-mapped slots of the subclass.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RecyclerView recvRechargeAmount, RecyclerView recvRechargeType,
      TextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.recvRechargeAmount = recvRechargeAmount;
    this.recvRechargeType = recvRechargeType;
    this.tvExplain = tvExplain;
  }

  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }

  public abstract void setRecharge(@Nullable RechargeBean recharge);

  @Nullable
  public RechargeBean getRecharge() {
    return mRecharge;
  }

  public abstract void setVm(@Nullable RechargeViewModel vm);

  @Nullable
  public RechargeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  /**
   * Expects a root inflated from activity_recharge, because that layout id is passed on to the
   * base bind.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
