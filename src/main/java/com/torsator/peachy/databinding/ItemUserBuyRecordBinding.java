package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.PayOrderBean;

/**
 * Binding for the item_user_buy_record layout. It shows a consumption record from PayOrderBean:
 * what was bought, the crystals it cost and when. The adapter colours clContent by row.
 */
public abstract class ItemUserBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This can be null. It is written only by the subclass's setData.
   */
  @Bindable
  protected PayOrderBean mData;

  /**
   * Arguments run in field-name order (clContent, tvPrice, tvTime, tvTitle), not slot order. The
   * subclass reorders the slots to match.
   */
  protected ItemUserBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, TextView tvPrice, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations refresh the title, the crystals and the time on the next bind.
   */
  public abstract void setData(@Nullable PayOrderBean data);

  /**
   * This is null until setData is called, and again after setData(null).
   */
  @Nullable
  public PayOrderBean getData() {
    return mData;
  }

  /**
   * root supplies the layout params. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // item_user_buy_record.
    return (ItemUserBuyRecordBinding)inflateInternal(inflater, R.layout.item_user_buy_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ItemUserBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root element's layout params are not resolved against any parent, and
    // the view stays detached.
    return (ItemUserBuyRecordBinding)inflateInternal(inflater, R.layout.item_user_buy_record, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link DataBindingUtil#setDefaultComponent} and {@link #bind(View)} 
   */
  @NonNull
  @Deprecated
  public static ItemUserBuyRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_user_buy_record tree.
    return (ItemUserBuyRecordBinding)bind(bindingComponent, view, R.layout.item_user_buy_record);
  }
}
