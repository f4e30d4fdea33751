/*
 * Lists WatchRecord entries. After binding each record, convert hides the row's view element for
 * the last item in the adapter data and shows it for every other row.
 */
package com.torsator.peachy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.databinding.ItemUserInfoWatchRecordBinding;
import com.torsator.peachy.greendao.bean.WatchRecord;

public class UserInfoWatchRecordAdapter extends BaseQuickAdapter<WatchRecord, BaseDataBindingHolder<ItemUserInfoWatchRecordBinding>> {
    public UserInfoWatchRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUserInfoWatchRecordBinding> holder, WatchRecord watchRecord) {
        ItemUserInfoWatchRecordBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(watchRecord);
            binding.executePendingBindings();
            // The last-row test uses the data list's current size. Visibility is set in both
            // branches, so a recycled holder that was once the last row shows the view again when
            // it is reused for an earlier item.
            int position = getData().indexOf(watchRecord);
            // With 3 records, index 2 equals size - 1 and hides the view, while indexes 0 and 1
            // show it. With a single record, that row hides it.
            if (position == getData().size() - 1) {
                binding.view.setVisibility(View.GONE);
            } else {
                binding.view.setVisibility(View.VISIBLE);
            }
        }
    }
}
