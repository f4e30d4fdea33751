/*
 * Shows one category's comics in a three-column grid with pull-to-refresh and paged loading, 15
 * items per request. status picks the category and loads page 1; refresh reloads page 1 and
 * load-more asks for the next page, both with the stored parent_id. Replies arrive in
 * onChangedData, where page 1 replaces the list and later pages are appended. Tapping an item
 * opens the detail screen with that comic's id.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.adapter.ExploreCartoonListAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.ExploreCartoonListBean;
import com.torsator.peachy.databinding.FragmentExploreCartoonPagerBinding;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.ExploreCartoonPagerModel;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExploreCartoonPagerViewModel extends BaseViewModel<FragmentExploreCartoonPagerBinding, ExploreCartoonPagerModel> {
    private ExploreCartoonListAdapter exploreCartoonListAdapter;

    private List<ExploreCartoonListBean> dataList = new ArrayList<>();
    /**
     * Set only by status; refresh and load-more reuse it.
     */
    private String parent_id = "";
    /**
     * The page last requested; onChangedData reads it to choose between replacing and appending.
     */
    private int page = 1;

    public ExploreCartoonPagerViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, FragmentModelContext modelContext) {
        super(application, owner, modelContext);
    }

    @Override
    protected ExploreCartoonPagerModel createModel(Application application) {
        return new ExploreCartoonPagerModel(application, this);
    }

    @Override
    protected void getViewData() {
        initRadio();
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Sets the category and fetches its first page, which replaces the list.
     */
    public void status(String id) {
        this.parent_id = id;
        page = 1;
        model.getCartoonForType(id, page, 15);
    }

    private void initRadio() {
        ((SimpleItemAnimator) dataBinding.recvNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvNovel.setLayoutManager(new GridLayoutManager(context(), 3));
        // Horizontal gap: screen width minus two 20dp margins and three 100dp cells, split six
        // ways. At 1080 px and density 3: (1080 - 120 - 900) / 6 = 10 px.
        int marginWith = (context().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        dataBinding.recvNovel.addItemDecoration(new SpaceItemDecoration(marginWith, 3, Utils.dp2px(context(), 10)));

        exploreCartoonListAdapter = new ExploreCartoonListAdapter(R.layout.item_explore_cartoon_list);
        dataBinding.recvNovel.setAdapter(exploreCartoonListAdapter);
        exploreCartoonListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item from the adapter's own data at the tapped position.
            ExploreCartoonListBean exploreCartoonListBean = (ExploreCartoonListBean) adapter.getData().get(position);
            ExtraModel extraModel = new ExtraModel<>();
            extraModel.baseCartoonId = String.valueOf((exploreCartoonListBean.getId()));
            startActivity(CartoonDetailActivity.class, extraModel);
        });


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        page = 1;
        model.getCartoonForType(parent_id, page, 15);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        page = page + 1;
        model.getCartoonForType(parent_id, page, 15);
    }

    @Override
    public void onChangedData(String methodName, BaseResponseModel baseResponseModel) {
        switch (methodName) {
            case "getCartoonForType":
                List<ExploreCartoonListBean> list = GsonParse.parseArrayJsonWithGson(baseResponseModel.getData(), ExploreCartoonListBean.class);
                // A page 1 reply, from status or refresh, replaces the list; later pages append to
                // it.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(list);
                exploreCartoonListAdapter.setList(dataList);
                hideLoadingDialog();
                // Both are finished because either gesture may have sent the request.
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();

                break;

        }
    }
}
