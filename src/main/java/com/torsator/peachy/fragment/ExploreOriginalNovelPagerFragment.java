/*
 * Provides BaseFragment with the fragment_explore_original_novel_pager layout and its
 * ExploreOriginalNovelPagerViewModel, and sets that view model as the layout's vm binding
 * variable.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreOriginalNovelPagerBinding;
import com.torsator.peachy.viewModel.ExploreOriginalNovelPagerViewModel;

public class ExploreOriginalNovelPagerFragment extends BaseFragment<FragmentExploreOriginalNovelPagerBinding, ExploreOriginalNovelPagerViewModel> {

    @Override
    protected ExploreOriginalNovelPagerViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Each call builds a new view model from the application of context() and the supplied
        // lifecycle owner and fragment model context.
        return new ExploreOriginalNovelPagerViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_original_novel_pager;
    }

}
