/*
 * Gives typed access to the record list and refresh layout of the fragment_user_buy_record layout
 * and holds the page's view model. Every inflate and bind overload without a component passes
 * DataBindingUtil's default component to its twin, which hands the layout id to ViewDataBinding to
 * build the concrete binding. setVm stays abstract, so the subclass decides whether a new view
 * model triggers a rebind; getVm only reads the stored field.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.viewModel.UserBuyRecordViewModel;

/**
 * Base binding for the consumption record page: a SmartRefreshLayout wrapping the list.
 */
public abstract class FragmentUserBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only through the subclass's setVm, so getVm returns null until a view model is set.
   */
  @Bindable
  protected UserBuyRecordViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass in
   * this document passes 0 because it observes nothing.
   */
  protected FragmentUserBuyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recvRecord, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvRecord = recvRecord;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable UserBuyRecordViewModel vm);

  @Nullable
  public UserBuyRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached; with attachToRoot false the root only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentUserBuyRecordBinding>inflateInternal(inflater, R.layout.fragment_user_buy_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentUserBuyRecordBinding>inflateInternal(inflater, R.layout.fragment_user_buy_record, null, false, component);
  }

  public static FragmentUserBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBuyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_user_buy_record, or the cast fails.
    return (FragmentUserBuyRecordBinding)bind(component, view, R.layout.fragment_user_buy_record);
  }
}
