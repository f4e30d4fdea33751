/*
 * Declares the typed view holder for the main screen layout: it exposes the bottom bar, its four
 * tab containers with their icons and labels, and the content frame as public final fields, and it
 * holds the bound MainViewModel. A concrete subclass supplies setVm. The static factories route
 * every request through the data binding library with the activity_main layout id fixed, so
 * callers get a fully wired instance and never construct one directly.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivExplore;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected MainViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, FrameLayout frameLayout, ImageView ivExplore, ImageView ivHome,
      ImageView ivNotice, ImageView ivUser, LinearLayout llExplore, LinearLayout llHome,
      LinearLayout llNotice, LinearLayout llUser, TextView tvExplore, TextView tvHome,
      TextView tvNotice, TextView tvUser) {
    // The local field count tells the base class how many observable fields the subclass will
    // watch. The view references arrive already resolved from the inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.frameLayout = frameLayout;
    this.ivExplore = ivExplore;
    this.ivHome = ivHome;
    this.ivNotice = ivNotice;
    this.ivUser = ivUser;
    this.llExplore = llExplore;
    this.llHome = llHome;
    this.llNotice = llNotice;
    this.llUser = llUser;
    this.tvExplore = tvExplore;
    this.tvHome = tvHome;
    this.tvNotice = tvNotice;
    this.tvUser = tvUser;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields whatever component was registered with DataBindingUtil, possibly
    // null. This overload therefore behaves like the component-taking one with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached and without container layout
    // parameters, so the caller must place it, for example as activity content.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_main view instead of inflating one. The cast relies on
    // the library returning the binding type mapped to that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
