/*
 * Shows each RechargeBean as a list row. convert passes the bean to the row's generated binding
 * and calls executePendingBindings, so the views update in this pass rather than on the next
 * frame.
 */
package com.torsator.peachy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.RechargeBean;
import com.torsator.peachy.databinding.ItemRechargeBinding;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseDataBindingHolder<ItemRechargeBinding>> {
    public RechargeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRechargeBinding> holder, RechargeBean rechargeBean) {
        ItemRechargeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(rechargeBean);
            binding.executePendingBindings();
        }
    }
}
