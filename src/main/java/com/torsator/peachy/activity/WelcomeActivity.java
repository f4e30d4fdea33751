/*
 * Shows the activity_welcome layout with a WelcomeViewModel bound as vm: createViewModel builds
 * the model and initView sets it on the binding.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityWelcomeBinding;
import com.torsator.peachy.viewModel.WelcomeViewModel;

/**
 * activity-welcomeActivity
 *
 */
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeViewModel> {


    @Override
    protected WelcomeViewModel createViewModel(LifecycleOwner owner, ModelContext context) {
        // The application is taken from context(), and owner and the ModelContext argument pass
        // through unchanged.
        return new WelcomeViewModel(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean setTitleBar() {
        // Returns false, as TestActivity does; every other screen here returns true.
        return false;
    }

    @Override
    protected int setNavigationBarColor() {
        // Parsed as opaque black, 0xFF000000; this is the only screen with a black navigation bar.
        return Color.parseColor("#000000");
    }

}
