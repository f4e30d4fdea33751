/*
 * Connects UserBuyRecordViewModel to the fragment_user_buy_record layout through BaseFragment, and
 * initView sets it on the generated binding as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentUserBuyRecordBinding;
import com.torsator.peachy.viewModel.UserBuyRecordViewModel;

public class UserBuyRecordFragment extends BaseFragment<FragmentUserBuyRecordBinding, UserBuyRecordViewModel> {

    @Override
    protected UserBuyRecordViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // The view model receives the application of context() plus the given lifecycle owner and
        // model context.
        return new UserBuyRecordViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_buy_record;
    }

}
