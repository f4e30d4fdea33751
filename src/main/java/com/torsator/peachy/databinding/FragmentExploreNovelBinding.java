/*
 * Abstract base for the novel explore layout's binding. It exposes the tab indicator and ViewPager
 * as public final fields and holds a nullable bindable ExploreNovelViewModel that a subclass
 * assigns in setVm. The static inflate and bind methods inflate or bind
 * R.layout.fragment_explore_novel. The shorter overloads pass DataBindingUtil's default component
 * to the overloads that take a component.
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
import com.torsator.peachy.viewModel.ExploreNovelViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentExploreNovelBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setVm. getVm returns null before a view model is set.
   */
  @Bindable
  protected ExploreNovelViewModel mVm;

  /**
   * The indicator and pager are stored once from the subclass's mapped views and never reassigned.
   */
  protected FragmentExploreNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ExploreNovelViewModel vm);

  @Nullable
  public ExploreNovelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root. Otherwise root, if not null, only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreNovelBinding>inflateInternal(inflater, R.layout.fragment_explore_novel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentExploreNovelBinding>inflateInternal(inflater, R.layout.fragment_explore_novel, null, false, component);
  }

  public static FragmentExploreNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_explore_novel layout.
    return (FragmentExploreNovelBinding)bind(component, view, R.layout.fragment_explore_novel);
  }
}
