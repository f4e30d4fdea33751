/*
 * Shows one original-novel category as a three-column grid with pull-to-refresh and load-more. The
 * parent tab host calls status with a category id, which stores the id as parent_id and requests
 * page 1 with 15 items per page. Refresh requests page 1 again and load-more requests the next
 * page, both for the stored id. Each "getOriginalBookForType" reply is parsed and added to
 * dataList, which is cleared first only when page is 1. The list is then pushed to the adapter,
 * and the reply ends the loading dialog and both refresh animations. Tapping an item opens
 * OriginalNovelDetailActivity with only that novel's id.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.adapter.ExploreOriginalNovelListAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.ExploreOriginalNovelListBean;
import com.torsator.peachy.databinding.FragmentExploreOriginalNovelPagerBinding;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.ExploreOriginalNovelPagerModel;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExploreOriginalNovelPagerViewModel extends BaseViewModel<FragmentExploreOriginalNovelPagerBinding, ExploreOriginalNovelPagerModel> {
    private ExploreOriginalNovelListAdapter exploreOriginalNovelListAdapter;
    /**
     * Rows from every page loaded since the last page-1 request. The whole list is given to the
     * adapter after each reply.
     */
    private List<ExploreOriginalNovelListBean> dataList = new ArrayList<>();

    /**
     * The category id from the last status call, reused by refresh and load-more.
     */
    private String parent_id = "";
    /**
     * The page number of the latest request. onChangedData reads it to choose between replacing
     * and appending.
     */
    private int page = 1;

    public ExploreOriginalNovelPagerViewModel(@NonNull Application application, @NonNull LifecycleOwner lifecycleOwner, FragmentModelContext dataContext) {
        super(application, lifecycleOwner, dataContext);
    }

    @Override
    protected ExploreOriginalNovelPagerModel createModel(@NonNull Application application) {
        return new ExploreOriginalNovelPagerModel(application, this);
    }

    @Override
    protected void getViewData() {
        initNovel();

        dataBinding.refreshLayout.setOnRefreshListener(this);
        // This view model handles both gestures in onRefresh and onLoadMore below.
        dataBinding.refreshLayout.setOnLoadMoreListener(this);
    }


    /**
     * Called by the parent tab host when this tab is shown. It requests page 1, which replaces
     * the list.
     */
    public void status(String id) {
        this.parent_id = id;
        page = 1;
        // 15 is the page size used by every request in this class.
        model.getOriginalBookForType(id, page, 15);
    }

    private void initNovel() {
        ((SimpleItemAnimator) dataBinding.recvNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        // Three columns match the three 100dp items assumed by the padding formula below.
        dataBinding.recvNovel.setLayoutManager(new GridLayoutManager(context(), 3));

        // spacing left over after 20dp side margins and three 100dp wide items, split over six item edges
        int padding = (context().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        // For example, if dp2px turns 1dp into 3px, a 1080px wide screen gives (1080 − 120 − 900)
        // / 6 = 10px of padding.
        dataBinding.recvNovel.addItemDecoration(new SpaceItemDecoration(padding, 3, Utils.dp2px(context(), 10)));
        exploreOriginalNovelListAdapter = new ExploreOriginalNovelListAdapter(R.layout.item_explore_original_novel_list);
        dataBinding.recvNovel.setAdapter(exploreOriginalNovelListAdapter);

        exploreOriginalNovelListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's own data at the tapped position.
            final ExploreOriginalNovelListBean bean = (ExploreOriginalNovelListBean) adapter.getData().get(position);
            ExtraModel<Object> model = new ExtraModel<>();
            // Unlike the novel grid, only the id is passed, as text. No title or picture is sent.
            model.baseNovelId = String.valueOf(bean.getId());
            startActivity(OriginalNovelDetailActivity.class, model);
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Resetting to page 1 makes the reply clear dataList before adding the new rows.
        page = 1;
        model.getOriginalBookForType(parent_id, page, 15);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // page is advanced before the request, so the reply sees a value above 1 and appends its
        // rows.
        page++;
        model.getOriginalBookForType(parent_id, page, 15);
    }

    @Override
    public void onChangedData(@NonNull String key, BaseResponseModel model) {
        switch (key) {
            case "getOriginalBookForType":
                final List<ExploreOriginalNovelListBean> list = GsonParse.parseArrayJsonWithGson(model.getData(), ExploreOriginalNovelListBean.class);
                // page is read when the reply arrives, so it reflects the latest request. After
                // one load-more it is 2 and the rows are appended.
                if (page == 1) dataList.clear();
                dataList.addAll(list);
                exploreOriginalNovelListAdapter.setList(dataList);

                hideLoadingDialog();
                // Both finish calls run on every reply, so whichever gesture started the request
                // stops its animation.
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                break;
        }
    }

}
