/*
 * Holds direct references to the views of the activity_original_novel_read layout plus one
 * bindable view-model variable, and offers static factories that either inflate that layout or
 * attach to an already inflated view. Every inflate and bind overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil's default component, so all creation
 * paths end in ViewDataBinding.inflateInternal or bind. A concrete subclass supplies the views
 * through the constructor and implements setVm, which is how the model reaches the layout; getVm
 * only reads back what setVm stored.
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
import com.torsator.peachy.viewModel.OriginalNovelReadBiewModel;

public abstract class ActivityOriginalNovelReadBinding extends ViewDataBinding {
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
   * Backing store for the view model; it stays null until a subclass's setVm writes it, so getVm
   * callers and any click handling must tolerate null.
   */
  @Bindable
  protected OriginalNovelReadBiewModel mVm;

  /**
   * Views arrive already located by the subclass and are only copied into the final fields; the
   * arguments are positional, so their order has to match what the subclass passes.
   */
  protected ActivityOriginalNovelReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularRevealCoordinatorLayout coordinator, ImageView ivPlayerList,
      LinearLayout llCatalogue, RealPageView pvReadPageView, RecyclerView recvCatalogue,
      SeekBar sbReadNovelProgress, StatusBarHeightView statusBar, TextView tvBookName) {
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

  public abstract void setVm(@Nullable OriginalNovelReadBiewModel vm);

  @Nullable
  public OriginalNovelReadBiewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOriginalNovelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalNovelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOriginalNovelReadBinding>inflateInternal(inflater, R.layout.activity_original_novel_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOriginalNovelReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalNovelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and no parent layout params are applied; the caller must
    // place the returned root view itself.
    return ViewDataBinding.<ActivityOriginalNovelReadBinding>inflateInternal(inflater, R.layout.activity_original_novel_read, null, false, component);
  }

  public static ActivityOriginalNovelReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOriginalNovelReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_original_novel_read; the cast assumes the view
    // really belongs to that layout id.
    return (ActivityOriginalNovelReadBinding)bind(component, view, R.layout.activity_original_novel_read);
  }
}
