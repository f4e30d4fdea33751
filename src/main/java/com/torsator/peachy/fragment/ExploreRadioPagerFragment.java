/*
 * Backs the fragment_explore_radio_pager layout with an ExploreRadioPagerViewModel. BaseFragment
 * gets the layout id and the view model, and initView binds the model as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreRadioPagerBinding;
import com.torsator.peachy.viewModel.ExploreRadioPagerViewModel;

public class ExploreRadioPagerFragment extends BaseFragment<FragmentExploreRadioPagerBinding, ExploreRadioPagerViewModel> {

    @Override
    protected ExploreRadioPagerViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // The application comes from context(), and the lifecycle owner and model context are
        // passed through as given.
        return new ExploreRadioPagerViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_radio_pager;
    }

}
