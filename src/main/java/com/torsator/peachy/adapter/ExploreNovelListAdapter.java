/*
 * Binds each ExploreNovelListBean, passed whole, to an ItemExploreNovelListBinding row and applies
 * the values at once.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.ExploreNovelListBean;
import com.torsator.peachy.databinding.ItemExploreNovelListBinding;

/**
 * Built with only a layout id, so it starts with an empty list until data is set on it.
 */
public class ExploreNovelListAdapter extends BaseQuickAdapter<ExploreNovelListBean, BaseDataBindingHolder<ItemExploreNovelListBinding>> {
    public ExploreNovelListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemExploreNovelListBinding> holder, ExploreNovelListBean item) {
        ItemExploreNovelListBinding binding = holder.getDataBinding();
        // getDataBinding() can be null; in that case nothing is set and the row keeps its inflated
        // content.
        if (binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }

    }
}
