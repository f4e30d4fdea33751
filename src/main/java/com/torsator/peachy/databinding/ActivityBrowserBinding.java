/*
 * Base binding type for the activity_browser layout. It holds final references to the title
 * container, the status bar view, the title text and the browser view, plus a bindable
 * BrowserViewModel slot that subclasses fill through setVm. The inflate overloads build the view
 * tree from R.layout.activity_browser and return its binding. The bind overloads attach a binding
 * to a tree that already exists. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.view.BrowserView;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.BrowserViewModel;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BrowserView webView;

  /**
   * Written by the subclass's setVm, which also schedules a rebind; assigning the field directly
   * would skip that step.
   */
  @Bindable
  protected BrowserViewModel mVm;

  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, StatusBarHeightView statusBar, TextView tvTitle,
      BrowserView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Implementations store the model and mark the binding dirty so the next binding pass sees it.
   */
  public abstract void setVm(@Nullable BrowserViewModel vm);

  @Nullable
  public BrowserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, adds it to root only when attachToRoot is
    // true, and returns the binding as this type.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_browser, using the default component.
   */
  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
