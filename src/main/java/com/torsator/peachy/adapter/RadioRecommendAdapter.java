/*
 * Binds each VideoDetailBean.RecommendDTO row to its data-binding holder. The list library calls
 * convert for every row it shows, and convert hands the item to the generated binding. It then
 * flushes that binding at once, so a reused row shows the new item in the same pass.
 */
package com.torsator.peachy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.VideoDetailBean;
import com.torsator.peachy.databinding.ItemRadioDetailRecommendBinding;

public class RadioRecommendAdapter extends BaseQuickAdapter<VideoDetailBean.RecommendDTO, BaseDataBindingHolder<ItemRadioDetailRecommendBinding>> {

    public RadioRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRadioDetailRecommendBinding> holder, VideoDetailBean.RecommendDTO recommendDTO) {
        // When the holder yields no binding, the row is left as it was.
        ItemRadioDetailRecommendBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(recommendDTO);
            binding.executePendingBindings();
        }
    }
}
