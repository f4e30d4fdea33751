/*
 * Binds each HomeBean.BookListDTO to an ItemNovelBinding row, passing the entry unchanged as the
 * layout's data variable.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.HomeBean;
import com.torsator.peachy.databinding.ItemNovelBinding;

public class NovelLstAdapter extends BaseQuickAdapter<HomeBean.BookListDTO, BaseDataBindingHolder<ItemNovelBinding>> {
    public NovelLstAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNovelBinding> holder, HomeBean.BookListDTO item) {
        ItemNovelBinding binding = holder.getDataBinding();
        // With no binding on the holder, the row is left unbound rather than throwing.
        if (binding != null) {
            binding.setData(item);
            // Flushing now keeps a recycled row from showing the previous book for a frame.
            binding.executePendingBindings();
        }
    }
}
