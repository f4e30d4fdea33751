/*
 * Gives typed access to the history list and its title in the fragment_user_info layout and holds
 * two bindable variables, the user bean and the account view model. The implementation in this
 * document registers data and vm.token as observables, so setting either through setData or setVm
 * updates the views on the next pass. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and defer to the versions that take one.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.viewModel.UserInfoViewModel;

/**
 * Binding for the account page: the login entry or the user's avatar, nick name and crystal
 * balance with a top-up button, then the viewing history.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvWatchRecord;

  @NonNull
  public final TextView tvWatchRecord;

  /**
   * The signed-in user; null clears the avatar, nick name and balance.
   */
  @Bindable
  protected UserInfoBean mData;

  /**
   * Account view model; its token picks the login entry or the user's info.
   */
  @Bindable
  protected UserInfoViewModel mVm;

  /**
   * The implementation passes 2 here for the two observables it watches, data in slot 0 and
   * vm.token in slot 1.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recvWatchRecord, TextView tvWatchRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvWatchRecord = recvWatchRecord;
    this.tvWatchRecord = tvWatchRecord;
  }

  /**
   * Implemented to re-register the observer, mark data dirty and request a rebind; getData reads
   * back the stored field.
   */
  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }

  /**
   * Implemented to mark vm dirty and rebind, which rereads vm.token and updates the two visibility
   * toggles.
   */
  public abstract void setVm(@Nullable UserInfoViewModel vm);

  @Nullable
  public UserInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller adds the returned root view.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
