/*
 * Supplies BaseFragment with a layout id, a view model built from context().getApplication(), and
 * an initView step that hands that view model to the binding.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentUserInfoBinding;
import com.torsator.peachy.viewModel.UserInfoViewModel;

/**
 * Data-bound fragment that pairs the fragment_user_info layout with UserInfoViewModel.
 */
public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding, UserInfoViewModel> {

    @Override
    protected UserInfoViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Each call builds a new view model from the lifecycle owner and fragment context that the
        // base class passes in.
        return new UserInfoViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        // Sets the layout's vm variable, so the bound expressions read from this view model.
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

}
