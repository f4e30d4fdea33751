/*
 * Exposes typed references to the views of the activity_original_novel_detail layout: cover,
 * title, author, introduction, like and collection controls, and a chapter list. It also carries
 * three bindable variables: the OriginalNovelDetailViewModel, the DetailDTO being shown, and its
 * AuthorDTO. Instances come from the static inflate and bind methods, which pass the layout
 * resource to ViewDataBinding. The subclass implements the three setters and decides how each
 * variable reaches the views. Each getter returns whatever its matching setter last stored, or
 * null before that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.OriginalNovelDetailBean;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.OriginalNovelDetailViewModel;

public abstract class ActivityOriginalNovelDetailBinding extends ViewDataBinding {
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
  public final RecyclerView recvChapter;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvBingeWatch;

  @NonNull
  public final TextView tvChapterTitle;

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

  /**
   * Each of these three fields is written by the subclass setter of the same name and read back by
   * its getter.
   */
  @Bindable
  protected OriginalNovelDetailViewModel mVm;

  @Bindable
  protected OriginalNovelDetailBean.DetailDTO mData;

  @Bindable
  protected OriginalNovelDetailBean.DetailDTO.AuthorDTO mAuthor;

  /**
   * Views arrive already resolved and cast by the subclass; this constructor only stores them in
   * the order of its parameters.
   */
  protected ActivityOriginalNovelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCollection, ConstraintLayout clTitle,
      ImageView ivCollection, ImageView ivCover, ImageView ivFabulous,
      NestedScrollView nestedScrollView, RecyclerView recvChapter, StatusBarHeightView statusBar,
      TextView tvAuthor, TextView tvAuthorTitle, TextView tvBingeWatch, TextView tvChapterTitle,
      TextView tvCollection, TextView tvContent, TextView tvContentStow, TextView tvFabulous,
      TextView tvIntroduce, TextView tvName, View viewImageBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollection = clCollection;
    this.clTitle = clTitle;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivFabulous = ivFabulous;
    this.nestedScrollView = nestedScrollView;
    this.recvChapter = recvChapter;
    this.statusBar = statusBar;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvBingeWatch = tvBingeWatch;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvContentStow = tvContentStow;
    this.tvFabulous = tvFabulous;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.viewImageBottom = viewImageBottom;
  }

  /**
   * Implementations must store the view model so that getVm returns it.
   */
  public abstract void setVm(@Nullable OriginalNovelDetailViewModel vm);

  @Nullable
  public OriginalNovelDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Data is set separately from setAuthor, because the author is its own bindable variable and is
   * not taken from data by this class.
   */
  public abstract void setData(@Nullable OriginalNovelDetailBean.DetailDTO data);

  @Nullable
  public OriginalNovelDetailBean.DetailDTO getData() {
    return mData;
  }

  public abstract void setAuthor(@Nullable OriginalNovelDetailBean.DetailDTO.AuthorDTO author);

  @Nullable
  public OriginalNovelDetailBean.DetailDTO.AuthorDTO getAuthor() {
    return mAuthor;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the result is added
   * to root.
   */
  @NonNull
  public static ActivityOriginalNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityOriginalNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOriginalNovelDetailBinding>inflateInternal(inflater, R.layout.activity_original_novel_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static ActivityOriginalNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOriginalNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOriginalNovelDetailBinding>inflateInternal(inflater, R.layout.activity_original_novel_detail, null, false, component);
  }

  /**
   * Binds to a view hierarchy that already exists; the cast in the two-argument overload assumes
   * it was inflated from this layout.
   */
  public static ActivityOriginalNovelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOriginalNovelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOriginalNovelDetailBinding)bind(component, view, R.layout.activity_original_novel_detail);
  }
}
