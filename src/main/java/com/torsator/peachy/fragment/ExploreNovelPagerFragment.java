/*
 * Gives BaseFragment the fragment_explore_novel_pager layout and an ExploreNovelPagerViewModel,
 * then exposes that view model to the layout's bindings as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreNovelPagerBinding;
import com.torsator.peachy.viewModel.ExploreNovelPagerViewModel;

public class ExploreNovelPagerFragment extends BaseFragment<FragmentExploreNovelPagerBinding, ExploreNovelPagerViewModel> {

    @Override
    protected ExploreNovelPagerViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Passes the application from context(), the lifecycle owner and the fragment model
        // context straight into the constructor.
        return new ExploreNovelPagerViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_novel_pager;
    }

}
