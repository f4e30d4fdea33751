/*
 * Binds a TestVM to the activity_test layout's vm variable through createViewModel and initView.
 * Along with WelcomeActivity, it is one of the two screens here that return false from
 * setTitleBar.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityTestBinding;
import com.torsator.peachy.viewModel.TestVM;

public class TestActivity extends BaseActivity<ActivityTestBinding, TestVM> {


    @Override
    protected TestVM createViewModel(LifecycleOwner owner, ModelContext context) {
        // Application from context(), plus owner and the ModelContext argument, build the TestVM.
        return new TestVM(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected int setNavigationBarColor() {
        // Color.TRANSPARENT is 0, a fully transparent navigation bar, as in RechargeActivity.
        return Color.TRANSPARENT;
    }

    @Override
    protected boolean setTitleBar() {
        return false;
    }

}
