/*
 * Declares the views and the view model slot of the radio explore binding and offers the static
 * ways to obtain one. Every inflate overload ends in inflateInternal with the
 * fragment_explore_radio layout, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass the default component. A subclass fills magicIndicator and
 * viewPager through the constructor and must supply setVm.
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
import com.torsator.peachy.viewModel.ExploreRadioViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the audio drama explore layout: a tab indicator above a view pager.
 */
public abstract class FragmentExploreRadioBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ExploreRadioViewModel mVm;

  protected FragmentExploreRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the subclass watches; it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ExploreRadioViewModel vm);

  @Nullable
  public ExploreRadioViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. The binding for the layout's root view is
    // returned either way.
    return ViewDataBinding.<FragmentExploreRadioBinding>inflateInternal(inflater, R.layout.fragment_explore_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root is not attached and no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentExploreRadioBinding>inflateInternal(inflater, R.layout.fragment_explore_radio, null, false, component);
  }

  public static FragmentExploreRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so view must be the root of a
    // fragment_explore_radio layout.
    return (FragmentExploreRadioBinding)bind(component, view, R.layout.fragment_explore_radio);
  }
}
