/*
 * Binds the same chapter type as OriginalNovelDetailChapterAdapter into
 * ItemOriginalNovelReadChapterBinding rows, so one chapter list can appear in a second row layout.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.OriginalNovelDetailBean;
import com.torsator.peachy.databinding.ItemOriginalNovelReadChapterBinding;

public class OriginalNovelReadrChapterAdapter extends BaseQuickAdapter<OriginalNovelDetailBean.DetailDTO.ChaptersDTO, BaseDataBindingHolder<ItemOriginalNovelReadChapterBinding>> {
    public OriginalNovelReadrChapterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOriginalNovelReadChapterBinding> holder, OriginalNovelDetailBean.DetailDTO.ChaptersDTO item) {
        ItemOriginalNovelReadChapterBinding binding = holder.getDataBinding();
        // With no binding, the row keeps its inflated content instead of failing.
        if (binding != null) {
            binding.setData(item);
            // Forces the update now so a recycled row does not briefly show the previous chapter.
            binding.executePendingBindings();
        }
    }
}
