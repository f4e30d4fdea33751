/*
 * Binds each HomeBean.CartoonDTO to an ItemCartoonBinding row by setting it as the layout's data
 * variable and flushing the binding straight away.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.HomeBean;
import com.torsator.peachy.databinding.ItemCartoonBinding;

public class CartoonListAdapter extends BaseQuickAdapter<HomeBean.CartoonDTO, BaseDataBindingHolder<ItemCartoonBinding>> {
    public CartoonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCartoonBinding> holder, HomeBean.CartoonDTO item) {
        ItemCartoonBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // Without this flush the values would apply on the next frame, and a recycled row
            // could briefly show its previous cartoon.
            binding.executePendingBindings();
        }
    }
}
