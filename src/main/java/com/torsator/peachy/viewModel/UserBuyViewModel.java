/*
 * Runs the purchases screen of a fragment. It builds four three-column grids for videos, cartoons,
 * original novels and novels, then requests the user's purchases with the stored API token each
 * time the page becomes visible or refresh is called. The "UserBuyList" response is split by order
 * type into three grids, and each grid is shown or hidden with its title. That response then
 * triggers an "originalBookBuyList" request, which fills the fourth grid. Tapping an item opens
 * the matching detail activity, and error 101 clears stored preferences and returns MainActivity
 * to its first tab.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.NovelDetailActivity;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.adapter.CartoonBuyAdapter;
import com.torsator.peachy.adapter.VideoBuyAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.OriginalNovelBuyBean;
import com.torsator.peachy.bean.UserBuyBean;
import com.torsator.peachy.databinding.FragmentUserBuyBinding;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.UserBuyModel;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class UserBuyViewModel extends BaseViewModel<FragmentUserBuyBinding, UserBuyModel> {

    /**
     * Buckets for one "UserBuyList" response, refilled on every response; they are cleared first
     * so repeated refreshes do not pile up old orders.
     */
    private List<UserBuyBean> videoList = new ArrayList<>();
    private List<UserBuyBean> cartoonList = new ArrayList<>();
    private List<UserBuyBean> novelList = new ArrayList<>();
    /**
     * The adapters are created only in the init methods, so onChangedData depends on getViewData
     * having run before any response arrives.
     */
    private VideoBuyAdapter videoBuyAdapter;
    private CartoonBuyAdapter cartoonBuyAdapter;
    private NovelBuyAdapter novelBuyAdapter;
    private OriginalNovelBuyAdapter originalNovelBuyAdapter;


    public UserBuyViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext fragmentModelContext) {
        super(application, lifecycleOwner, fragmentModelContext);

    }

    @Override
    protected UserBuyModel createModel(Application application) {
        return new UserBuyModel(application, this);
    }
    /**
     * All four grids are set up here, before any purchase request is made from setUserVisibleHint
     * or refresh.
     */
    @Override
    protected void getViewData() {
        initRadio();
        initCartoon();
        initOriginalNovel();
        initNovel();
    }


    /**
     * Reloads purchases each time the page is shown, but only when Utils.isEmpty reports a token,
     * so a signed-out user triggers no request.
     */
    @Override
    protected void setUserVisibleHint() {
        super.setUserVisibleHint();
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken()))
            model.UserBuyList(sharedPreferenceutils.getApiToken());
    }
    /**
     * Same request as on becoming visible, for callers that want to reload on demand.
     */
    public void refresh() {
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken()))
            model.UserBuyList(sharedPreferenceutils.getApiToken());
    }
    /**
     * Turning off change animations stops the default cross-fade when a row is re-bound; the cast
     * relies on the grid's item animator being a SimpleItemAnimator.
     */
    private void initRadio() {
        ((SimpleItemAnimator) dataBinding.recvRadio.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvRadio.setLayoutManager(new GridLayoutManager(context(), 3));

        // Splits what is left of the screen width, after 20 dp margins on both sides and three 100
        // dp cells, into six gaps. For example, if dp2px gives 60 px for the margins and 300 px
        // for a cell, a 1080 px screen gives (1080 - 120 - 900) / 6 = 10 px.
        int mySpace = (context().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        dataBinding.recvRadio.addItemDecoration(new SpaceItemDecoration(mySpace, 3, Utils.dp2px(context(), 10)));
        videoBuyAdapter = new VideoBuyAdapter(R.layout.item_video_buy);
        dataBinding.recvRadio.setAdapter(videoBuyAdapter);
        // The tapped item's detail id is passed to RadioDetailActivity as baseVideoId;
        // onChangedData puts only orders with a non-null detail into this grid.
        videoBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserBuyBean model = (UserBuyBean) adapter.getData().get(position);
            ExtraModel extraModel = new ExtraModel();
            extraModel.baseVideoId = String.valueOf(model.getDetail().getId());
            startActivity(RadioDetailActivity.class, extraModel);
        });
    }
    /**
     * Same grid layout and spacing as the video grid, but items come from the cartoon detail.
     */
    private void initCartoon() {
        ((SimpleItemAnimator) dataBinding.recvCartoon.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvCartoon.setLayoutManager(new GridLayoutManager(context(), 3));

        int mySpace = (context().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        dataBinding.recvCartoon.addItemDecoration(new SpaceItemDecoration(mySpace, 3, Utils.dp2px(context(), 10)));
        cartoonBuyAdapter = new CartoonBuyAdapter(R.layout.item_cartoon_buy);
        dataBinding.recvCartoon.setAdapter(cartoonBuyAdapter);
        cartoonBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserBuyBean model = (UserBuyBean) adapter.getData().get(position);
            ExtraModel extraModel = new ExtraModel();
            // Cartoons are opened by the works id of their cartoon detail, not by the order id.
            extraModel.baseCartoonId = String.valueOf(model.getCartoon_detail().getWorks_id());
            startActivity(CartoonDetailActivity.class,extraModel);
        });
    }
    /**
     * This grid holds OriginalNovelBuyBean items from the separate originalBookBuyList request,
     * not UserBuyBean items.
     */
    private void initOriginalNovel() {
        ((SimpleItemAnimator) dataBinding.recvOriginalNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvOriginalNovel.setLayoutManager(new GridLayoutManager(context(), 3));

        int mySpace = (context().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        dataBinding.recvOriginalNovel.addItemDecoration(new SpaceItemDecoration(mySpace, 3, Utils.dp2px(context(), 10)));
        originalNovelBuyAdapter = new OriginalNovelBuyAdapter(R.layout.item_original_novel_buy);
        dataBinding.recvOriginalNovel.setAdapter(originalNovelBuyAdapter);
        originalNovelBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            OriginalNovelBuyBean model = (OriginalNovelBuyBean) adapter.getData().get(position);
            ExtraModel extraModel = new ExtraModel();
            // Id, title and cover all come from getCartoon_detail().getWorks(), so the detail
            // screen can show the title and cover before it loads.
            extraModel.baseNovelId = String.valueOf(model.getCartoon_detail().getWorks().getId());
            extraModel.baseNovelTitle = model.getCartoon_detail().getWorks().getTitle();
            extraModel.baseNovelPic = model.getCartoon_detail().getWorks().getCover();
            startActivity(OriginalNovelDetailActivity.class, extraModel);
        });
    }
    /**
     * Book orders are opened from their book detail, whose id, name and picture go into the same
     * ExtraModel fields that the original-novel grid uses.
     */
    private void initNovel() {
        ((SimpleItemAnimator) dataBinding.recvNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvNovel.setLayoutManager(new GridLayoutManager(context(), 3));

        int mySpace = (context().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        dataBinding.recvNovel.addItemDecoration(new SpaceItemDecoration(mySpace, 3, Utils.dp2px(context(), 10)));
        novelBuyAdapter = new NovelBuyAdapter(R.layout.item_novel_buy);
        dataBinding.recvNovel.setAdapter(novelBuyAdapter);
        novelBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserBuyBean model = (UserBuyBean) adapter.getData().get(position);
            ExtraModel extraModel = new ExtraModel();
            extraModel.baseNovelId = String.valueOf(model.getBook_detail().getId());
            extraModel.baseNovelTitle = model.getBook_detail().getBook_name();
            extraModel.baseNovelPic = model.getBook_detail().getBook_pic();
            startActivity(NovelDetailActivity.class, extraModel);
        });
    }
    /**
     * Switches the host MainActivity to its first tab, but only when the activity has a view model
     * holding at least one fragment.
     */
    public void gotoHome() {
        MainActivity mainActivity = (MainActivity) context();
        if (null != mainActivity) {
            MainViewModel viewModel = mainActivity.getViewModel();
            if (null != viewModel) {
                if (viewModel.fragments.size() > 0) {
                    viewModel.checkRadio(0);
                }
            }
        }
    }
    /**
     * Error 101 on the purchase list is treated as a sign-in on another device. The loading dialog
     * is hidden, all shared preferences are cleared, the app goes to the home tab and a toast
     * explains why. Any other error goes to the base handler.
     */
    @Override
    public void showError(String requestCode, String errorCode, String msg) {
        switch (requestCode) {
            case "UserBuyList":
                if (errorCode.equals("101")) {
                    hideLoadingDialog();
                    sharedPreferenceutils.clear();
                    gotoHome();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                } else {
                    super.showError(requestCode, errorCode, msg);
                }
                break;
            default:
                super.showError(requestCode, errorCode, msg);
                break;
        }
    }
    /**
     * Handles only the two purchase requests; other request codes are ignored here.
     */
    @Override
    public void onChangedData(String requestCode, BaseResponseModel data) {
        switch (requestCode) {
            case "originalBookBuyList":
                List<OriginalNovelBuyBean> originalNovelBuyBeans = GsonParse.parseArrayJsonWithGson(data.getData(), OriginalNovelBuyBean.class);
                // With an empty result the section is hidden, and the adapter keeps whatever list
                // it last held.
                if (originalNovelBuyBeans.size() > 0) {
                    originalNovelBuyAdapter.setList(originalNovelBuyBeans);
                    dataBinding.tvOriginalNovelTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvOriginalNovel.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvOriginalNovelTitle.setVisibility(View.GONE);
                    dataBinding.recvOriginalNovel.setVisibility(View.GONE);
                }
                break;
            // Each order is routed by its order type ("video", "cartoon" or "book"); orders of any
            // other type are dropped.
            case "UserBuyList":
                List<UserBuyBean> beans = GsonParse.parseArrayJsonWithGson(data.getData(), UserBuyBean.class);
                videoList.clear();
                cartoonList.clear();
                novelList.clear();
                for (int i = 0; i < beans.size(); i++) {
                    UserBuyBean userBuyBean = beans.get(i);
                    if (userBuyBean.getOrder_type().equals("video")) {
                        videoList.add(userBuyBean);
                    } else if (userBuyBean.getOrder_type().equals("cartoon")) {
                        cartoonList.add(userBuyBean);
                    } else if (userBuyBean.getOrder_type().equals("book")) {
                        novelList.add(userBuyBean);
                    }
                }
                // Whether the section is shown depends on videoList, but the adapter only gets
                // orders whose detail is non-null. So a response whose videos all lack details
                // shows the title with an empty grid.
                if (videoList.size() > 0) {
                    // Orders without a detail are filtered out because the click handler reads
                    // getDetail().getId().
                    List<UserBuyBean> radioList = new ArrayList<>();
                    for (UserBuyBean radioListBean : videoList) {
                        if (radioListBean != null) {
                            if (radioListBean.getDetail() != null) {
                                radioList.add(radioListBean);
                            }
                        }
                    }
                    videoBuyAdapter.setList(radioList);
                    dataBinding.tvRadioTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvRadio.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvRadioTitle.setVisibility(View.GONE);
                    dataBinding.recvRadio.setVisibility(View.GONE);
                }
                // Each section follows the same rule: a non-empty bucket replaces the adapter's
                // list and shows title and grid, and an empty bucket hides both.
                if (cartoonList.size() > 0) {
                    cartoonBuyAdapter.setList(cartoonList);
                    dataBinding.tvCartoonTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvCartoon.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvCartoonTitle.setVisibility(View.GONE);
                    dataBinding.recvCartoon.setVisibility(View.GONE);
                }
                if (novelList.size() > 0) {
                    novelBuyAdapter.setList(novelList);
                    dataBinding.tvNovelTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvNovel.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvNovelTitle.setVisibility(View.GONE);
                    dataBinding.recvNovel.setVisibility(View.GONE);
                }
                // The original-novel list is requested only after the main list has been handled.
                // The token is not re-checked here because this branch runs only after a request
                // that was made with a non-empty token.
                model.originalBookBuyList(sharedPreferenceutils.getApiToken());
                break;
        }
    }
}
