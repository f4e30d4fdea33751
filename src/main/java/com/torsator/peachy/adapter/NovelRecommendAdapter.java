/*
 * Binds the recommendation entries of a novel detail, NovelDetailBean.RecommendDTO items, to
 * ItemNovelDetailRecommendBinding rows without reshaping them.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.NovelDetailBean;
import com.torsator.peachy.databinding.ItemNovelDetailRecommendBinding;

public class NovelRecommendAdapter extends BaseQuickAdapter<NovelDetailBean.RecommendDTO, BaseDataBindingHolder<ItemNovelDetailRecommendBinding>> {
    public NovelRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNovelDetailRecommendBinding> holder, NovelDetailBean.RecommendDTO item) {
        ItemNovelDetailRecommendBinding binding = holder.getDataBinding();
        // A null binding leaves the row as inflated rather than failing.
        if(binding != null){
            binding.setData(item);
            // The flush follows setData, so this recommendation is applied before the row is
            // drawn.
            binding.executePendingBindings();
        }
    }
}
