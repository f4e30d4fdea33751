package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.greendao.bean.WatchRecord;

/**
 * Binding for the item_user_info_watch_record layout. It shows a viewing-history WatchRecord: its
 * cover, title and time. clContent is the row's click target and view its divider.
 */
public abstract class ItemUserInfoWatchRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected WatchRecord mData;

  /**
   * _localFieldCount is how many observable fields the binding watches. Views arrive in field-name
   * order, not slot order.
   */
  protected ItemUserInfoWatchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivCover, TextView tvTime,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Implementations reload the cover and refresh the title and the time on the next bind.
   */
  public abstract void setData(@Nullable WatchRecord data);

  /**
   * This is null until setData is called, and again after setData(null).
   */
  @Nullable
  public WatchRecord getData() {
    return mData;
  }

  /**
   * root supplies the layout params. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemUserInfoWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemUserInfoWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // item_user_info_watch_record.
    return (ItemUserInfoWatchRecordBinding)inflateInternal(inflater, R.layout.item_user_info_watch_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoWatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemUserInfoWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root element's layout params are not resolved against any parent, and
    // the view stays detached.
    return (ItemUserInfoWatchRecordBinding)inflateInternal(inflater, R.layout.item_user_info_watch_record, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoWatchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemUserInfoWatchRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_user_info_watch_record tree.
    return (ItemUserInfoWatchRecordBinding)bind(bindingComponent, view, R.layout.item_user_info_watch_record);
  }
}
