/*
 * Hooks ExploreOriginalNovelViewModel to the fragment_explore_original_novel layout through
 * BaseFragment. The generated FragmentExploreOriginalNovelBinding receives the view model as vm in
 * initView.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreOriginalNovelBinding;
import com.torsator.peachy.viewModel.ExploreOriginalNovelViewModel;

public class ExploreOriginalNovelFragment extends BaseFragment<FragmentExploreOriginalNovelBinding, ExploreOriginalNovelViewModel> {

    @Override
    protected ExploreOriginalNovelViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // The view model is constructed from the application obtained through context(), plus the
        // lifecycle owner and fragment model context handed in.
        return new ExploreOriginalNovelViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_original_novel;
    }

}
