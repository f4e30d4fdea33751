/*
 * Declares the settings screen binding: one view exposed by id, the bindable view model, and the
 * static factories for the activity_setting layout. setVm is abstract, so the subclass can flag
 * the change and schedule a rebind; getVm returns the stored field. The non-deprecated inflate and
 * bind overloads supply the default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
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

import com.torsator.peachy.R;
import com.torsator.peachy.viewModel.SettingViewModel;

/**
 * Binding for the settings screen: back, language, user agreement, privacy policy and log out.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; its click is still wired by the binding, to exitLogin.
   */
  @NonNull
  public final TextView tvExitLogin;

  /**
   * Settings view model; its language title is shown and every click does nothing while it is
   * null.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class allots; tvExitLogin comes
   * from the mapped views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExitLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExitLogin = tvExitLogin;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Expects a root inflated from activity_setting, because that layout id is passed on to the base
   * bind.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
