/*
 * Fills novel collection rows: each NovelCollectionBean is unwrapped with getBook(), and only that
 * book object reaches the ItemNovelCollectionBinding layout.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.NovelCollectionBean;
import com.torsator.peachy.databinding.ItemNovelCollectionBinding;

public class NovelCollectionAdapter extends BaseQuickAdapter<NovelCollectionBean, BaseDataBindingHolder<ItemNovelCollectionBinding>> {

    public NovelCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNovelCollectionBinding> holder, NovelCollectionBean item) {
        ItemNovelCollectionBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The layout is typed for the book, so other fields of the collection record cannot be
            // shown without changing this call.
            binding.setData(item.getBook());
            binding.executePendingBindings();
        }
    }
}
