/*
 * Binds the item_language layout to a LanguageBean. The class exposes the layout's checkbox as a
 * fixed field and keeps the bindable data reference; the subclass supplies setData, which stores
 * the value and schedules a rebind. Each static factory either inflates R.layout.item_language or
 * wraps an already inflated view through the ViewDataBinding base, then casts the result to this
 * type. The shorter overloads fill in DataBindingUtil's default binding component and delegate to
 * the deprecated overloads, so every creation path ends in inflateInternal or the base bind with
 * the same layout id.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.LanguageBean;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected LanguageBean mData;

  /**
   * _localFieldCount is passed straight to the base class and sizes its table of observed fields;
   * the subclass passes 0 because nothing inside the bean is observed.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setData(@Nullable LanguageBean data);

  @Nullable
  public LanguageBean getData() {
    // Returns whatever the last setData call stored, or null if setData has not been called yet.
    return mData;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so code that calls
    // DataBindingUtil.setDefaultComponent changes what this overload passes on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters. The cast assumes the layout id maps to this
    // binding type.
    return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the view is created with no parent layout parameters and is left
    // detached.
    return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Used for a view that is already inflated; the cast assumes the view came from item_language.
    return (ItemLanguageBinding)bind(bindingComponent, view, R.layout.item_language);
  }
}
