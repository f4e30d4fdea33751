/*
 * Binds purchase-list rows. For each UserBuyBean, only its nested cartoon detail goes to the row's
 * data-binding layout, and then the binding is flushed.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.UserBuyBean;
import com.torsator.peachy.databinding.ItemCartoonBuyBinding;

public class CartoonBuyAdapter extends BaseQuickAdapter<UserBuyBean, BaseDataBindingHolder<ItemCartoonBuyBinding>> {
    public CartoonBuyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCartoonBuyBinding> holder, UserBuyBean item) {
        ItemCartoonBuyBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The layout's data variable receives getCartoon_detail() rather than the purchase
            // record, so the layout must be written for the detail type.
            binding.setData(item.getCartoon_detail());
            binding.executePendingBindings();
        }
    }
}
