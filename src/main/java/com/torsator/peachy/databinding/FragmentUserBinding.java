/*
 * Exposes the tab indicator and pager of the user layout and the UserViewModel slot, plus the
 * static ways to get a binding for fragment_user. The inflate and bind overloads without a
 * component use the default one and reach the library with the fragment_user id. setVm is
 * abstract, so the subclass decides whether setting the model schedules a rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.torsator.peachy.R;
import com.torsator.peachy.viewModel.UserViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the user tab: a tab indicator and a settings button above the pager of the
 * four user pages.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * The subclass fills this field and viewPager1 from its mapped view slots through the
   * constructor.
   */
  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final ViewPager viewPager1;

  /**
   * User view model; a settings click does nothing while it is null.
   */
  @Bindable
  protected UserViewModel mVm;

  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator1, ViewPager viewPager1) {
    // _localFieldCount is forwarded as given; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator1 = magicIndicator1;
    this.viewPager1 = viewPager1;
  }

  /**
   * The subclass stores vm, sets its dirty flag and reports the property change.
   */
  public abstract void setVm(@Nullable UserViewModel vm);

  @Nullable
  public UserViewModel getVm() {
    // Null before the first setVm, or after setVm(null).
    return mVm;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_user layout for the cast to hold.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
