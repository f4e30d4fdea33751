/*
 * Binds each ExploreRadioListBean to an ItemExploreRadioListBinding row by handing the whole bean
 * to the layout's data variable.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.ExploreRadioListBean;
import com.torsator.peachy.databinding.ItemExploreRadioListBinding;

public class ExploreRadioListAdapter extends BaseQuickAdapter<ExploreRadioListBean, BaseDataBindingHolder<ItemExploreRadioListBinding>> {
    public ExploreRadioListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemExploreRadioListBinding> holder, ExploreRadioListBean item) {
        ItemExploreRadioListBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The layout decides which bean fields appear, since this adapter adds no formatting,
            // so display changes belong in the item layout.
            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
