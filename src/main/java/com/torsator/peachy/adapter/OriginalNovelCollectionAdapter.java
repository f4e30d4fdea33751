/*
 * Fills collection rows for original novels: each OriginalNovelCollectionBean is reduced to its
 * works object, which becomes the data variable of an ItemOriginalNovelCollectionBinding row.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.OriginalNovelCollectionBean;
import com.torsator.peachy.databinding.ItemOriginalNovelCollectionBinding;

public class OriginalNovelCollectionAdapter extends BaseQuickAdapter<OriginalNovelCollectionBean, BaseDataBindingHolder<ItemOriginalNovelCollectionBinding>> {
    public OriginalNovelCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOriginalNovelCollectionBinding> holder, OriginalNovelCollectionBean item) {
        ItemOriginalNovelCollectionBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Only getWorks() reaches the layout, so the row shows the collected work, not the
            // collection entry's own fields.
            binding.setData(item.getWorks());
            binding.executePendingBindings();
        }
    }
}
