/*
 * Abstract binding for the fragment_explore_original_novel layout, exposing a MagicIndicator and a
 * ViewPager and holding an ExploreOriginalNovelViewModel. A subclass constructor supplies both
 * views, indicator first and pager second, and implements setVm. Every inflate and bind overload
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one. Those overloads hand the layout id to ViewDataBinding to create or look up the
 * binding.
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
import com.torsator.peachy.viewModel.ExploreOriginalNovelViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the original novel explore layout: a tab indicator above a view pager.
 */
public abstract class FragmentExploreOriginalNovelBinding extends ViewDataBinding {
  /**
   * Final and set once from the constructor argument of the same name.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Also final; the constructor's last argument.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until the subclass's setVm runs, and getVm returns it unchanged.
   */
  @Bindable
  protected ExploreOriginalNovelViewModel mVm;

  protected FragmentExploreOriginalNovelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ExploreOriginalNovelViewModel vm);

  @Nullable
  public ExploreOriginalNovelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreOriginalNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreOriginalNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentExploreOriginalNovelBinding>inflateInternal(inflater, R.layout.fragment_explore_original_novel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreOriginalNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreOriginalNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created with no parent.
    return ViewDataBinding.<FragmentExploreOriginalNovelBinding>inflateInternal(inflater, R.layout.fragment_explore_original_novel, null, false, component);
  }

  public static FragmentExploreOriginalNovelBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreOriginalNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must belong to fragment_explore_original_novel.
    return (FragmentExploreOriginalNovelBinding)bind(component, view, R.layout.fragment_explore_original_novel);
  }
}
