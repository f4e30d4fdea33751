/*
 * Hosts the activity_recharge layout with a RechargeViewModel bound as vm: createViewModel builds
 * the model from the application, owner and ModelContext, and initView attaches it.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityRechargeBinding;
import com.torsator.peachy.viewModel.RechargeViewModel;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeViewModel> {


    @Override
    protected RechargeViewModel createViewModel(LifecycleOwner owner, ModelContext context) {
        return new RechargeViewModel(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected int setNavigationBarColor() {
        // Color.TRANSPARENT is 0, so the navigation bar gets no opaque tint, unlike the parsed
        // colors of most other screens; the title bar stays on.
        return Color.TRANSPARENT;
    }

    @Override
    protected boolean setTitleBar() {
        return true;
    }

}
