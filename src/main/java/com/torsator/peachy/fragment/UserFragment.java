/*
 * Attaches UserViewModel to the fragment_user layout through BaseFragment and sets it as the
 * binding's vm variable.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentUserBinding;
import com.torsator.peachy.viewModel.UserViewModel;

public class UserFragment extends BaseFragment<FragmentUserBinding, UserViewModel> {

    @Override
    protected UserViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Constructed from the application of context() with the supplied lifecycle owner and
        // fragment model context.
        return new UserViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

}
