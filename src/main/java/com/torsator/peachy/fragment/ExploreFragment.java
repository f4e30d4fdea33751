/*
 * Binds ExploreViewModel to the fragment_explore layout through BaseFragment and sets it as the
 * layout's vm variable.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreBinding;
import com.torsator.peachy.viewModel.ExploreViewModel;

public class ExploreFragment extends BaseFragment<FragmentExploreBinding, ExploreViewModel> {

    @Override
    protected ExploreViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        return new ExploreViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        // Setting vm lets the binding expressions in fragment_explore read from this view model.
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore;
    }

}
