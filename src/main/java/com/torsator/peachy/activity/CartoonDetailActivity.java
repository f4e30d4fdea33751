/*
 * Shows the activity_cartoon_detail layout bound to a CartoonDetailViewModel, which
 * createViewModel builds and initView places in the binding's vm variable. The screen keeps a
 * title bar and tints the navigation bar with a fixed color.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityCartoonDetailBinding;
import com.torsator.peachy.viewModel.CartoonDetailViewModel;

public class CartoonDetailActivity extends BaseActivity<ActivityCartoonDetailBinding, CartoonDetailViewModel> {


    @Override
    protected CartoonDetailViewModel createViewModel(LifecycleOwner owner, ModelContext context) {
        return new CartoonDetailViewModel(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cartoon_detail;
    }

    @Override
    protected boolean setTitleBar() {
        return true;
    }

    @Override
    protected int setNavigationBarColor() {
        // A six-digit code carries no alpha, so parseColor yields the opaque value 0xFFFFDCDA.
        return Color.parseColor("#FFDCDA");
    }
}
