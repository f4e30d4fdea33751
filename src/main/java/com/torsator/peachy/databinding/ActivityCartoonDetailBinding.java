/*
 * Base binding type for the activity_cartoon_detail layout. It exposes final references to the
 * layout's views, such as the cover image, the chapter list, the scroll container and the text
 * fields. It also holds three bindable variables: the CartoonDetailViewModel, the DetailDTO being
 * shown and its AuthorDTO. Subclasses implement setVm, setData and setAuthor to store a value and
 * schedule a rebind, and the getters return the last value set. The static inflate and bind
 * factories build or attach the binding for R.layout.activity_cartoon_detail, using
 * DataBindingUtil's default component unless one is passed.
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
import com.torsator.peachy.bean.CartoonDetailBean;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.CartoonDetailViewModel;

public abstract class ActivityCartoonDetailBinding extends ViewDataBinding {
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
   * Supplies the collection and openState flags and the click actions that the subclass binds.
   */
  @Bindable
  protected CartoonDetailViewModel mVm;

  /**
   * Source of the title, description and cover; the subclass registers it for change events, so an
   * update reported by this object triggers a rebind.
   */
  @Bindable
  protected CartoonDetailBean.DetailDTO mData;

  /**
   * Only its name is read. Unlike mData it is not registered for change events, so edits to the
   * same author object show only after setAuthor is called again.
   */
  @Bindable
  protected CartoonDetailBean.DetailDTO.AuthorDTO mAuthor;

  /**
   * Receives each view already cast by the subclass, in field order, and passes the number of
   * observed fields on to ViewDataBinding.
   */
  protected ActivityCartoonDetailBinding(Object _bindingComponent, View _root,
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

  public abstract void setVm(@Nullable CartoonDetailViewModel vm);

  @Nullable
  public CartoonDetailViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CartoonDetailBean.DetailDTO getData() {
    return mData;
  }

  @Nullable
  public CartoonDetailBean.DetailDTO.AuthorDTO getAuthor() {
    return mAuthor;
  }

  /**
   * Null is accepted; on the next pass the title and description are set to null.
   */
  public abstract void setData(@Nullable CartoonDetailBean.DetailDTO data);

  public abstract void setAuthor(@Nullable CartoonDetailBean.DetailDTO.AuthorDTO author);

  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityCartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, null, false, component);
  }

  public static ActivityCartoonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or fetches the binding for a view tree already inflated from this layout.
    return (ActivityCartoonDetailBinding)bind(component, view, R.layout.activity_cartoon_detail);
  }
}
