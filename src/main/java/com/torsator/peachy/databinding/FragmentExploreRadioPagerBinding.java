/*
 * Gives typed access to the fragment_explore_radio_pager layout: it keeps the layout's list and
 * refresh container as final fields, plus the view model last passed to setVm. The static inflate
 * overloads build the view tree from that layout resource, and bind attaches to a tree that
 * already exists. Both paths go through ViewDataBinding, which returns the concrete binding that
 * is cast to this type. Callers then hand over a view model through setVm.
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
import com.torsator.peachy.viewModel.ExploreRadioPagerViewModel;

public abstract class FragmentExploreRadioPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvNovel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ExploreRadioPagerViewModel mVm;

  /**
   * Stores the two views that the concrete subclass resolves; _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  protected FragmentExploreRadioPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recvNovel, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvNovel = recvNovel;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable ExploreRadioPagerViewModel vm);

  @Nullable
  public ExploreRadioPagerViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static FragmentExploreRadioPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRadioPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreRadioPagerBinding>inflateInternal(inflater, R.layout.fragment_explore_radio_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreRadioPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated unattached and the root view gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRadioPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreRadioPagerBinding>inflateInternal(inflater, R.layout.fragment_explore_radio_pager, null, false, component);
  }

  public static FragmentExploreRadioPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreRadioPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_explore_radio_pager.
    return (FragmentExploreRadioPagerBinding)bind(component, view, R.layout.fragment_explore_radio_pager);
  }
}
