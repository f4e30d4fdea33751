/*
 * Abstract binding for the fragment_explore_original_novel_pager layout, exposing its RecyclerView
 * and SmartRefreshLayout and holding an ExploreOriginalNovelPagerViewModel. The concrete subclass
 * passes both views to the constructor, list first and refresh layout second, and implements
 * setVm. The static inflate and bind overloads without a component argument forward to those that
 * take one, using DataBindingUtil's default component. Those overloads then ask ViewDataBinding to
 * inflate or bind the fragment_explore_original_novel_pager layout.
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
import com.torsator.peachy.viewModel.ExploreOriginalNovelPagerViewModel;

/**
 * Base binding for the original novel pager page: a SmartRefreshLayout wrapping the list.
 */
public abstract class FragmentExploreOriginalNovelPagerBinding extends ViewDataBinding {
  /**
   * Set from the constructor's recvNovel argument and never reassigned.
   */
  @NonNull
  public final RecyclerView recvNovel;

  /**
   * Set from the second view argument; the order recvNovel then refreshLayout is fixed by the
   * constructor signature.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setVm stores a view model, and getVm exposes it as is.
   */
  @Bindable
  protected ExploreOriginalNovelPagerViewModel mVm;

  protected FragmentExploreOriginalNovelPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recvNovel, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvNovel = recvNovel;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable ExploreOriginalNovelPagerViewModel vm);

  @Nullable
  public ExploreOriginalNovelPagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreOriginalNovelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreOriginalNovelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; when attachToRoot is true and root is non-null, the new view is
    // added to root.
    return ViewDataBinding.<FragmentExploreOriginalNovelPagerBinding>inflateInternal(inflater, R.layout.fragment_explore_original_novel_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreOriginalNovelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreOriginalNovelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false produce a detached view.
    return ViewDataBinding.<FragmentExploreOriginalNovelPagerBinding>inflateInternal(inflater, R.layout.fragment_explore_original_novel_pager, null, false, component);
  }

  public static FragmentExploreOriginalNovelPagerBinding bind(@NonNull View view) {
    // Same forwarding as the parameterless inflate, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreOriginalNovelPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_explore_original_novel_pager, or the cast fails.
    return (FragmentExploreOriginalNovelPagerBinding)bind(component, view, R.layout.fragment_explore_original_novel_pager);
  }
}
