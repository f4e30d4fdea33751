/*
 * Shows notices in a list, five per request, with pull-to-refresh and load-more. getViewData shows
 * the loading dialog, requests page 1, registers this view model as the refresh and load-more
 * listener, and attaches an adapter that reads dataList directly. A "noticeNew" result is parsed
 * on a new thread. The list is then changed on the handler's thread, replaced when page is 1 and
 * appended to otherwise. Message 0 after that hides the loading dialog, refreshes the adapter and
 * stops both refresh animations.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.adapter.NoticeAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.NoticeListBean;
import com.torsator.peachy.databinding.FragmentNoticeBinding;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.NoticeModel;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewModel extends BaseViewModel<FragmentNoticeBinding, NoticeModel> {
    private NoticeAdapter noticeAdapter;
    private List<NoticeListBean> dataList = new ArrayList<>();
    /**
     * The 1-based page number sent with each request. Refresh resets it to 1, and load-more
     * increments it.
     */
    private int page = 1;

    /**
     * The Handler is built without an explicit Looper, so it runs on the thread that creates this
     * view model. Message 0 is the only message handled.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                hideLoadingDialog();
                noticeAdapter.notifyDataSetChanged();
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                break;
        }
        return false;
    });

    public NoticeViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull FragmentModelContext extraModel) {
        super(application, owner, extraModel);
    }

    @Override
    protected NoticeModel createModel(@NonNull Application application) {
        return new NoticeModel(application, this);
    }

    @Override
    protected void getViewData() {
        showLoadingDialog();
        model.noticeNew(page, 5);
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setOnLoadMoreListener(this);

        initNotice();
    }

    private void initNotice() {
        ((SimpleItemAnimator) dataBinding.recvNotice.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvNotice.setLayoutManager(new LinearLayoutManager(context()));
        // The adapter is given dataList itself, so clearing and adding to that list changes what
        // the adapter shows once it is notified.
        noticeAdapter = new NoticeAdapter(R.layout.item_notice, dataList);
        dataBinding.recvNotice.setAdapter(noticeAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting page to 1 makes the next "noticeNew" result clear the list instead of
        // appending to it.
        page = 1;
        model.noticeNew(page, 5);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // For example, after the initial load, one load-more sends page 2 with size 5, and its
        // result is appended because page is no longer 1.
        page++;
        model.noticeNew(page, 5);
    }

    @Override
    public void onChangedData(@NonNull String action, @NonNull BaseResponseModel data) {
        switch (action) {
            case "noticeNew":
                // Parsing runs off the UI thread; the list the adapter reads is changed back on it.
                // The page==1 check reads page then, not when the request was sent.
                new Thread(() -> {
                    List<NoticeListBean> noticeListBeans = GsonParse.parseArrayJsonWithGson(data.getData(), NoticeListBean.class);
                    handler.post(() -> {
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(noticeListBeans);
                    });
                    // The message is queued on the same handler right after the posted list
                    // update, so the adapter is notified only after dataList has changed.
                    handler.sendEmptyMessage(0);
                }).start();
                break;
        }
    }
}
