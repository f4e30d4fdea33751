/*
 * Gives typed access to the fragment_home layout: it exposes twenty-one views of the home screen
 * as final fields and holds the HomeViewModel last passed to setVm. The static inflate overloads
 * build the tree from the layout resource, and bind wraps a tree that already exists. Both paths
 * hand back the concrete binding through ViewDataBinding, cast to this type. The concrete subclass
 * supplies the views to the constructor and implements setVm, which drives the login visibility
 * and the click handling.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.R;
import com.torsator.peachy.autoScroll.AutoScrollTextView;
import com.torsator.peachy.view.StatusBarHeightView;
import com.torsator.peachy.viewModel.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Banner widget at the top of the home screen; nothing in the concrete binding sets its content.
   */
  @NonNull
  public final Banner banner;

  /**
   * The concrete binding sets its visibility from vm.apiToken and routes its click to the view
   * model.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The concrete binding loads a fixed head image into it during a full rebind.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPeach;

  /**
   * One list per section: cartoon, novel, original novel and radio.
   */
  @NonNull
  public final RecyclerView recvCartoon;

  @NonNull
  public final RecyclerView recvNovel;

  @NonNull
  public final RecyclerView recvOriginalNovel;

  @NonNull
  public final RecyclerView recvRadio;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final AutoScrollTextView tvAuthor;

  @NonNull
  public final TextView tvCartoonTitle;

  /**
   * Each *TitleMore field is a ConstraintLayout, not a TextView; the "More" click listener is
   * attached to this container.
   */
  @NonNull
  public final ConstraintLayout tvCartoonTitleMore;

  @NonNull
  public final TextView tvNovelTitle;

  @NonNull
  public final ConstraintLayout tvNovelTitleMore;

  @NonNull
  public final TextView tvOriginalNovelTitle;

  @NonNull
  public final ConstraintLayout tvOriginalNovelTitleMore;

  @NonNull
  public final TextView tvPeach;

  @NonNull
  public final TextView tvRadioTitle;

  @NonNull
  public final ConstraintLayout tvRadioTitleMore;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Views arrive in alphabetical field order, not layout order. Several parameters share a type,
   * so if two of them are swapped in the subclass call the code still compiles but the wrong views
   * get stored.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clLogin, ConstraintLayout clPlayer, ConstraintLayout clTitle,
      ImageView ivHead, ImageView ivPeach, RecyclerView recvCartoon, RecyclerView recvNovel,
      RecyclerView recvOriginalNovel, RecyclerView recvRadio, StatusBarHeightView statusBar,
      AutoScrollTextView tvAuthor, TextView tvCartoonTitle, ConstraintLayout tvCartoonTitleMore,
      TextView tvNovelTitle, ConstraintLayout tvNovelTitleMore, TextView tvOriginalNovelTitle,
      ConstraintLayout tvOriginalNovelTitleMore, TextView tvPeach, TextView tvRadioTitle,
      ConstraintLayout tvRadioTitleMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clLogin = clLogin;
    this.clPlayer = clPlayer;
    this.clTitle = clTitle;
    this.ivHead = ivHead;
    this.ivPeach = ivPeach;
    this.recvCartoon = recvCartoon;
    this.recvNovel = recvNovel;
    this.recvOriginalNovel = recvOriginalNovel;
    this.recvRadio = recvRadio;
    this.statusBar = statusBar;
    this.tvAuthor = tvAuthor;
    this.tvCartoonTitle = tvCartoonTitle;
    this.tvCartoonTitleMore = tvCartoonTitleMore;
    this.tvNovelTitle = tvNovelTitle;
    this.tvNovelTitleMore = tvNovelTitleMore;
    this.tvOriginalNovelTitle = tvOriginalNovelTitle;
    this.tvOriginalNovelTitleMore = tvOriginalNovelTitleMore;
    this.tvPeach = tvPeach;
    this.tvRadioTitle = tvRadioTitle;
    this.tvRadioTitleMore = tvRadioTitleMore;
  }

  /**
   * Implementations must also schedule a rebind, so that views depending on the model are
   * refreshed.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
