/*
 * Connects ExploreNovelViewModel to the fragment_explore_novel layout. BaseFragment receives the
 * layout id and the view model factory, and initView hands the view model to the binding as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreNovelBinding;
import com.torsator.peachy.viewModel.ExploreNovelViewModel;

public class ExploreNovelFragment extends BaseFragment<FragmentExploreNovelBinding, ExploreNovelViewModel> {

    @Override
    protected ExploreNovelViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Uses the application from context() together with the given lifecycle owner and model
        // context.
        return new ExploreNovelViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_novel;
    }

}
