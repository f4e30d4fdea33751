/*
 * Fills each row of a purchase list by passing the item's cartoon detail, and that detail's works,
 * to the row's data binding.
 */
package com.torsator.peachy.viewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.OriginalNovelBuyBean;
import com.torsator.peachy.databinding.ItemOriginalNovelBuyBinding;

/**
 * @desc 原著解锁适配器
 */
public class OriginalNovelBuyAdapter extends BaseQuickAdapter<OriginalNovelBuyBean, BaseDataBindingHolder<ItemOriginalNovelBuyBinding>> {

    public OriginalNovelBuyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOriginalNovelBuyBinding> holder, OriginalNovelBuyBean item) {

        ItemOriginalNovelBuyBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            dataBinding.setData(item.getCartoon_detail());
            dataBinding.setWorks(item.getCartoon_detail().getWorks());
            // Applies the bindings at once, so a recycled row shows this item's data without
            // waiting for the next frame.
            dataBinding.executePendingBindings();
        }
    }
}
