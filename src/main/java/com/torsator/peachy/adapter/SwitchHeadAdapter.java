/*
 * Lists UserHeadListBean entries, one row each. convert binds the bean into the row layout and
 * executes the pending bindings immediately, so a recycled row shows the new item at once instead
 * of the old one for a frame.
 */
package com.torsator.peachy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.UserHeadListBean;
import com.torsator.peachy.databinding.ItemSwitchHeadBinding;

public class SwitchHeadAdapter extends BaseQuickAdapter<UserHeadListBean, BaseDataBindingHolder<ItemSwitchHeadBinding>> {
    public SwitchHeadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSwitchHeadBinding> holder, UserHeadListBean userHeadListBean) {
        ItemSwitchHeadBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(userHeadListBean);
            binding.executePendingBindings();
        }
    }
}
