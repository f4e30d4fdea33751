/*
 * Renders RechargeTypeBean items as list rows by setting each bean on the row's data binding. The
 * caller supplies the layout id, and its binding is read back as ItemRechargeTypeBinding.
 */
package com.torsator.peachy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.RechargeTypeBean;
import com.torsator.peachy.databinding.ItemRechargeTypeBinding;

public class RechargeTypeAdapter extends BaseQuickAdapter<RechargeTypeBean, BaseDataBindingHolder<ItemRechargeTypeBinding>> {
    public RechargeTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRechargeTypeBinding> holder, RechargeTypeBean rechargeTypeBean) {
        // A holder without a binding is skipped, so nothing is drawn for that item.
        ItemRechargeTypeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(rechargeTypeBean);
            binding.executePendingBindings();
        }

    }
}
