/*
 * Abstract base for the explore fragment's layout binding. It exposes the layout's views as public
 * final fields, filled once by the constructor, and holds the bindable ExploreViewModel that
 * subclasses assign in setVm. The static inflate and bind methods are the entry points. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads ask ViewDataBinding to inflate or bind R.layout.fragment_explore and
 * return the binding created for that layout.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.ExploreViewModel;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvCartoon;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvOrginialNovel;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final View view;

  /**
   * Protected so the concrete subclass can write it in setVm. getVm returns it unchanged and
   * yields null until a view model has been set.
   */
  @Bindable
  protected ExploreViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks. The view arguments
   * arrive already located by the subclass's mapped array, in this parameter order, and stay fixed
   * for the binding's lifetime.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout frameLayout, StatusBarHeightView statusBar,
      TextView tvCartoon, TextView tvNovel, TextView tvOrginialNovel, TextView tvRadio, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.frameLayout = frameLayout;
    this.statusBar = statusBar;
    this.tvCartoon = tvCartoon;
    this.tvNovel = tvNovel;
    this.tvOrginialNovel = tvOrginialNovel;
    this.tvRadio = tvRadio;
    this.view = view;
  }

  public abstract void setVm(@Nullable ExploreViewModel vm);

  @Nullable
  public ExploreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_explore layout.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
