/*
 * Binds VideoDetailBean.DetailDTO.UnitDTO entries to ItemRadioCatalogueBinding rows, passing each
 * unit to the layout unchanged.
 */
package com.torsator.peachy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.VideoDetailBean;
import com.torsator.peachy.databinding.ItemRadioCatalogueBinding;

/**
 * Shares its item type with RadioDetailChapterAdapter, so both can show the same unit list in
 * different row layouts.
 */
public class RadioCatalogueAdapter extends BaseQuickAdapter<VideoDetailBean.DetailDTO.UnitDTO, BaseDataBindingHolder<ItemRadioCatalogueBinding>> {
    public RadioCatalogueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRadioCatalogueBinding> holder, VideoDetailBean.DetailDTO.UnitDTO item) {
        ItemRadioCatalogueBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // Flushes now so the row matches this unit before it is drawn.
            binding.executePendingBindings();
        }
    }
}
