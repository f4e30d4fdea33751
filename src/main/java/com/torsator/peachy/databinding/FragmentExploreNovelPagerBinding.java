/*
 * Abstract binding for the fragment_explore_novel_pager layout, giving direct access to its
 * RecyclerView and the SmartRefreshLayout and holding an ExploreNovelPagerViewModel. A subclass
 * constructor supplies both views and implements setVm. Static inflate overloads without a
 * component pass DataBindingUtil's default to the overloads that take one. Those overloads inflate
 * the layout by id through ViewDataBinding, and the bind pair does the same for a view that
 * already exists.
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
import com.torsator.peachy.viewModel.ExploreNovelPagerViewModel;

/**
 * Base binding for the novel pager page: a SmartRefreshLayout wrapping the list.
 */
public abstract class FragmentExploreNovelPagerBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor's recvNovel argument and never changed.
   */
  @NonNull
  public final RecyclerView recvNovel;

  /**
   * The constructor takes recvNovel before refreshLayout, so subclasses must pass the views in
   * that order.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setVm stores a view model; getVm returns whatever was last stored.
   */
  @Bindable
  protected ExploreNovelPagerViewModel mVm;

  protected FragmentExploreNovelPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recvNovel, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvNovel = recvNovel;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable ExploreNovelPagerViewModel vm);

  @Nullable
  public ExploreNovelPagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreNovelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreNovelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the typed binding; with attachToRoot true and a non-null
    // root, the view joins root.
    return ViewDataBinding.<FragmentExploreNovelPagerBinding>inflateInternal(inflater, R.layout.fragment_explore_novel_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreNovelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreNovelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<FragmentExploreNovelPagerBinding>inflateInternal(inflater, R.layout.fragment_explore_novel_pager, null, false, component);
  }

  public static FragmentExploreNovelPagerBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreNovelPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_explore_novel_pager, or the cast fails.
    return (FragmentExploreNovelPagerBinding)bind(component, view, R.layout.fragment_explore_novel_pager);
  }
}
