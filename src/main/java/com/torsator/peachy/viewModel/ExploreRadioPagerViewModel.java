/*
 * Shows one category of radio items as a three-column grid, with pull-to-refresh and load-more
 * paging of 15 items per request. The parent pager calls status with a category id. status,
 * onRefresh and onLoadMore set page and call model.getVideoForType with parent_id. The reply
 * arrives in onChangedData under "getVideoForType": page 1 replaces the shown list and later pages
 * are appended. Tapping an item opens RadioDetailActivity with that item's id.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.adapter.ExploreRadioListAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.ExploreRadioListBean;
import com.torsator.peachy.databinding.FragmentExploreRadioPagerBinding;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.ExploreRadioPagerModel;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExploreRadioPagerViewModel extends BaseViewModel<FragmentExploreRadioPagerBinding, ExploreRadioPagerModel> {

    private ExploreRadioListAdapter exploreRadioListAdapter;

    private List<ExploreRadioListBean> dataList = new ArrayList<>();

    /**
     * The category id from the last status call. Refresh and load more reuse it.
     */
    private String parent_id = "";

    /**
     * 1-based page number of the latest request. onChangedData reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    public ExploreRadioPagerViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext context) {
        super(application, lifecycleOwner, context);
    }

    @Override
    protected ExploreRadioPagerModel createModel(Application application) {
        return new ExploreRadioPagerModel(application, this);
    }

    @Override
    protected void getViewData() {
        initRadio();
        // This view model is both the refresh listener and the load-more listener, so the two
        // overrides below receive the gestures.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Starts again from page 1, so a page shown again after load more is not appended twice.
     */
    public void status(String id) {
        parent_id = id;
        page = 1;
        model.getVideoForType(parent_id, page, 15);
    }

    private void initRadio() {
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) dataBinding.recvNovel.getItemAnimator();
        // Without change animations, items rebound by setList do not cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        dataBinding.recvNovel.setLayoutManager(new GridLayoutManager(context(), 3));
        int dp2px20 = Utils.dp2px(context(), 20);
        int dp2px100 = Utils.dp2px(context(), 100);
        // spacing that spreads three 100dp columns evenly inside 20dp side margins
        int itemOffset = (context().getResources().getDisplayMetrics().widthPixels - dp2px20 * 2 - dp2px100 * 3) / 6;
        // If dp2px gives 60px and 300px on a 1080px-wide screen, the offset is (1080 − 120 − 900)
        // / 6 = 10px. A screen narrower than the margins plus columns gives a negative offset.
        dataBinding.recvNovel.addItemDecoration(new SpaceItemDecoration(itemOffset, 3, Utils.dp2px(context(), 10)));
        exploreRadioListAdapter = new ExploreRadioListAdapter(R.layout.item_explore_radio_list);
        dataBinding.recvNovel.setAdapter(exploreRadioListAdapter);
        exploreRadioListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's own data, which is the list passed to setList.
            ExploreRadioListBean bean = (ExploreRadioListBean) adapter.getData().get(position);
            ExtraModel model = new ExtraModel<>();
            model.baseVideoId = String.valueOf(bean.getId());
            startActivity(RadioDetailActivity.class, model);
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        page = 1;
        model.getVideoForType(parent_id, page, 15);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load more asks for the next page of the same category. The reply is appended because
        // page is no longer 1.
        page++;
        model.getVideoForType(parent_id, page, 15);
    }

    @Override
    public void onChangedData(String key, BaseResponseModel data) {
        switch (key) {
            case "getVideoForType":
                List<ExploreRadioListBean> list = GsonParse.parseArrayJsonWithGson(data.getData(), ExploreRadioListBean.class);
                // Page 1 comes from status or refresh and replaces the old items. Any other page
                // adds to them.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(list);
                exploreRadioListAdapter.setList(dataList);
                hideLoadingDialog();
                // Both finish calls run, so whichever gesture started the request is ended, along
                // with the loading dialog.
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                break;
        }
    }
}
