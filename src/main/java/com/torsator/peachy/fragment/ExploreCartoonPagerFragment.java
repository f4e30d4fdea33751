/*
 * Pairs ExploreCartoonPagerViewModel with the fragment_explore_cartoon_pager layout for
 * BaseFragment and hands the view model to the layout's data binding as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreCartoonPagerBinding;
import com.torsator.peachy.viewModel.ExploreCartoonPagerViewModel;

public class ExploreCartoonPagerFragment extends BaseFragment<FragmentExploreCartoonPagerBinding, ExploreCartoonPagerViewModel> {

    @Override
    protected ExploreCartoonPagerViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Built from the application reached through context(), together with the lifecycle owner
        // and fragment model context that arrive as arguments.
        return new ExploreCartoonPagerViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_cartoon_pager;
    }

}
