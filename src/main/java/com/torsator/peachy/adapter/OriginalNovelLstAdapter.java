/*
 * Binds each HomeBean.OriginalBookDTO to an ItemOriginalNovelBinding row by setting it as the
 * layout's data variable.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.HomeBean;
import com.torsator.peachy.databinding.ItemOriginalNovelBinding;

/**
 * Constructed with only a layout id, so the list starts empty until data is supplied to it.
 */
public class OriginalNovelLstAdapter extends BaseQuickAdapter<HomeBean.OriginalBookDTO, BaseDataBindingHolder<ItemOriginalNovelBinding>> {

    public OriginalNovelLstAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOriginalNovelBinding> holder, HomeBean.OriginalBookDTO item) {
        ItemOriginalNovelBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // Applies the values now rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
