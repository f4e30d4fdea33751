/*
 * Binds a MainViewModel to the activity_main layout's vm variable: createViewModel builds it from
 * the application, owner and ModelContext, and initView sets it on the binding.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityMainBinding;
import com.torsator.peachy.viewModel.MainViewModel;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {


    @Override
    protected MainViewModel createViewModel(LifecycleOwner owner, ModelContext context) {
        return new MainViewModel(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int setNavigationBarColor() {
        // Opaque white, 0xFFFFFFFF, since parseColor gives a six-digit code alpha 0xFF.
        return Color.parseColor("#FFFFFF");
    }

    @Override
    protected boolean setTitleBar() {
        // Unlike WelcomeActivity and TestActivity, this screen keeps the title bar.
        return true;
    }
}
