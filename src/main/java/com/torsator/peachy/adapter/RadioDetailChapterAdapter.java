/*
 * Binds each VideoDetailBean.DetailDTO.UnitDTO to an ItemRadioDetailChapterBinding row, and the
 * unit object itself becomes the layout's data variable.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.VideoDetailBean;
import com.torsator.peachy.databinding.ItemRadioDetailChapterBinding;

public class RadioDetailChapterAdapter extends BaseQuickAdapter<VideoDetailBean.DetailDTO.UnitDTO, BaseDataBindingHolder<ItemRadioDetailChapterBinding>> {
    public RadioDetailChapterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRadioDetailChapterBinding> holder, VideoDetailBean.DetailDTO.UnitDTO item) {
        ItemRadioDetailChapterBinding binding = holder.getDataBinding();
        // A null binding leaves the row unbound rather than throwing.
        if (binding != null) {
           binding.setData(item);
           // Applies values immediately, so reused rows never show the previous unit for a frame.
           binding.executePendingBindings();
        }
    }
}
