/*
 * Shows purchased videos from UserBuyBean items. The row binding receives the nested object
 * returned by getDetail rather than the bean itself, and pending bindings run immediately.
 */
package com.torsator.peachy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.UserBuyBean;
import com.torsator.peachy.databinding.ItemVideoBuyBinding;

public class VideoBuyAdapter extends BaseQuickAdapter<UserBuyBean, BaseDataBindingHolder<ItemVideoBuyBinding>> {
    public VideoBuyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoBuyBinding> holder, UserBuyBean userBuyBean) {
        ItemVideoBuyBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(userBuyBean.getDetail());
            binding.executePendingBindings();
        }
    }
}
