/*
 * Binds each LanguageBean to an ItemLanguageBinding row, passing the bean unchanged as the
 * layout's data variable.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.LanguageBean;
import com.torsator.peachy.databinding.ItemLanguageBinding;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseDataBindingHolder<ItemLanguageBinding>> {
    public LanguageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLanguageBinding> holder, LanguageBean item) {
        ItemLanguageBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // Forces the binding now so the row is correct before layout and drawing, instead of
            // one frame later.
            binding.executePendingBindings();
        }
    }
}
