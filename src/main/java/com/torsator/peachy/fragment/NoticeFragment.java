/*
 * Pairs NoticeViewModel with the fragment_notice layout for BaseFragment and exposes the view
 * model to the layout as vm.
 */
package com.torsator.peachy.fragment;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.databinding.FragmentNoticeBinding;
import com.torsator.peachy.viewModel.NoticeViewModel;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding, NoticeViewModel> {

    @Override
    protected NoticeViewModel createViewModel(LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        // Constructed from the application of context() plus the given lifecycle owner and
        // fragment model context.
        return new NoticeViewModel(context().getApplication(), lifecycleOwner, fragmentModelContext);
    }

    @Override
    protected void initView() {
        dataBinding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

}
