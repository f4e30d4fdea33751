/*
 * Binds the chapter entries nested in OriginalNovelDetailBean.DetailDTO to
 * ItemOriginalNovelDetailChapterBinding rows. Each chapter is passed to the layout unchanged, and
 * the binding is flushed at once.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.OriginalNovelDetailBean;
import com.torsator.peachy.databinding.ItemOriginalNovelDetailChapterBinding;

public class OriginalNovelDetailChapterAdapter extends BaseQuickAdapter<OriginalNovelDetailBean.DetailDTO.ChaptersDTO, BaseDataBindingHolder<ItemOriginalNovelDetailChapterBinding>> {
    public OriginalNovelDetailChapterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemOriginalNovelDetailChapterBinding> holder, OriginalNovelDetailBean.DetailDTO.ChaptersDTO item) {
        ItemOriginalNovelDetailChapterBinding binding = holder.getDataBinding();
        // When the holder carries no binding, the row is skipped without error.
        if (binding != null) {
            binding.setData(item);
            // Flushing immediately keeps reused rows from showing the previous chapter for a
            // frame.
            binding.executePendingBindings();
        }
    }
}
