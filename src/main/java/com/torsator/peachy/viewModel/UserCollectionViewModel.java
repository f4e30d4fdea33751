/*
 * Drives a screen that shows the signed-in user's collected items in four three-column grids:
 * videos, cartoons, original novels and novels. getViewData works out the column gap, then gives
 * each grid an adapter and a click handler that opens the matching detail activity with an
 * ExtraModel. When the page becomes visible, or refresh is called, with a non-empty API token, the
 * video list is requested. Each response in onChangedData fills its grid and then requests the
 * next list. A "101" error on the video list clears stored preferences and switches to the home
 * tab.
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
import com.torsator.peachy.adapter.CartoonCollectionAdapter;
import com.torsator.peachy.adapter.NovelCollectionAdapter;
import com.torsator.peachy.adapter.OriginalNovelCollectionAdapter;
import com.torsator.peachy.adapter.VideoCollectionAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.CartoonCollectionBean;
import com.torsator.peachy.bean.NovelCollectionBean;
import com.torsator.peachy.bean.OriginalNovelCollectionBean;
import com.torsator.peachy.bean.VideoCollectionBean;
import com.torsator.peachy.databinding.FragmentUserCollectionBinding;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.UserCollectionModel;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.Iterator;
import java.util.List;

public class UserCollectionViewModel extends BaseViewModel<FragmentUserCollectionBinding, UserCollectionModel> {

    /**
     * Each list holds the last parsed response for its section; the adapters below are built once
     * in getViewData and are reused by every later response.
     */
    private List<VideoCollectionBean> videoCollectionBeans;
    private List<CartoonCollectionBean> cartoonCollectionBeans;
    private List<NovelCollectionBean> novelCollectionBeans;

    private VideoCollectionAdapter videoCollectionAdapter;
    private CartoonCollectionAdapter cartoonCollectionAdapter;
    private NovelCollectionAdapter novelCollectionAdapter;
    private List<OriginalNovelCollectionBean> originalNovelCollectionBeans;
    private OriginalNovelCollectionAdapter originalNovelCollectionAdapter;
    /**
     * Stays 0 until getViewData sets it, and each SpaceItemDecoration copies the value when it is
     * constructed, so the gap must be computed before the init methods run.
     */
    private int spaceWidth = 0;

    public UserCollectionViewModel(Application application, LifecycleOwner owner, FragmentModelContext context) {
        super(application, owner, context);
    }

    @Override
    protected UserCollectionModel createModel(Application application) {
        return new UserCollectionModel(application, this);
    }

    /**
     * Worked example, if dp2px gave 60 for 20dp and 300 for 100dp on a 1080px-wide screen: (1080 -
     * 2*60 - 300*3) / 6 = 60 / 6 = 10px.
     */
    @Override
    protected void getViewData() {
        // Gap between three 100dp columns, leaving 20dp margins on both sides
        spaceWidth = (int) ((context().getResources().getDisplayMetrics().widthPixels - 2 * Utils.dp2px(context(), 10 * 2) - Utils.dp2px(context(), 100) * 3) / (3 * 2.0f));
        // The method names differ in spelling (iniCartoon), but all four build their grids the
        // same way, each reading the spaceWidth computed just above.
        initRadio();
        iniCartoon();
        initOriginalNovel();
        initNovel();
    }

    @Override
    protected void setUserVisibleHint() {
        super.setUserVisibleHint();
        // With no token nothing is requested, so the grids keep whatever they last showed and no
        // loading dialog opens.
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            // This dialog is hidden in the bookCollectionList branch at the end of the chain, or
            // in showError for a "101" code.
            showLoadingDialog();
            model.videoCollectionList(sharedPreferenceutils.getApiToken());
        }
    }

    /**
     * Starts the same four-request chain as becoming visible, but without showing the loading
     * dialog.
     */
    public void refresh() {
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken()))
            model.videoCollectionList(sharedPreferenceutils.getApiToken());
    }

    private void initRadio() {
        ((SimpleItemAnimator) dataBinding.recvRadio.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvRadio.setLayoutManager(new GridLayoutManager(context(), 3));
        // Arguments are the computed gap, the span count 3 matching the GridLayoutManager, and a
        // 10dp value.
        dataBinding.recvRadio.addItemDecoration(new SpaceItemDecoration(spaceWidth, 3, Utils.dp2px(context(), 10)));
        videoCollectionAdapter = new VideoCollectionAdapter(R.layout.item_video_collection);
        dataBinding.recvRadio.setAdapter(videoCollectionAdapter);
        videoCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the list most recently passed to setList in onChangedData.
            VideoCollectionBean bean = (VideoCollectionBean) adapter.getData().get(position);
            ExtraModel model = new ExtraModel();
            // The numeric video id travels as a string in baseVideoId for RadioDetailActivity.
            model.baseVideoId = String.valueOf(bean.getVideo_id());
            startActivity(RadioDetailActivity.class, model);
        });
    }

    private void iniCartoon() {
        ((SimpleItemAnimator) dataBinding.recvCartoon.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvCartoon.setLayoutManager(new GridLayoutManager(context(), 3));
        dataBinding.recvCartoon.addItemDecoration(new SpaceItemDecoration(spaceWidth, 3, Utils.dp2px(context(), 10)));
        cartoonCollectionAdapter = new CartoonCollectionAdapter(R.layout.item_cartoon_collection);
        dataBinding.recvCartoon.setAdapter(cartoonCollectionAdapter);
        cartoonCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartoonCollectionBean bean = (CartoonCollectionBean) adapter.getData().get(position);
            ExtraModel model = new ExtraModel();
            model.baseCartoonId = String.valueOf(bean.getWorks_id());
            startActivity(CartoonDetailActivity.class, model);
        });
    }

    private void initOriginalNovel() {
        ((SimpleItemAnimator) dataBinding.recvOriginalNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvOriginalNovel.setLayoutManager(new GridLayoutManager(context(), 3));
        dataBinding.recvOriginalNovel.addItemDecoration(new SpaceItemDecoration(spaceWidth, 3, Utils.dp2px(context(), 10)));
        originalNovelCollectionAdapter = new OriginalNovelCollectionAdapter(R.layout.item_original_novel_collection);
        dataBinding.recvOriginalNovel.setAdapter(originalNovelCollectionAdapter);
        originalNovelCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            OriginalNovelCollectionBean bean = (OriginalNovelCollectionBean) adapter.getData().get(position);
            ExtraModel model = new ExtraModel();
            // getWorks() is non-null here because entries with null works are removed before the
            // list reaches this adapter.
            model.baseNovelId = String.valueOf(bean.getWorks().getId());
            model.baseNovelTitle = bean.getWorks().getTitle();
            model.baseNovelPic = bean.getWorks().getCover();
            startActivity(OriginalNovelDetailActivity.class, model);
        });
    }

    private void initNovel() {
        ((SimpleItemAnimator) dataBinding.recvNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvNovel.setLayoutManager(new GridLayoutManager(context(), 3));
        dataBinding.recvNovel.addItemDecoration(new SpaceItemDecoration(spaceWidth, 3, Utils.dp2px(context(), 10)));
        novelCollectionAdapter = new NovelCollectionAdapter(R.layout.item_novel_collection);
        dataBinding.recvNovel.setAdapter(novelCollectionAdapter);
        novelCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            NovelCollectionBean bean = (NovelCollectionBean) adapter.getData().get(position);
            ExtraModel model = new ExtraModel();
            // Unlike the original-novel list, entries are not filtered, so each item's getBook()
            // is dereferenced directly.
            model.baseNovelId = String.valueOf(bean.getBook().getId());
            model.baseNovelTitle = bean.getBook().getBook_name();
            model.baseNovelPic = bean.getBook().getBook_pic();
            startActivity(NovelDetailActivity.class, model);
        });
    }

    public void gotoHome() {
        // Assumes the fragment's context is the hosting MainActivity; the cast succeeds only
        // there.
        MainActivity activity = ((MainActivity) context());
        if (activity != null) {
            MainViewModel viewModel = activity.getViewModel();
            if (viewModel != null)
                if (viewModel.fragments.size() > 0) {
                    viewModel.checkRadio(0);
                }
        }
    }

    @Override
    public void showError(String errorMethod, String errorCode, String errorMsg) {
        switch (errorMethod) {
            case "videoCollectionList":
                // Only code "101" on the video request gets special handling: the dialog closes,
                // stored preferences (the token included) are cleared, the home tab is shown and
                // the method returns without reaching super. Every other method or code falls
                // through to the base handler.
                if (errorCode.equals("101")) {
                    hideLoadingDialog();
                    sharedPreferenceutils.clear();
                    gotoHome();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                    return;
                }
                break;
        }
        super.showError(errorMethod, errorCode, errorMsg);
    }

    // Each collection list requests the next one; the loading dialog closes after the last
    @Override
    public void onChangedData(String method, BaseResponseModel data) {
        // Order of the chain: videoCollectionList, then cartoonCollectionList, then
        // originalBookCollectionList, then bookCollectionList, each using the same token.
        switch (method) {
            case "videoCollectionList":
                videoCollectionBeans = GsonParse.parseArrayJsonWithGson(data.getData(), VideoCollectionBean.class);
                // An empty list hides the section title and grid instead of calling setList, so
                // the adapter keeps its old items, just hidden.
                if (videoCollectionBeans.size() > 0) {
                    videoCollectionAdapter.setList(videoCollectionBeans);
                    dataBinding.tvRadioTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvRadio.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvRadioTitle.setVisibility(View.GONE);
                    dataBinding.recvRadio.setVisibility(View.GONE);
                }
                // The next request is sent whether or not this list was empty.
                model.cartoonCollectionList(sharedPreferenceutils.getApiToken());
                break;
            case "cartoonCollectionList":
                // Same pattern as the video branch: fill and show when non-empty, hide when empty.
                cartoonCollectionBeans = GsonParse.parseArrayJsonWithGson(data.getData(), CartoonCollectionBean.class);
                if (cartoonCollectionBeans.size() > 0) {
                    cartoonCollectionAdapter.setList(cartoonCollectionBeans);
                    dataBinding.tvCartoonTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvCartoon.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvCartoonTitle.setVisibility(View.GONE);
                    dataBinding.recvCartoon.setVisibility(View.GONE);
                }
                model.originalBookCollectionList(sharedPreferenceutils.getApiToken());
                break;
            case "originalBookCollectionList":
                originalNovelCollectionBeans = GsonParse.parseArrayJsonWithGson(data.getData(), OriginalNovelCollectionBean.class);
                // Entries without a works object are dropped through the iterator's remove, which
                // avoids modifying the list during a for-each. The parsed list must therefore
                // support removal. Example: three entries with the second's works null leave two
                // items.
                for (Iterator<OriginalNovelCollectionBean> it = originalNovelCollectionBeans.iterator(); it.hasNext(); ) {
                    OriginalNovelCollectionBean bean = it.next();
                    if (bean.getWorks() == null) {
                        it.remove();
                    }
                }
                // The size is checked after filtering, so a response whose entries all lack works
                // hides the section.
                if (originalNovelCollectionBeans.size() > 0) {
                    originalNovelCollectionAdapter.setList(originalNovelCollectionBeans);
                    dataBinding.tvOriginalNovelTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvOriginalNovel.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvOriginalNovelTitle.setVisibility(View.GONE);
                    dataBinding.recvOriginalNovel.setVisibility(View.GONE);
                }
                // The next request goes out whether or not any entries survived the filtering.
                model.bookCollectionList(sharedPreferenceutils.getApiToken());
                break;
            case "bookCollectionList":
                // The last response closes the loading dialog before parsing, whether or not the
                // novel list turns out empty.
                hideLoadingDialog();
                novelCollectionBeans = GsonParse.parseArrayJsonWithGson(data.getData(), NovelCollectionBean.class);
                // Hides or fills the novel grid the same way as the other sections; nothing
                // further is requested, so the chain ends here.
                if (novelCollectionBeans.size() > 0) {
                    novelCollectionAdapter.setList(novelCollectionBeans);
                    dataBinding.tvNovelTitle.setVisibility(View.VISIBLE);
                    dataBinding.recvNovel.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvNovelTitle.setVisibility(View.GONE);
                    dataBinding.recvNovel.setVisibility(View.GONE);
                }
                break;
        }

    }
}
