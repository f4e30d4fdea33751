/*
 * Shows the activity_browser layout bound to a BrowserViewModel: createViewModel builds the model
 * and initView hands the viewModel field to the binding's vm variable. The screen keeps a title
 * bar and asks for a white navigation bar.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityBrowserBinding;
import com.torsator.peachy.viewModel.BrowserViewModel;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding, BrowserViewModel> {


    @Override
    protected BrowserViewModel createViewModel(LifecycleOwner owner, ModelContext context) {
        // The application comes from context(), while owner and the ModelContext argument are
        // passed straight through.
        return new BrowserViewModel(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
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
