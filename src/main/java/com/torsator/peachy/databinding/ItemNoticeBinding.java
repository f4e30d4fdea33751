/*
 * Binds the item_notice layout to a NoticeListBean. The class holds seven view references as
 * public final fields: two images, a header image, an HtmlTextView, three TextViews and a WebView.
 * It also holds the bindable data, whose setter is left to the subclass. The static inflate and
 * bind factories create or wrap the view through the ViewDataBinding base using
 * R.layout.item_notice and cast the result to this type. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.NoticeListBean;
import com.torsator.peachy.view.html.HtmlTextView;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final TextView tvFabulous;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  @Bindable
  protected NoticeListBean mData;

  /**
   * The views arrive in a fixed parameter order and are stored once. Callers must pass them in
   * this order because most of them share a type and a mismatch would not be caught.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContent, ImageView ivHead, HtmlTextView tvContent, TextView tvFabulous,
      TextView tvName, TextView tvTime, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvFabulous = tvFabulous;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  /**
   * The subclass sets mData, marks the binding dirty and requests a rebind.
   */
  public abstract void setData(@Nullable NoticeListBean data);

  @Nullable
  public NoticeListBean getData() {
    // This is null until setData is first called or after it is called with null.
    return mData;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root argument gives layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return (ItemNoticeBinding)inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and is not attached; the caller must add it to a
    // hierarchy.
    return (ItemNoticeBinding)inflateInternal(inflater, R.layout.item_notice, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This expects a view inflated from item_notice, because the result is cast to this binding
    // type.
    return (ItemNoticeBinding)bind(bindingComponent, view, R.layout.item_notice);
  }
}
