/*
 * Gives typed access to the four sections of the fragment_user_collection layout, each a title and
 * a list, and holds the page's view model. The constructor takes the eight views in a fixed order
 * and stores each once, so a subclass must pass views by slot rather than by layout order. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * defer to the versions that take one; getVm only returns what the subclass's setVm stored.
 */
package com.torsator.peachy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.R;
import com.torsator.peachy.viewModel.UserCollectionViewModel;

/**
 * Base binding for the collection page: a title and a grid for each of the four kinds of work.
 */
public abstract class FragmentUserCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recvCartoon;

  @NonNull
  public final RecyclerView recvNovel;

  @NonNull
  public final RecyclerView recvOriginalNovel;

  @NonNull
  public final RecyclerView recvRadio;

  @NonNull
  public final TextView tvCartoonTitle;

  @NonNull
  public final TextView tvNovelTitle;

  @NonNull
  public final TextView tvOriginalNovelTitle;

  @NonNull
  public final TextView tvRadioTitle;

  /**
   * Only set through the subclass's setVm, so it is null until then.
   */
  @Bindable
  protected UserCollectionViewModel mVm;

  /**
   * Arguments are the lists first, then the titles, each group in name order; the subclass in this
   * document takes them from slots 4, 8, 6, 2 and then 3, 7, 5, 1.
   */
  protected FragmentUserCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recvCartoon, RecyclerView recvNovel, RecyclerView recvOriginalNovel,
      RecyclerView recvRadio, TextView tvCartoonTitle, TextView tvNovelTitle,
      TextView tvOriginalNovelTitle, TextView tvRadioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recvCartoon = recvCartoon;
    this.recvNovel = recvNovel;
    this.recvOriginalNovel = recvOriginalNovel;
    this.recvRadio = recvRadio;
    this.tvCartoonTitle = tvCartoonTitle;
    this.tvNovelTitle = tvNovelTitle;
    this.tvOriginalNovelTitle = tvOriginalNovelTitle;
    this.tvRadioTitle = tvRadioTitle;
  }

  public abstract void setVm(@Nullable UserCollectionViewModel vm);

  @Nullable
  public UserCollectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, null, false, component);
  }

  public static FragmentUserCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view rather than inflating a
    // new one.
    return (FragmentUserCollectionBinding)bind(component, view, R.layout.fragment_user_collection);
  }
}
