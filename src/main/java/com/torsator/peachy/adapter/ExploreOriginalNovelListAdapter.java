/*
 * Binds each ExploreOriginalNovelListBean unchanged to an ItemExploreOriginalNovelListBinding row.
 * The holder's binding is null-checked, filled and flushed, in that order.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.ExploreOriginalNovelListBean;
import com.torsator.peachy.databinding.ItemExploreOriginalNovelListBinding;

public class ExploreOriginalNovelListAdapter extends BaseQuickAdapter<ExploreOriginalNovelListBean, BaseDataBindingHolder<ItemExploreOriginalNovelListBinding>> {

    public ExploreOriginalNovelListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemExploreOriginalNovelListBinding> holder, ExploreOriginalNovelListBean item) {
        ItemExploreOriginalNovelListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // executePendingBindings must follow setData: called first, it would flush nothing new
            // and leave the update to the next frame.
            binding.executePendingBindings();
        }
    }
}
