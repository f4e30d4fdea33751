/*
 * Declares the typed view handle for the cartoon reading screen. It holds final fields for the
 * views of layout activity_cartoon_read and two bindable variables: a CartoonReadViewModel and a
 * chapter detail. Static inflate and bind methods build an instance for that layout through
 * ViewDataBinding, and the protected constructor stores the views it is given. Callers then supply
 * data with setVm and setDetail, which ActivityCartoonReadBindingImpl implements, and read it back
 * through the getters.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.HackyViewPager;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.bean.CartoonDetailBean;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.CartoonReadViewModel;

public abstract class ActivityCartoonReadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CircularRevealCoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCatalogue;

  @NonNull
  public final RecyclerView recvCatalogue;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvChapterBack;

  @NonNull
  public final TextView tvChapterNext;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Returned by getVm and null until a model is set; the subclass's setVm writes it and flags the
   * change for the next rebind.
   */
  @Bindable
  protected CartoonReadViewModel mVm;

  /**
   * The last value passed to setDetail, returned as-is by getDetail.
   */
  @Bindable
  protected CartoonDetailBean.DetailDTO mDetail;

  /**
   * Receives views that were already located and stores each one in its final field;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityCartoonReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, CircularRevealCoordinatorLayout coordinator, ImageView ivBack,
      LinearLayout llCatalogue, RecyclerView recvCatalogue, StatusBarHeightView statusBar,
      TextView tvBookName, TextView tvChapter, TextView tvChapterBack, TextView tvChapterNext,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.llCatalogue = llCatalogue;
    this.recvCatalogue = recvCatalogue;
    this.statusBar = statusBar;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.tvChapterBack = tvChapterBack;
    this.tvChapterNext = tvChapterNext;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null makes every click handler
   * do nothing, because each handler checks for a null model first.
   */
  public abstract void setVm(@Nullable CartoonReadViewModel vm);

  @Nullable
  public CartoonReadViewModel getVm() {
    return mVm;
  }

  public abstract void setDetail(@Nullable CartoonDetailBean.DetailDTO detail);

  @Nullable
  public CartoonDetailBean.DetailDTO getDetail() {
    return mDetail;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root only supplies layout
   * parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityCartoonReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonReadBinding>inflateInternal(inflater, R.layout.activity_cartoon_read, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view is not added to any
   * container.
   */
  @NonNull
  public static ActivityCartoonReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonReadBinding>inflateInternal(inflater, R.layout.activity_cartoon_read, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cartoon_read instead of inflating a new one; the
   * cast assumes the view came from that layout.
   */
  public static ActivityCartoonReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartoonReadBinding)bind(component, view, R.layout.activity_cartoon_read);
  }
}
