/*
 * Binds the same ChaptersDTO type that CartoonDetailChapterAdapter uses, but into
 * ItemCartoonReadrChapterBinding rows, so one chapter list can be shown with a second row layout.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.CartoonDetailBean;
import com.torsator.peachy.databinding.ItemCartoonReadrChapterBinding;

public class CartoonReadrChapterAdapter extends BaseQuickAdapter<CartoonDetailBean.DetailDTO.ChaptersDTO, BaseDataBindingHolder<ItemCartoonReadrChapterBinding>> {
    public CartoonReadrChapterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCartoonReadrChapterBinding> holder, CartoonDetailBean.DetailDTO.ChaptersDTO item) {
        ItemCartoonReadrChapterBinding binding = holder.getDataBinding();
        // A null binding leaves the row unbound rather than throwing.
        if (binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
