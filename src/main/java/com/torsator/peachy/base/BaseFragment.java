/*
 * Fragment counterpart of BaseActivity. onCreateView inflates a data-binding layout once and keeps
 * the root view across view recreations. It builds a new view model on every call and hands it the
 * binding before asking it for data. Resume, pause, visibility changes and activity results are
 * forwarded to the view model.
 */
package com.torsator.peachy.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseFragment<VD extends ViewDataBinding, T extends BaseViewModel> extends Fragment implements FragmentModelContext {
    protected T viewModel;
    public VD dataBinding;
    /**
     * Cached root view; later onCreateView calls reuse it instead of inflating again.
     */
    protected View view;
    /**
     * Cleared once a cached view is reused and never set back, so initView and initListener run
     * only for the first inflation.
     */
    private boolean shouldInitialize = true;

    protected abstract T createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext);

    protected abstract void initView();

    public abstract int getLayoutId();

    public void initListener() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // If inflate gives no binding, view stays null and the next call tries to inflate
            // again.
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            if (dataBinding != null) {
                view = dataBinding.getRoot();
            }
        } else {
            // A reused view may still sit in its previous parent. It must be detached, because
            // adding a child that already has a parent throws.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            shouldInitialize = false;
        }


        {
            // A new view model is created on every call, even when the view and the binding are
            // reused.
            viewModel = createViewModel(this, this);
            if (viewModel != null) {
                viewModel.setDataBinding(dataBinding);
            }
        }

        if (shouldInitialize) {
            initView();
            initListener();
        }


        // getViewData runs on every onCreateView, including calls that reuse the cached view.
        if (viewModel != null) {
            viewModel.getViewData();
        }
        return view;
    }

    public T getViewModel() {
        return viewModel;
    }

    @Override
    public Context applicationContext() {
        // Works only while the fragment is attached, since it goes through getActivity.
        return this.getActivity().getApplication();
    }

    public FragmentActivity context() {
        return this.getActivity();
    }

    @Override
    public Fragment fragment() {
        return this;
    }

    @Override
    public void onChangedData(String tag, BaseResponseModel model) {

    }

    private boolean isVisible = false;

    /**
     * The visibility hint is remembered and replayed to the view model in onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        this.isVisible = isVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
        if (isVisible) {
            viewModel.setUserVisibleHint();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        viewModel.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        viewModel.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }
}
