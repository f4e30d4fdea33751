/*
 * Binds cartoon chapter entries, the ChaptersDTO items nested under CartoonDetailBean.DetailDTO,
 * one per row, and passes each item to the row layout unchanged.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.CartoonDetailBean;
import com.torsator.peachy.databinding.ItemCartoonDetailChapterBinding;

public class CartoonDetailChapterAdapter extends BaseQuickAdapter<CartoonDetailBean.DetailDTO.ChaptersDTO, BaseDataBindingHolder<ItemCartoonDetailChapterBinding>> {
    public CartoonDetailChapterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCartoonDetailChapterBinding> holder, CartoonDetailBean.DetailDTO.ChaptersDTO item) {
        ItemCartoonDetailChapterBinding binding = holder.getDataBinding();
        // When the holder has no binding, the row is skipped without error and keeps whatever the
        // inflated layout showed.
        if (binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
