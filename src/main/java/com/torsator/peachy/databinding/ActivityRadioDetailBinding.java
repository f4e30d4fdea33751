/*
 * Holds typed references to every view of the activity_radio_detail layout and two bindable
 * variables, a RadioDetailViewModel and a VideoDetailBean.DetailDTO, with the same inflate and
 * bind factories as the other screen bindings. The static overloads without a component argument
 * supply DataBindingUtil's default component and forward to the component-taking versions, which
 * inflate or bind R.layout.activity_radio_detail. A subclass finds the views, passes them to the
 * constructor in a fixed order and implements setVm and setData; the getters only return what
 * those setters stored, so both are null before the first set.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.bean.VideoDetailBean;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.RadioDetailViewModel;

/**
 * Fields are public and final, so a screen reads views straight off the binding instead of looking
 * them up by id.
 */
public abstract class ActivityRadioDetailBinding extends ViewDataBinding {
  /**
   * The seven ConstraintLayout fields come first; because they share one type, the constructor
   * cannot tell them apart and only argument order decides which layout view each field receives.
   */
  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clDanmu;

  @NonNull
  public final ConstraintLayout clDanmuSwitch;

  @NonNull
  public final ConstraintLayout clFlbulous;

  @NonNull
  public final ConstraintLayout clHorizontal;

  @NonNull
  public final ConstraintLayout clPlayerList;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CircularRevealCoordinatorLayout coordinator;

  @NonNull
  public final EditText etDanmu;

  @NonNull
  public final ImageView ivBack;

  /**
   * Eleven ImageView fields follow, another run of same-typed arguments where a swapped pair still
   * compiles but binds the wrong view.
   */
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivPlayerList;

  @NonNull
  public final ImageView ivPlayr;

  @NonNull
  public final ImageView ivRadioBackOff15;

  @NonNull
  public final ImageView ivRadioForward15;

  @NonNull
  public final ImageView ivRadioPlayNext;

  @NonNull
  public final ImageView ivRadioPlayPrevious;

  @NonNull
  public final LinearLayout llCatalogue;

  /**
   * The scroll container and the FrameLayout are only exposed; this class adds no children and
   * sets no state on them.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager from this class; the screen
   * must supply both.
   */
  @NonNull
  public final RecyclerView recvCatalogue;

  @NonNull
  public final RecyclerView recvChapter;

  @NonNull
  public final RecyclerView recvRadio;

  /**
   * The seek bar is exposed without a listener, so progress updates and user drags must be wired
   * by the caller.
   */
  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final StatusBarHeightView statusBar;

  /**
   * Seventeen TextView fields form the longest block of same-typed constructor arguments, so their
   * order is the easiest to get wrong.
   */
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvBingeWatch;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentStow;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvFabulous;

  @NonNull
  public final TextView tvHits;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPlayerList;

  @NonNull
  public final TextView tvRadioName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Model for user actions on this screen; null until setVm runs, so readers have to check it.
   */
  @Bindable
  protected RadioDetailViewModel mVm;

  /**
   * Detail record shown by the screen, set separately from mVm; either one can be present while
   * the other is still null.
   */
  @Bindable
  protected VideoDetailBean.DetailDTO mData;

  /**
   * Only copies the already-resolved views into the fields; no view is configured here, and
   * _localFieldCount goes to the base class for its observable-field tracking.
   */
  protected ActivityRadioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollection, ConstraintLayout clDanmu, ConstraintLayout clDanmuSwitch,
      ConstraintLayout clFlbulous, ConstraintLayout clHorizontal, ConstraintLayout clPlayerList,
      ConstraintLayout clTitle, CircularRevealCoordinatorLayout coordinator, EditText etDanmu,
      ImageView ivBack, ImageView ivCollection, ImageView ivFabulous, ImageView ivHead,
      ImageView ivHorizontal, ImageView ivPlayerList, ImageView ivPlayr, ImageView ivRadioBackOff15,
      ImageView ivRadioForward15, ImageView ivRadioPlayNext, ImageView ivRadioPlayPrevious,
      LinearLayout llCatalogue, NestedScrollView nestedScrollView, FrameLayout playerContainer,
      RecyclerView recvCatalogue, RecyclerView recvChapter, RecyclerView recvRadio,
      SeekBar seekProgress, StatusBarHeightView statusBar, TextView tvAuthor, TextView tvAuthorTitle,
      TextView tvBingeWatch, TextView tvChapter, TextView tvChapterTitle, TextView tvCollection,
      TextView tvContent, TextView tvContentStow, TextView tvCurrentTime, TextView tvFabulous,
      TextView tvHits, TextView tvHorizontal, TextView tvIntroduce, TextView tvPlayerList,
      TextView tvRadioName, TextView tvRecommend, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollection = clCollection;
    this.clDanmu = clDanmu;
    this.clDanmuSwitch = clDanmuSwitch;
    this.clFlbulous = clFlbulous;
    this.clHorizontal = clHorizontal;
    this.clPlayerList = clPlayerList;
    this.clTitle = clTitle;
    this.coordinator = coordinator;
    this.etDanmu = etDanmu;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivFabulous = ivFabulous;
    this.ivHead = ivHead;
    this.ivHorizontal = ivHorizontal;
    this.ivPlayerList = ivPlayerList;
    this.ivPlayr = ivPlayr;
    this.ivRadioBackOff15 = ivRadioBackOff15;
    this.ivRadioForward15 = ivRadioForward15;
    this.ivRadioPlayNext = ivRadioPlayNext;
    this.ivRadioPlayPrevious = ivRadioPlayPrevious;
    this.llCatalogue = llCatalogue;
    this.nestedScrollView = nestedScrollView;
    this.playerContainer = playerContainer;
    this.recvCatalogue = recvCatalogue;
    this.recvChapter = recvChapter;
    this.recvRadio = recvRadio;
    this.seekProgress = seekProgress;
    this.statusBar = statusBar;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBingeWatch = tvBingeWatch;
    this.tvChapter = tvChapter;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvContentStow = tvContentStow;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFabulous = tvFabulous;
    this.tvHits = tvHits;
    this.tvHorizontal = tvHorizontal;
    this.tvIntroduce = tvIntroduce;
    this.tvPlayerList = tvPlayerList;
    this.tvRadioName = tvRadioName;
    this.tvRecommend = tvRecommend;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setVm(@Nullable RadioDetailViewModel vm);

  @Nullable
  public RadioDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm, leaving it to the implementing class how storing the value triggers a
   * rebind.
   */
  public abstract void setData(@Nullable VideoDetailBean.DetailDTO data);

  @Nullable
  public VideoDetailBean.DetailDTO getData() {
    return mData;
  }

  @NonNull
  public static ActivityRadioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_radio_detail with root as parent; with attachToRoot false the
    // parent only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityRadioDetailBinding>inflateInternal(inflater, R.layout.activity_radio_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the returned root view is detached and has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ActivityRadioDetailBinding>inflateInternal(inflater, R.layout.activity_radio_detail, null, false, component);
  }

  public static ActivityRadioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_radio_detail inflation, since bind
    // resolves the binding by that layout id.
    return (ActivityRadioDetailBinding)bind(component, view, R.layout.activity_radio_detail);
  }
}
