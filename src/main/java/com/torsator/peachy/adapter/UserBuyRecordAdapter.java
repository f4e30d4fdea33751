/*
 * Lists PayOrderBean purchase records with striped rows. After binding the bean, convert looks up
 * the item's index in the adapter data and paints even rows white and odd rows light grey.
 */
package com.torsator.peachy.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.PayOrderBean;
import com.torsator.peachy.databinding.ItemUserBuyRecordBinding;

public class UserBuyRecordAdapter extends BaseQuickAdapter<PayOrderBean, BaseDataBindingHolder<ItemUserBuyRecordBinding>> {
    public UserBuyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUserBuyRecordBinding> holder, PayOrderBean payOrderBean) {
        ItemUserBuyRecordBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(payOrderBean);
            binding.executePendingBindings();
            // indexOf returns the first equal element and scans the list on every bind. With
            // duplicate entries, a later copy takes the earlier one's index and can share its
            // stripe.
            int position = getData().indexOf(payOrderBean);
            // Indexes 0, 2 and 4 get #FFFFFF and 1 and 3 get #F5F5F5. An item that is not found
            // gives -1, whose remainder is -1, so it falls into the grey branch.
            if (position % 2 == 0) {
                binding.clContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.clContent.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
        }
    }
}
