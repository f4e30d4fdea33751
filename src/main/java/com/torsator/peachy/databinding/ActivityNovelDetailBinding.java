/*
 * Declares the typed view holder for the novel detail screen. The cover, title, author,
 * description with its expand toggle, collection and like controls, scroll container and status
 * bar spacer are exposed as public final fields. It holds two bindable inputs: a
 * NovelDetailViewModel that supplies click actions and observable state, and a NovelDetailBean
 * that supplies the book's text and cover. Each is set through an abstract setter that the
 * subclass implements. Static factories inflate or bind the activity_novel_detail layout through
 * the data binding library.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.NovelDetailBean;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.NovelDetailViewModel;

public abstract class ActivityNovelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvBingeWatch;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentStow;

  @NonNull
  public final TextView tvFabulous;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewImageBottom;

  @Bindable
  protected NovelDetailViewModel mVm;

  /**
   * Holds the book whose fields fill the cover and text views. It is null until setData, and the
   * subclass reads it on the next binding pass.
   */
  @Bindable
  protected NovelDetailBean mData;

  protected ActivityNovelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCollection, ConstraintLayout clTitle,
      ImageView ivCollection, ImageView ivCover, ImageView ivFabulous,
      NestedScrollView nestedScrollView, StatusBarHeightView statusBar, TextView tvAuthor,
      TextView tvAuthorTitle, TextView tvBingeWatch, TextView tvCollection, TextView tvContent,
      TextView tvContentStow, TextView tvFabulous, TextView tvIntroduce, TextView tvName,
      View viewImageBottom) {
    // The subclass passes 2 here for the two observable view model fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollection = clCollection;
    this.clTitle = clTitle;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivFabulous = ivFabulous;
    this.nestedScrollView = nestedScrollView;
    this.statusBar = statusBar;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBingeWatch = tvBingeWatch;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvContentStow = tvContentStow;
    this.tvFabulous = tvFabulous;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.viewImageBottom = viewImageBottom;
  }

  public abstract void setVm(@Nullable NovelDetailViewModel vm);

  @Nullable
  public NovelDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable NovelDetailBean data);

  @Nullable
  public NovelDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityNovelDetailBinding>inflateInternal(inflater, R.layout.activity_novel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached, so the caller must place
    // it, for example as activity content.
    return ViewDataBinding.<ActivityNovelDetailBinding>inflateInternal(inflater, R.layout.activity_novel_detail, null, false, component);
  }

  public static ActivityNovelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_novel_detail view. The cast assumes the library maps that
    // layout to this binding type.
    return (ActivityNovelDetailBinding)bind(component, view, R.layout.activity_novel_detail);
  }
}
