/*
 * Binds NovelBookChapterBean.ChaptersDTO entries, one chapter per row, to
 * ItemNovelReadChapterBinding, and each entry goes to the layout as it is.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.NovelBookChapterBean;
import com.torsator.peachy.databinding.ItemNovelReadChapterBinding;

public class NovelReadrChapterAdapter extends BaseQuickAdapter<NovelBookChapterBean.ChaptersDTO, BaseDataBindingHolder<ItemNovelReadChapterBinding>> {
    public NovelReadrChapterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNovelReadChapterBinding> holder, NovelBookChapterBean.ChaptersDTO item) {
        ItemNovelReadChapterBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // Applies the chapter values immediately, so a recycled row never shows the previous
            // chapter, even for one frame.
            binding.executePendingBindings();
        }
    }
}
