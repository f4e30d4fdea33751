/*
 * Drives the home screen. getViewData shows a loading dialog, asks the model for home data and
 * sets up four three-column grids (videos, cartoons, original novels, novels), each of whose items
 * opens its own detail activity. Server replies come back as action strings to onChangedData, and
 * they chain. "home" fills the banner and grids and then requests "noticeNew". "noticeNew" fills
 * the scrolling notice text and posts message 0, which requests "adOpen". "adOpen" refreshes the
 * welcome video and then requests "upgrade", which can show an update dialog. Login, register and
 * password-reset dialogs send their own requests; their results come back through onChangedData
 * and their error codes through showError.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.HomeSearchActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.NovelDetailActivity;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.adapter.CartoonListAdapter;
import com.torsator.peachy.adapter.NovelLstAdapter;
import com.torsator.peachy.adapter.OriginalNovelLstAdapter;
import com.torsator.peachy.adapter.RadioListAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.HomeBean;
import com.torsator.peachy.bean.NoticeListBean;
import com.torsator.peachy.bean.UpdateBean;
import com.torsator.peachy.databinding.FragmentHomeBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.dialog.UpdataAppDialog;
import com.torsator.peachy.fragment.ExploreFragment;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.model.HomeModel;
import com.torsator.peachy.utils.DownloadUtil;
import com.torsator.peachy.utils.ImageLoadUtils;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel<FragmentHomeBinding, HomeModel> {
    /**
     * Copy of the stored API token for data binding. It is refreshed on resume, when the fragment
     * becomes visible, and after a successful login or register.
     */
    public ObservableField<String> apiToken = new ObservableField<>();
    /**
     * Absolute cover URLs of the banners. Each "home" response appends to this list.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Replaced by the response's banner list on each "home" reply, then handed to the banner by
     * initBanner.
     */
    private List<HomeBean.BannerDTO> bannerDataList = new ArrayList<>();
    /**
     * These four backing lists are cleared and refilled on each "home" reply and then passed to
     * their adapter with setList.
     */
    private List<HomeBean.VideoDTO> radioListBeans = new ArrayList<>();
    private List<HomeBean.CartoonDTO> cartoonListBeans = new ArrayList<>();
    private List<HomeBean.BookListDTO> novelListBeans = new ArrayList<>();
    private List<HomeBean.OriginalBookDTO> originalNovelListBeans = new ArrayList<>();
    /**
     * These four adapters are created by the init methods that getViewData calls; the "home" case
     * of onChangedData fills them.
     */
    private RadioListAdapter radioListAdapter;
    private CartoonListAdapter cartoonListAdapter;
    private OriginalNovelLstAdapter originalNovelLstAdapter;
    private NovelLstAdapter novelLstAdapter;
    /**
     * Kept as a field so that a successful login can dismiss this dialog and the register dialog's
     * login link can show it again.
     */
    private LoginDialog loginDialog;
    private ForgotPwdDialog forgotPwdDialog;
    private RegisterDialog registerDialog;

    public HomeViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext context) {
        super(application, lifecycleOwner, context);
    }

    @Override
    protected HomeModel createModel(Application application) {
        return new HomeModel(application, this);
    }

    @Override
    protected void getViewData() {
        showLoadingDialog();
        model.home();
        initRadio();
        initCartoon();
        initOriginal();
        initNovel();
    }

    @Override
    protected void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            apiToken.set(sharedPreferenceutils.getApiToken());
            dataBinding.banner.start();
            dataBinding.tvAuthor.startAutoScroll();
        } else {
            dataBinding.banner.stop();
            dataBinding.tvAuthor.stopAutoScroll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        apiToken.set(sharedPreferenceutils.getApiToken());
        dataBinding.banner.start();
        dataBinding.tvAuthor.startAutoScroll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.banner.stop();
        dataBinding.tvAuthor.stopAutoScroll();
    }

    private void initBanner() {
        // Called on every "home" reply, so the banner gets fresh data and a new adapter each time.
        dataBinding.banner.setDatas(bannerDataList);
        dataBinding.banner.setAdapter(new BannerImageAdapter<HomeBean.BannerDTO>(bannerDataList) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBean.BannerDTO data, int position, int size) {
                // A cover that already contains "http" is used as it is. Otherwise it is treated
                // as relative and prefixed, so "/img/a.jpg" becomes URLParse.getHttpUrl() +
                // "/img/a.jpg".
                String url = data.getCover().contains("http") ? data.getCover() : URLParse.getHttpUrl() + data.getCover();
                ImageLoadUtils.UrlLoadToImageView10(context(), url, holder.imageView);
                holder.imageView.setOnClickListener(view -> {
                    // Without a stored token a tap opens the login dialog instead. With a token,
                    // only banners of type "video" navigate, passing their id as baseVideoId;
                    // other types do nothing.
                    if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
                        peach();
                    } else {
                        if (data != null) {
                            if (data.getType() != null) {
                                if (data.getType().equals("video")) {
                                    ExtraModel em = new ExtraModel();
                                    em.baseVideoId = String.valueOf(data.getId());
                                    startActivity(RadioDetailActivity.class, em);
                                }
                            }
                        }
                    }
                });
            }
        });
        // Circle indicator with 5dp by 5dp dots: pink for the current page, white for the rest.
        dataBinding.banner.setIndicator(new CircleIndicator(context()));
        dataBinding.banner.setIndicatorWidth(Utils.dp2px(context(), 5), Utils.dp2px(context(), 5));
        dataBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FF61CD"));
        dataBinding.banner.setIndicatorNormalColor(Color.parseColor("#FFFFFF"));
    }

    private void initRadio() {
        ((SimpleItemAnimator) dataBinding.recvRadio.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvRadio.setLayoutManager(new GridLayoutManager(context(), 3));

        int screenWidth = context().getResources().getDisplayMetrics().widthPixels;
        int sidePadding = Utils.dp2px(context(), 20);
        int availableWidth = screenWidth - 2 * sidePadding;

        int itemWidth = Utils.dp2px(context(), 100);
        int totalItemWidth = 3 * itemWidth;

        // Leftover width is split into six gaps, two per column. Example: 1080px wide at density 3
        // gives padding 60, available 960 and items 3×300=900, so spacing is 60/6=10px. Integer
        // division rounds down, and the result is negative if the screen is narrower than 340dp.
        int spacing = (availableWidth - totalItemWidth) / (3 * 2);

        int topSpacing = Utils.dp2px(context(), 10);

        // SpaceItemDecoration gets the horizontal spacing, the span count of 3 and a 10dp top gap.
        dataBinding.recvRadio.addItemDecoration(new SpaceItemDecoration(spacing, 3, topSpacing));
        radioListAdapter = new RadioListAdapter(R.layout.item_radio);
        dataBinding.recvRadio.setAdapter(radioListAdapter);
        // The tapped item is read from the adapter's current data, and its numeric id is passed on
        // as a string.
        radioListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.VideoDTO videoDTO = (HomeBean.VideoDTO) adapter.getData().get(position);
            ExtraModel em = new ExtraModel();
            em.baseVideoId = String.valueOf(videoDTO.getId());
            startActivity(RadioDetailActivity.class, em);
        });
    }

    private void initCartoon() {
        ((SimpleItemAnimator) dataBinding.recvCartoon.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvCartoon.setLayoutManager(new GridLayoutManager(context(), 3));

        int screenWidth = context().getResources().getDisplayMetrics().widthPixels;
        int sidePadding = Utils.dp2px(context(), 20);
        int availableWidth = screenWidth - 2 * sidePadding;

        int itemWidth = Utils.dp2px(context(), 100);
        int totalItemWidth = 3 * itemWidth;

        int spacing = (availableWidth - totalItemWidth) / (3 * 2);

        int topSpacing = Utils.dp2px(context(), 10);

        dataBinding.recvCartoon.addItemDecoration(new SpaceItemDecoration(spacing, 3, topSpacing));
        cartoonListAdapter = new CartoonListAdapter(R.layout.item_cartoon);
        dataBinding.recvCartoon.setAdapter(cartoonListAdapter);
        // A cartoon tap opens CartoonDetailActivity with only baseCartoonId set.
        cartoonListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.CartoonDTO cartoonDTO = (HomeBean.CartoonDTO) adapter.getData().get(position);
            ExtraModel em = new ExtraModel();
            em.baseCartoonId = String.valueOf(cartoonDTO.getId());
            startActivity(CartoonDetailActivity.class, em);
        });
    }


    private void initOriginal() {
        ((SimpleItemAnimator) dataBinding.recvOriginalNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvOriginalNovel.setLayoutManager(new GridLayoutManager(context(), 3));

        int screenWidth = context().getResources().getDisplayMetrics().widthPixels;
        int sidePadding = Utils.dp2px(context(), 20);
        int availableWidth = screenWidth - 2 * sidePadding;

        int itemWidth = Utils.dp2px(context(), 100);
        int totalItemWidth = 3 * itemWidth;

        int spacing = (availableWidth - totalItemWidth) / (3 * 2);

        int topSpacing = Utils.dp2px(context(), 10);

        dataBinding.recvOriginalNovel.addItemDecoration(new SpaceItemDecoration(spacing, 3, topSpacing));
        originalNovelLstAdapter = new OriginalNovelLstAdapter(R.layout.item_original_novel);
        dataBinding.recvOriginalNovel.setAdapter(originalNovelLstAdapter);
        // Original novels pass their id, title and cover, so the detail screen has a title and
        // image straight away.
        originalNovelLstAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.OriginalBookDTO novelListBean = (HomeBean.OriginalBookDTO) adapter.getData().get(position);
            ExtraModel em = new ExtraModel();
            em.baseNovelId = String.valueOf(novelListBean.getId());
            em.baseNovelTitle = novelListBean.getTitle();
            em.baseNovelPic = novelListBean.getCover();
            startActivity(OriginalNovelDetailActivity.class, em);
        });
    }

    private void initNovel() {
        ((SimpleItemAnimator) dataBinding.recvNovel.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvNovel.setLayoutManager(new GridLayoutManager(context(), 3));

        int screenWidth = context().getResources().getDisplayMetrics().widthPixels;
        int sidePadding = Utils.dp2px(context(), 20);
        int availableWidth = screenWidth - 2 * sidePadding;

        int itemWidth = Utils.dp2px(context(), 100);
        int totalItemWidth = 3 * itemWidth;

        int spacing = (availableWidth - totalItemWidth) / (3 * 2);

        int topSpacing = Utils.dp2px(context(), 10);

        dataBinding.recvNovel.addItemDecoration(new SpaceItemDecoration(spacing, 3, topSpacing));
        novelLstAdapter = new NovelLstAdapter(R.layout.item_novel);
        dataBinding.recvNovel.setAdapter(novelLstAdapter);
        // Regular novels take their title and picture from book_name and book_pic, unlike original
        // novels, which use title and cover.
        novelLstAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.BookListDTO novelListBean = (HomeBean.BookListDTO) adapter.getData().get(position);
            ExtraModel em = new ExtraModel();
            em.baseNovelId = String.valueOf(novelListBean.getId());
            em.baseNovelTitle = novelListBean.getBook_name();
            em.baseNovelPic = novelListBean.getBook_pic();
            startActivity(NovelDetailActivity.class, em);
        });
    }

    private void initAutoScroll(List<NoticeListBean> lstBean) {
        // Each notice becomes one line: the title, six spaces, then created_at. An empty list
        // gives an empty scroll list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < lstBean.size(); i++) {
            list.add(lstBean.get(i).getTitle() + "      " + lstBean.get(i).getCreated_at());
        }
        dataBinding.tvAuthor.setTextSize(15);
        //设置文字颜色
        dataBinding.tvAuthor.setTextColor(Color.parseColor("#000000"));
        //设置数据集合
        dataBinding.tvAuthor.setTextList(list);
        //调用开始播放
        dataBinding.tvAuthor.startAutoScroll();
    }

    /**
     * Opens the login dialog and is also called when a banner is tapped without a token. Each call
     * builds a new LoginDialog and replaces the field.
     */
    public void peach() {
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    private void loginDialogClick() {
        // Confirm shows the loading dialog and sends the credentials to the model; the reply
        // arrives as the "login" action. Register and forgot-password each open a new dialog and
        // wire its listener. Cancel does nothing here.
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String userName, String psw) {
                showLoadingDialog();
                model.login(userName, psw);
            }

            @Override
            public void register() {
                registerDialog = new RegisterDialog(context());
                registerDialog.show();
                registerDialogClick();
            }

            @Override
            public void forgotPassword() {
                forgotPwdDialog = new ForgotPwdDialog(context());
                forgotPwdDialog.show();
                forgotPwdDialogClick();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void registerDialogClick() {
        // The register dialog's login link shows the existing login dialog again and re-attaches
        // its listener. If no login dialog was ever made, the link does nothing.
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void onConfirm(String userName, String email, String psw, String confirmPsw, String nickName) {
                showLoadingDialog();
                model.register(userName, email, psw, confirmPsw, nickName);
            }

            @Override
            public void login() {
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }
            }
        });
    }

    private void forgotPwdDialogClick() {
        // The listener gives the user name first, but model.forget receives the email first and
        // the user name second.
        forgotPwdDialog.setOnClickListener((userName, email) -> {
            showLoadingDialog();
            model.forget(email, userName);
        });
    }

    /**
     * Casts the context to MainActivity, so this only works when the fragment is hosted there. It
     * switches the main tab to index 1 and, 50 ms later, takes the fragment at index 1 as an
     * ExploreFragment and selects the requested page on it. The delay lets the tab switch run
     * before the page is chosen.
     */
    public void gotoExplore(int page) {
        MainActivity main = (MainActivity) context();
        if (main != null) {
            MainViewModel mainViewModel = main.getViewModel();
            if (mainViewModel != null) {
                if (mainViewModel.fragments.size() > 0) {
                    mainViewModel.checkRadio(1);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        ExploreFragment exploreFragment = (ExploreFragment) mainViewModel.fragments.get(1);
                        if (exploreFragment != null) {
                            ExploreViewModel exploreViewModel = exploreFragment.getViewModel();
                            if (exploreViewModel != null) {
                                exploreViewModel.checkRadio(page);
                            }
                        }
                    }, 50);
                }
            }
        }
    }

    public void gotoSearch() {
        startActivity(HomeSearchActivity.class);
    }

    /**
     * Created when the view model is built, on that thread's looper. The "noticeNew" worker thread
     * posts message 0 here, so model.adOpen is called from this handler's thread. Returning false
     * has no effect here because the Handler has no handleMessage override.
     */
    private Handler handler = new Handler(message -> {
        if (message.what == 0) {
            model.adOpen();
        }
        return false;
    });

    @Override
    public void showError(String action, String data, String msg) {
        switch (action) {
            case "login":
                hideLoadingDialog();
                // Login codes: 201 means user name missing, 202 password missing, 203 unknown
                // user, 204 wrong password.
                if (data.equals("201"))
                    toast(context().getString(R.string.username_is_required));
                else if (data.equals("202"))
                    toast(context().getString(R.string.password_is_required));
                else if (data.equals("203"))
                    toast(context().getString(R.string.username_cannot_be_found));
                else if (data.equals("204"))
                    toast(context().getString(R.string.password_error));
                break;
            case "register":
                hideLoadingDialog();
                // Register codes run from 201 to 208 and cover empty fields, a password mismatch,
                // a name that is already taken and a timeout.
                if (data.equals("201"))
                    toast(context().getString(R.string.username_cannot_be_empty));
                else if (data.equals("202"))
                    toast(context().getString(R.string.password_cannot_be_empty));
                else if (data.equals("203"))
                    toast(context().getString(R.string.password_confirm_is_required));
                else if (data.equals("204"))
                    toast(context().getString(R.string.passwords_entered_did_not_match));
                else if (data.equals("205"))
                    toast(context().getString(R.string.email_is_required));
                else if (data.equals("206"))
                    toast(context().getString(R.string.nickname_is_required));
                else if (data.equals("207"))
                    toast(context().getString(R.string.this_name_has_been_occupied_please_pick_another_one));
                else if (data.equals("208"))
                    toast(context().getString(R.string.connection_timeout_please_try_again_to_register));
                break;
            case "forget":
                hideLoadingDialog();
                // Forget codes: 201 means the email or user name is wrong, 202 means the mail
                // could not be sent.
                if (data.equals("201"))
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                else if (data.equals("202"))
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                break;
            default:
                super.showError(action, data, msg);
                break;
        }
    }

    private void downloadVideo(String videoUrl) {
        // The file is downloaded only when the URL differs from the one stored earlier. It goes to
        // <external files dir>/video/welcome.mp4.
        if (!sharedPreferenceutils.getWelcomeVideoUrl().equals(videoUrl)) {
            String filePath = context().getExternalFilesDir(null) + "/video";
            File file = new File(filePath);
            DownloadUtil.get().download(videoUrl, file.toString(), "welcome.mp4", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File f) {
                    // The URL is stored only after a successful download, so a failed download is
                    // tried again on the next "adOpen" reply.
                    sharedPreferenceutils.setWelcomeVideoUrl(videoUrl);
                    // The upgrade check runs after success, after failure and when the URL is
                    // unchanged, but not when the download is cancelled.
                    model.upgrade();
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    model.upgrade();
                }

                @Override
                public void onDownloadCancel(Exception e) {

                }
            });
        } else {
            model.upgrade();
        }
    }

    @Override
    public void onChangedData(String action, BaseResponseModel responseModel) {
        switch (action) {
            case "upgrade":
                // The local version code is read from the installed app.
                UpdateBean updateBean = GsonParse.parseJsonWithGson(responseModel.getData(), UpdateBean.class);
                hideLoadingDialog();
                Log.d(action, "onChangedData: 获取到的本地版本号：" + Utils.getVersionCode(context()));
                // The update dialog appears only when the server version is strictly greater; an
                // equal version shows nothing.
                if (updateBean.getVersion() > Utils.getVersionCode(context())) {
                    UpdataAppDialog updataAppDialog = new UpdataAppDialog(context(), updateBean.getUrl());
                    updataAppDialog.show();
                }
                break;
            case "noticeNew":
                // Notices are parsed on a new thread. That thread then sends message 0, which
                // moves the chain on to adOpen.
                new Thread(() -> {
                    List<NoticeListBean> lstBean = GsonParse.parseArrayJsonWithGson(responseModel.getData(), NoticeListBean.class);
                    initAutoScroll(lstBean);
                    handler.sendEmptyMessage(0);
                }).start();
                break;
            case "adOpen":
                // The response data, turned into a string, is used as the welcome video URL.
                downloadVideo(responseModel.getData().toString());
                break;
            case "home":
                HomeBean homeBean = GsonParse.parseJsonWithGson(responseModel.getData(), HomeBean.class);
                // The banner data is set before initBanner runs, because initBanner reads
                // bannerDataList.
                bannerDataList = homeBean.getBanner();
                for (int i = 0; i < homeBean.getBanner().size(); i++) {
                    bannerList.add(homeBean.getBanner().get(i).getCover().contains("http") ? homeBean.getBanner().get(i).getCover() : URLParse.getHttpUrl() + homeBean.getBanner().get(i).getCover());
                }
                initBanner();
                // Each grid's list is cleared before refilling, so repeated "home" replies replace
                // items instead of adding duplicates.
                radioListBeans.clear();
                radioListBeans.addAll(homeBean.getVideo());
                radioListAdapter.setList(radioListBeans);
                cartoonListBeans.clear();
                cartoonListBeans.addAll(homeBean.getCartoon());
                cartoonListAdapter.setList(cartoonListBeans);
                originalNovelListBeans.clear();
                originalNovelListBeans.addAll(homeBean.getOriginalBook());
                originalNovelLstAdapter.setList(originalNovelListBeans);
                novelListBeans.clear();
                novelListBeans.addAll(homeBean.getBook_list());
                novelLstAdapter.setList(novelListBeans);
                // The notice request is sent only after the home data is shown, which keeps the
                // chain in order.
                model.noticeNew(1, 1);
                break;
            case "login":
                // Login and register both store the token and user id, copy the token into
                // apiToken for the layout, and close their own dialog.
                sharedPreferenceutils.setApiToken(responseModel.getApi_token());
                sharedPreferenceutils.setUserId(responseModel.getUser_id());
                apiToken.set(sharedPreferenceutils.getApiToken());
                loginDialog.dismiss();
                hideLoadingDialog();
                toast(context().getString(R.string.login_successfully));
                break;
            case "register":
                sharedPreferenceutils.setApiToken(responseModel.getApi_token());
                sharedPreferenceutils.setUserId(responseModel.getUser_id());
                apiToken.set(sharedPreferenceutils.getApiToken());
                registerDialog.dismiss();
                hideLoadingDialog();
                toast(context().getString(R.string.register_successfully));
                break;
            case "forget":
                // On success the server's own message is shown as it stands, with no local string.
                toast(responseModel.getMsg());
                hideLoadingDialog();
                break;
        }
    }
}
