/*
 * Binds each purchased-item row by passing the bean's book detail to the row's data binding. It
 * runs pending bindings at once, so a recycled row shows the new values immediately and not on the
 * next frame.
 */
package com.torsator.peachy.viewModel;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.UserBuyBean;
import com.torsator.peachy.databinding.ItemNovelBuyBinding;

public class NovelBuyAdapter extends BaseQuickAdapter<UserBuyBean, BaseDataBindingHolder<ItemNovelBuyBinding>> {
    public NovelBuyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNovelBuyBinding> holder, UserBuyBean data) {
        final ItemNovelBuyBinding dataBinding = holder.getDataBinding();
        // The holder can return no binding, in which case the row is left unchanged.
        if (dataBinding != null) {
            dataBinding.setData(data.getBook_detail());
            dataBinding.executePendingBindings();
        }
    }
}
