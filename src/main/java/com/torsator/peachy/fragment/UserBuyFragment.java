/*
 * Gives BaseFragment a UserBuyViewModel and the fragment_user_buy layout, and binds the view model
 * to that layout as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentUserBuyBinding;
import com.torsator.peachy.viewModel.UserBuyViewModel;

public class UserBuyFragment extends BaseFragment<FragmentUserBuyBinding, UserBuyViewModel> {

    @Override
    protected UserBuyViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Uses the application from context() along with the lifecycle owner and fragment model
        // context supplied.
        return new UserBuyViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_buy;
    }

}
