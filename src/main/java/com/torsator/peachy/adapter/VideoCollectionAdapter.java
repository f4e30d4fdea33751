/*
 * Displays a collection list by binding the video object nested in each VideoCollectionBean rather
 * than the wrapper. Pending bindings are executed immediately, so recycled rows refresh in the
 * same pass.
 */
package com.torsator.peachy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.VideoCollectionBean;
import com.torsator.peachy.databinding.ItemVideoCollectionBinding;

public class VideoCollectionAdapter extends BaseQuickAdapter<VideoCollectionBean, BaseDataBindingHolder<ItemVideoCollectionBinding>> {
    public VideoCollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoCollectionBinding> holder, VideoCollectionBean videoCollectionBean) {
        ItemVideoCollectionBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The wrapper is unwrapped here, so only the inner video is given to the row layout.
            binding.setData(videoCollectionBean.getVideo());
            binding.executePendingBindings();
        }
    }
}
