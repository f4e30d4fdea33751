/*
 * Binds each HomeBean.VideoDTO to an ItemRadioBinding row by setting it, unchanged, as the
 * layout's data variable.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.HomeBean;
import com.torsator.peachy.databinding.ItemRadioBinding;

public class RadioListAdapter extends BaseQuickAdapter<HomeBean.VideoDTO, BaseDataBindingHolder<ItemRadioBinding>> {
    public RadioListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRadioBinding> holder, HomeBean.VideoDTO item) {
        ItemRadioBinding binding = holder.getDataBinding();
        // Skipped when the holder has no binding.
        if (binding != null) {
            binding.setData(item);
            // Forces the binding now, so the row reflects this entry before it is next drawn.
            binding.executePendingBindings();
        }
    }
}
