/*
 * Shows notices whose content is HTML. Each row parses the content into styled text with an image
 * getter, then binds the bean to the layout for the remaining fields.
 */
package com.torsator.peachy.adapter;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torsator.peachy.bean.NoticeListBean;
import com.torsator.peachy.databinding.ItemNoticeBinding;
import com.torsator.peachy.view.URLImageParser;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean, BaseDataBindingHolder<ItemNoticeBinding>> {
    public NoticeAdapter(int layoutResId, @Nullable List<NoticeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNoticeBinding> holder, NoticeListBean item) {
        ItemNoticeBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The parser is created per bind so it refers to this row's tvContent.
            URLImageParser imageGetter = new URLImageParser( binding.tvContent);
            // A null tag handler makes Html skip tags it does not support while keeping their
            // text.
            Spanned htmlSpan = Html.fromHtml(item.getContent(), imageGetter, null);
            binding.tvContent.setText(htmlSpan);

            binding.setData(item);
            binding.executePendingBindings();
        }
    }
}
