/*
 * Exposes typed references to the views of the activity_novel_read layout: the reading page,
 * progress seek bar, catalogue panel and list, status bar spacer, book title and player-list icon.
 * It also carries one bindable NovelReadViewModel. Callers get an instance through the static
 * inflate or bind methods, and all of them pass the layout resource to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass supplies setVm and decides what a rebind does.
 * The view fields are final and set once by the constructor, so they stay fixed for the life of
 * the binding.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.novel.RealPageView;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.NovelReadViewModel;

public abstract class ActivityNovelReadBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivPlayerList;

  @NonNull
  public final LinearLayout llCatalogue;

  @NonNull
  public final RealPageView pvReadPageView;

  @NonNull
  public final RecyclerView recvCatalogue;

  @NonNull
  public final SeekBar sbReadNovelProgress;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvBookName;

  /**
   * Holds the view model last passed to setVm; the subclass assigns it and getVm returns it, null
   * until a view model is set.
   */
  @Bindable
  protected NovelReadViewModel mVm;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observable registrations the subclass tracks, passed through to ViewDataBinding.
   */
  protected ActivityNovelReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealCoordinatorLayout coordinator, ImageView ivPlayerList, LinearLayout llCatalogue,
      RealPageView pvReadPageView, RecyclerView recvCatalogue, SeekBar sbReadNovelProgress,
      StatusBarHeightView statusBar, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.ivPlayerList = ivPlayerList;
    this.llCatalogue = llCatalogue;
    this.pvReadPageView = pvReadPageView;
    this.recvCatalogue = recvCatalogue;
    this.sbReadNovelProgress = sbReadNovelProgress;
    this.statusBar = statusBar;
    this.tvBookName = tvBookName;
  }

  /**
   * Implementations must store the value in mVm so getVm reflects it, and schedule a rebind.
   */
  public abstract void setVm(@Nullable NovelReadViewModel vm);

  @Nullable
  public NovelReadViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated root is added
   * to root.
   */
  @NonNull
  public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the non-deprecated ones pass the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelReadBinding>inflateInternal(inflater, R.layout.activity_novel_read, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelReadBinding>inflateInternal(inflater, R.layout.activity_novel_read, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated; the cast in the two-argument form assumes the
   * view came from activity_novel_read.
   */
  public static ActivityNovelReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNovelReadBinding)bind(component, view, R.layout.activity_novel_read);
  }
}
