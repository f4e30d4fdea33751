/*
 * Provides BaseFragment with the fragment_user_collection layout and a UserCollectionViewModel,
 * exposed to the layout's bindings as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentUserCollectionBinding;
import com.torsator.peachy.viewModel.UserCollectionViewModel;

public class UserCollectionFragment extends BaseFragment<FragmentUserCollectionBinding, UserCollectionViewModel> {

    @Override
    protected UserCollectionViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Built from the application reached through context() and the lifecycle owner and
        // fragment model context passed in.
        return new UserCollectionViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_collection;
    }

}
