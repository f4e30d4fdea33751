/*
 * Combines ExploreRadioViewModel with the fragment_explore_radio layout for BaseFragment and binds
 * the view model to that layout as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentExploreRadioBinding;
import com.torsator.peachy.viewModel.ExploreRadioViewModel;

public class ExploreRadioFragment extends BaseFragment<FragmentExploreRadioBinding, ExploreRadioViewModel> {

    @Override
    protected ExploreRadioViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Takes the application from context() and forwards the lifecycle owner and fragment model
        // context unchanged.
        return new ExploreRadioViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        // After this, the layout's binding expressions read their state from the view model.
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_radio;
    }

}
