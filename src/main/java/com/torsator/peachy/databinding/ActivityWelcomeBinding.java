/*
 * Abstract binding for the activity_welcome layout, exposing its skip TextView and IVideoView as
 * final fields and holding a WelcomeViewModel reference. The concrete subclass's constructor
 * passes in the located views and implements setVm. Callers obtain an instance through the static
 * inflate or bind methods. Each of these supplies the default binding component when none is given
 * and ends in ViewDataBinding with the activity_welcome layout id.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.view.IVideoView;
import com.torsator.peachy.viewModel.WelcomeViewModel;

/**
 * Base binding for the welcome layout: the intro video and the skip text over it.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view located in the layout and never reassigned.
   */
  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final IVideoView videoView;

  /**
   * Written by setVm in the subclass and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected WelcomeViewModel mVm;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSkip, IVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkip = tvSkip;
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable WelcomeViewModel vm);

  @Nullable
  public WelcomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller decides where it goes.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
