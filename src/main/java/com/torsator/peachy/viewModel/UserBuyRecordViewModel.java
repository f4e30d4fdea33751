/*
 * Shows the logged-in user's purchase records in a pull-to-refresh list inside a fragment. The
 * list loads when the fragment becomes visible and on each pull, and only while an API token is
 * stored. Without a token the list is cleared instead. The "payOrder" response fills the adapter
 * and ends the refresh animation.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsator.peachy.R;
import com.torsator.peachy.adapter.UserBuyRecordAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.PayOrderBean;
import com.torsator.peachy.databinding.FragmentUserBuyRecordBinding;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.UserBuyRecordModel;
import com.torsator.peachy.utils.Utils;

import java.util.List;

public class UserBuyRecordViewModel extends BaseViewModel<FragmentUserBuyRecordBinding, UserBuyRecordModel> {
    private UserBuyRecordAdapter userBuyRecordAdapter;

    public UserBuyRecordViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull FragmentModelContext fragmentModelContext) {
        super(application, owner, fragmentModelContext);
    }

    @Override
    protected UserBuyRecordModel createModel(@NonNull Application application) {
        return new UserBuyRecordModel(application, this);
    }

    @Override
    protected void getViewData() {
        // This view model receives the pull events through onRefresh.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        ((SimpleItemAnimator) dataBinding.recvRecord.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvRecord.setLayoutManager(new LinearLayoutManager(context()));
        userBuyRecordAdapter = new UserBuyRecordAdapter(R.layout.item_user_buy_record);
        dataBinding.recvRecord.setAdapter(userBuyRecordAdapter);
    }

    /**
     * An empty token clears the rows with a null list, so a logged-out user sees no stale records
     * from an earlier session.
     */
    public void refresh() {
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            model.payOrder(sharedPreferenceutils.getApiToken());
        } else {
            userBuyRecordAdapter.setList(null);
        }
    }

    @Override
    protected void setUserVisibleHint() {
        super.setUserVisibleHint();
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            model.payOrder(sharedPreferenceutils.getApiToken());
        } else {
            userBuyRecordAdapter.setList(null);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        refresh();
    }

    @Override
    public void onChangedData(String action, BaseResponseModel baseResponseModel) {
        switch (action) {
            // The whole list is replaced each time; this is also where the pull-to-refresh
            // indicator stops.
            case "payOrder":
                List<PayOrderBean> payOrderBeans = GsonParse.parseArrayJsonWithGson(baseResponseModel.getData(), PayOrderBean.class);
                userBuyRecordAdapter.setList(payOrderBeans);
                dataBinding.refreshLayout.finishRefresh();
                break;
        }
    }

}
