/*
 * Declares the typed view handle for layout activity_home_search. It holds final fields for a
 * title container, an EditText, a FrameLayout, a status bar spacer and three TextViews, plus a
 * bindable HomeSearchViewModel. Static inflate and bind methods build an instance for that layout
 * through ViewDataBinding, and the protected constructor stores the located views. setVm, which
 * ActivityHomeSearchBindingImpl implements, supplies the model that getVm reads back.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.torsator.peachy.viewModel.HomeSearchViewModel;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvCartoon;

  @NonNull
  public final TextView tvOrginialNovel;

  @NonNull
  public final TextView tvRadio;

  /**
   * Null until setVm runs; the subclass writes it and flags a rebind.
   */
  @Bindable
  protected HomeSearchViewModel mVm;

  /**
   * Stores each located view in its final field; the subclass passes 0 for _localFieldCount.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EditText etContent, FrameLayout frameLayout,
      StatusBarHeightView statusBar, TextView tvCartoon, TextView tvOrginialNovel,
      TextView tvRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.frameLayout = frameLayout;
    this.statusBar = statusBar;
    this.tvCartoon = tvCartoon;
    this.tvOrginialNovel = tvOrginialNovel;
    this.tvRadio = tvRadio;
  }

  /**
   * A null model makes every click handler of the subclass do nothing.
   */
  public abstract void setVm(@Nullable HomeSearchViewModel vm);

  @Nullable
  public HomeSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_home_search; the cast assumes the view came from
   * that layout.
   */
  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}
