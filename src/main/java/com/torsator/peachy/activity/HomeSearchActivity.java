/*
 * Hosts the activity_home_search layout and a HomeSearchViewModel, which createViewModel
 * constructs and initView exposes to the layout through its vm variable. A title bar is kept and
 * the navigation bar is white.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityHomeSearchBinding;
import com.torsator.peachy.viewModel.HomeSearchViewModel;

public class HomeSearchActivity extends BaseActivity<ActivityHomeSearchBinding, HomeSearchViewModel> {


    @Override
    protected HomeSearchViewModel createViewModel(LifecycleOwner owner, ModelContext context) {
        // Only the application is taken from context(); owner and the ModelContext argument reach
        // the view model as given.
        return new HomeSearchViewModel(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected boolean setTitleBar() {
        return true;
    }

    @Override
    protected int setNavigationBarColor() {
        return Color.parseColor("#FFFFFF");
    }

}
