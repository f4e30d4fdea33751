/*
 * Binds each ExploreCartoonListBean whole, without unwrapping, as the data variable of an
 * ItemExploreCartoonListBinding row. BaseQuickAdapter calls convert for each position it displays.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.ExploreCartoonListBean;
import com.torsator.peachy.databinding.ItemExploreCartoonListBinding;

public class ExploreCartoonListAdapter extends BaseQuickAdapter<ExploreCartoonListBean, BaseDataBindingHolder<ItemExploreCartoonListBinding>> {
    public ExploreCartoonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemExploreCartoonListBinding> holder, ExploreCartoonListBean item) {
        ItemExploreCartoonListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // Flushes now so the row's views match this item before it is drawn, which matters
            // when rows are recycled during scrolling.
            binding.executePendingBindings();
        }
    }
}
