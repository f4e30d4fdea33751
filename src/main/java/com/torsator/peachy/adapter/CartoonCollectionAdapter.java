/*
 * Fills collection rows: each CartoonCollectionBean is unwrapped to its works object, which
 * becomes the data variable of an ItemCartoonCollectionBinding row.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.CartoonCollectionBean;
import com.torsator.peachy.databinding.ItemCartoonCollectionBinding;

public class CartoonCollectionAdapter extends BaseQuickAdapter<CartoonCollectionBean, BaseDataBindingHolder<ItemCartoonCollectionBinding>> {
    public CartoonCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCartoonCollectionBinding> holder, CartoonCollectionBean item) {
        ItemCartoonCollectionBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item.getWorks());
            // Runs the pending binding now, so a reused row shows this item at once rather than on
            // the next frame.
            binding.executePendingBindings();
        }
    }
}
