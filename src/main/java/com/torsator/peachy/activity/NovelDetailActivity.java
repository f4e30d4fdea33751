/*
 * Shows the activity_novel_detail layout bound to a NovelDetailViewModel, which createViewModel
 * creates and initView assigns to the vm variable of the binding.
 */
package com.torsator.peachy.activity;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseActivity;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityNovelDetailBinding;
import com.torsator.peachy.viewModel.NovelDetailViewModel;

/**
 * Novel Detail Activity
 **/
public class NovelDetailActivity extends BaseActivity<ActivityNovelDetailBinding, NovelDetailViewModel> {

    @Override
    protected NovelDetailViewModel createViewModel(LifecycleOwner owner, ModelContext context) {
        // The application is fetched through context(); owner and the ModelContext parameter are
        // forwarded unchanged.
        return new NovelDetailViewModel(context().getApplication(), owner, context);
    }

    @Override
    protected void initView() {
        databinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_novel_detail;
    }

    @Override
    protected boolean setTitleBar() {
        return true;
    }

    @Override
    protected int setNavigationBarColor() {
        // Parsed as opaque 0xFFFFDCDA, the same navigation color as the other detail and read
        // screens.
        return Color.parseColor("#FFDCDA");
    }
}
