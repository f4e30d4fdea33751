/*
 * Drives a video detail screen that plays a series of units through a shared player, shows
 * scrolling barrage text over it, and handles login, purchase, favourite and view-count requests.
 * Loading is a chain of requests whose replies arrive in onChangedData: onResume asks for user
 * info when a token is stored, then the detail, then the view count, then the barrage list, and
 * only the barrage reply calls initData to start playback. Every way of changing unit (tapping the
 * chapter strip or the catalogue sheet, stepping back or next, or a unit finishing) applies the
 * same free, login and purchase checks before switchRecord plays the unit. currentPosition and
 * oldPosition hold the selected unit and the one to fall back to when a switch is refused.
 * saveWatchRecord stores the unit and progress on pause, back and finish, so selectWatchRecord can
 * restore them on a later load.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.danikula.videocache.HttpProxyCacheServer;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.permissions.XXPermissions;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.adapter.RadioCatalogueAdapter;
import com.torsator.peachy.adapter.RadioDetailChapterAdapter;
import com.torsator.peachy.adapter.RadioRecommendAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.BarrageBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.bean.VideoDetailBean;
import com.torsator.peachy.databinding.ActivityRadioDetailBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.dialog.VideoBuyDialog;
import com.torsator.peachy.dialog.VideoBuyFailDialog;
import com.torsator.peachy.dialog.VideoBuySuccessDialog;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.model.RadioDetailModel;
import com.torsator.peachy.utils.ActivityManager;
import com.torsator.peachy.utils.PIPManager;
import com.torsator.peachy.utils.ProxyVideoCacheManager;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.MyDanmakuView;
import com.torsator.peachy.view.RecyclerViewDecoration;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.List;

/**
 * dataBinding, model, sharedPreferenceutils, watchRecordDaoUtils and openWatchRecordSqlite are not
 * declared in this class and are inherited from BaseViewModel.
 */
public class RadioDetailViewModel extends BaseViewModel<ActivityRadioDetailBinding, RadioDetailModel>{

    /**
     * Tracks whether the player is running; play, the purchase check and initVideo's state
     * handling copy it into ivPlayr's selected state so the play button matches.
     */
    public ObservableField<Boolean> isPlay = new ObservableField<>(false);
    /**
     * True while the introduction text is expanded to unlimited lines; openIntroduce flips it.
     */
    public ObservableField<Boolean> openState = new ObservableField<>(false);
    /**
     * True while the barrage view is shown; starts true, and danmuSwitch flips it together with
     * hiding or showing the view.
     */
    public ObservableField<Boolean> openDanmu = new ObservableField<>(true);
    public ObservableField<String> chapterTitle = new ObservableField<>();
    public ObservableField<Boolean> collection = new ObservableField<>();
    /**
     * Label text of the form "Views：N", starting at 0 and rewritten from the count in each getHits
     * reply.
     */
    public ObservableField<String> hits = new ObservableField<>(String.format("%s：%s", context().getString(R.string.Views), "0"));

    private MyDanmakuView mMyDanmakuView; //弹幕控制器
    private PIPManager mPIPManager;
    private VideoView videoView;
    private VodControlView vodControlView;
    private TitleView titleView;

    private BottomSheetBehavior<View> behavior;
    private LoginDialog loginDialog; //登录对话框
    private RegisterDialog registerDialog; //注册对话框
    private ForgotPwdDialog forgotPwdDialog; //忘记密码对话框

    private RadioRecommendAdapter radioRecommendAdapter;
    private RadioCatalogueAdapter radioCatalogueAdapter;
    private RadioDetailChapterAdapter radioDetailChapterAdapter;

    private VideoDetailBean videoDetailBean;
    private UserInfoBean userInfoBean;
    /**
     * Series id read in getViewData; selectWatchRecord parses it with Integer.parseInt, so it must
     * hold a whole number or that call throws NumberFormatException.
     */
    private String videoId = "";
    /**
     * Index of the selected unit in the detail's unit list; every chapter step, click and
     * auto-advance reads and moves it.
     */
    private int currentPosition = 0;
    /**
     * Unit index to return to when a switch is cancelled at the login or purchase dialog, or
     * refused by the logged-in purchase check.
     */
    private int oldPosition = 0;
    /**
     * Position in milliseconds that initData resumes at; selectWatchRecord loads it from the
     * stored record and switchVideo sets it to 0.
     */
    private Long progress = 0L;
    /**
     * Full address built from URLParse.getVideoUrl() plus a unit's path; initData plays it through
     * the cache proxy.
     */
    private String url = "";
    private String title = "";
    /**
     * Last record read or written by saveWatchRecord; onBackPressed hands it to the PIP manager
     * when playback moves into the floating window.
     */
    private WatchRecord watchRecord = null;
    /**
     * Set after a login or register reply on this screen; it sends the next videoDetailFree reply
     * down the purchase-check branch instead of building the lists again.
     */
    private boolean isLogin = false;
    /**
     * View-count operation, "get" or "add"; the getHits reply reads it to decide whether a
     * follow-up request is needed.
     */
    private String method = "get";
    private HttpProxyCacheServer cacheServer;

    public RadioDetailViewModel(@NonNull Application application, LifecycleOwner lifecycleOwner, ModelContext model) {
        super(application, lifecycleOwner, model);
    }

    @Override
    protected RadioDetailModel createModel(Application application) {
        return new RadioDetailModel(application, this);
    }

    @Override
    protected void getViewData() {
        // Takes the series id from the extras model prepared by the base class.
        videoId = getExtraModel().baseVideoId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are reset so that this load's request chain asks for the barrage list once
        // and counts one view.
        sendHits = true;
        addHits = true;
        showLoadingDialog();
        // With a stored token the user info is fetched first and its reply asks for the detail;
        // without one the detail is requested straight away with the stored token as it is.
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            model.userInfo(sharedPreferenceutils.getApiToken());
        } else {
            model.videoDetailFree(videoId, sharedPreferenceutils.getApiToken());
        }
        // The send listener is set again on each resume, replacing the previous one.
        dataBinding.etDanmu.setOnEditorActionListener((v, actionId, event) -> {
            // On the keyboard's send action, the trimmed text and the barrage view's current time
            // are kept in fields so the "add" reply can show the line locally.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                danmuMethod = "add";
                danmuText = v.getText().toString().trim();
                danmuTime = mMyDanmakuView.getCurrentTime();
                // The server gets whole seconds: a time of 65400 ms gives 65400 / 1000 = 65 and is
                // sent as "65", while danmuTime stays in milliseconds.
                Long current = danmuTime / 1000;
                v.setText("");
                hideKeyboard();
                model.getBarrage(danmuMethod, String.valueOf(videoDetailBean.getDetail().getUnit().get(currentPosition).getId()), danmuText, String.valueOf(current.intValue()));
            }
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs.
            return false;
        });
    }

    /**
     * Index of the next barrage entry to hand to the view.
     */
    private int danmuPosition = 0;
    /**
     * Entries parsed from the last "get" barrage reply; simulateDanmu reads them by index.
     */
    private List<BarrageBean> barrageBeans;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this view model;
     * removeCallbacksAndMessages(null) elsewhere drops every pending feed step.
     */
    private Handler mHandler = new Handler();
    /**
     * Feeds the barrage list into the view one entry every 100 ms instead of all at once; the
     * runnable reposts itself until danmuPosition reaches the list size.
     */
    private void simulateDanmu() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // danmuPosition is reset only when switchVideo clears the view for another unit
                // or initVideo makes a new view, so a later barrage list into the same view only
                // adds the entries beyond the count already fed.
                if (danmuPosition < barrageBeans.size()) {
                    if (!Utils.isEmpty(barrageBeans.get(danmuPosition).getTime()) && mMyDanmakuView != null) {
                        // The entry time is in seconds and may carry a fraction: "12.5" becomes
                        // 12.5, then longValue gives 12, then 12000 ms, so the fraction is
                        // dropped.
                        Double mTime = Double.valueOf(barrageBeans.get(danmuPosition).getTime());
                        mMyDanmakuView.addDanmaku(barrageBeans.get(danmuPosition).getText(), mTime.longValue() * 1000L, false);
                    }
                    // The index advances even when an entry is skipped for an empty time or a
                    // missing view, so one bad entry does not stall the rest.
                    danmuPosition += 1;
                    mHandler.postDelayed(this, 100);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The record is written first, while the player still reports the position being left.
        saveWatchRecord();
        isPlay.set(false);
        if (mMyDanmakuView != null) {
            mMyDanmakuView.pause();
        }
        if (mPIPManager != null) {
            mPIPManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The PIP manager is reset and the barrage view released; the field is set to null so
        // later null checks skip the released view.
        if (mPIPManager != null) mPIPManager.reset();
        if (mMyDanmakuView != null) {
            mMyDanmakuView.release();
            mMyDanmakuView = null;
        }
    }

    /**
     * 返回按钮点击
     */
    public void finish() {
        // Saves progress, starts MainActivity when ActivityManager finds no instance of it, then
        // closes through doleft.
        saveWatchRecord();
        if (ActivityManager.isExistsActivity(MainActivity.class) == null) {
            startActivity(MainActivity.class);
        }
        doleft();
    }

    @Override
    public void onBackPressed() {
        // While the catalogue sheet is expanded, back only collapses it and nothing else happens.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            closeCatalogue();
        } else {
            saveWatchRecord();
            if (titleView != null && videoView != null && mPIPManager != null) {
                if (titleView.getControlWrapper().isFullScreen()) {
                    // Leaving full screen: orientation is forced back to portrait, the wrapper's
                    // flag is flipped by hand, then stopFullScreen restores the normal layout.
                    context().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    titleView.getControlWrapper().isFullScreen = !titleView.getControlWrapper().isFullScreen;
                    titleView.getControlWrapper().stopFullScreen();
                } else {
                    // Playing and buffered states move playback into the floating window instead of
                    // closing the screen; other states close normally.
                    if (videoView.getCurrentPlayState() == VideoView.STATE_PLAYING || videoView.getCurrentPlayState() == VideoView.STATE_BUFFERED) {
                        Log.d("TAG", "onBackPressed: 开始尝试画中画");
                        startFloatWindow();
                        // watchRecord here is the one saveWatchRecord wrote at the start of this
                        // branch.
                        if (mPIPManager != null) mPIPManager.setWatchRecord(watchRecord);
                    } else {
                        super.onBackPressed();
                    }
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Attaches the shared "pip" player to this screen with a fresh controller, control components
     * and barrage view, and wires the screen's seek bar and labels to the player. It runs on every
     * detail reply, so each listener it installs replaces the one from the previous run.
     */
    private void initVideo() {
        mPIPManager = PIPManager.getInstance();
        videoView = VideoViewManager.instance().get("pip");
        StandardVideoController controller = new StandardVideoController(context());
        vodControlView = new VodControlView(context());
        vodControlView.showBottomProgress(false);
        GestureView gestureView = new GestureView(context());
        titleView = new TitleView(context());

        // When the floating window was showing, the screen takes the player back: the window
        // stops, the manager resets, and the player's current states are copied into the new
        // controller; only paused, completed and playing change isPlay.
        if (mPIPManager.isStartFloatWindow()) {
            mPIPManager.stopFloatWindow();
            mPIPManager.reset();
            controller.setPlayerState(videoView.getCurrentPlayerState());
            controller.setPlayState(videoView.getCurrentPlayState());
            switch (videoView.getCurrentPlayState()) {
                case VideoView.STATE_PAUSED:
                    isPlay.set(false);
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    isPlay.set(false);
                    break;
                case VideoView.STATE_PLAYING:
                    isPlay.set(true);
                    break;
            }
            dataBinding.ivPlayr.setSelected(isPlay.get());
        }
        mPIPManager.setActClass(RadioDetailActivity.class);
        controller.doubleClick(false);
        controller.addControlComponent(vodControlView);
        controller.addControlComponent(gestureView);
        controller.addControlComponent(titleView);
        controller.addDefaultControlComponent("", false);
        // The container is emptied first so it holds only the player.
        dataBinding.playerContainer.removeAllViews();
        dataBinding.playerContainer.addView(videoView);
        // A new barrage view is made on each call; the old one is neither released nor reused
        // here.
        mMyDanmakuView = new MyDanmakuView(context());
        // The new view is empty, so the barrage list that follows is fed from its first line.
        mHandler.removeCallbacksAndMessages(null);
        danmuPosition = 0;
        controller.addControlComponent(mMyDanmakuView);
        videoView.setVideoController(controller);

        // The control view's own bottom progress is turned off, and this listener forwards its
        // progress, buffer progress and time texts to the screen's seek bar and labels instead.
        vodControlView.setOnClickLitener(new VodControlView.OnListener() {
            @Override
            public void setProgress(int progress) {
                dataBinding.seekProgress.setProgress(progress);
            }
            @Override
            public void setSecondaryProgress(int secondaryProgress) {
                dataBinding.seekProgress.setSecondaryProgress(secondaryProgress);
            }
            @Override
            public void currTime(String currTime) {
                dataBinding.tvCurrentTime.setText(currTime);
            }
            @Override
            public void totalTime(String totalTime) {
                dataBinding.tvTotalTime.setText(totalTime);
            }
        });

        // The player is shared, so the listener an earlier load of this screen added goes first.
        videoView.clearOnStateChangeListeners();
        videoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                controller.setPlayerState(playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_PLAYING:
                        isPlay.set(true);
                        break;
                    case VideoView.STATE_PAUSED:
                        isPlay.set(false);
                        break;
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        isPlay.set(false);
                        // When a unit finishes and is not the last, the next one is chosen through
                        // switchVideoList, so a locked unit still prompts login or purchase; with
                        // 4 units, finishing index 3 stops there.
                        if (currentPosition < videoDetailBean.getDetail().getUnit().size() - 1) {
                            oldPosition = currentPosition;
                            currentPosition += 1;
                            switchVideoList(currentPosition);
                        }
                        break;
                }
                dataBinding.ivPlayr.setSelected(isPlay.get());
                controller.setPlayState(playState);
            }
        });

        // The screen's seek bar drives the player through the control view's handlers.
        dataBinding.seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                vodControlView.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                vodControlView.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                vodControlView.onStopTrackingTouch(seekBar);
                // After a drag ends, the barrage view jumps to the player's new position so the
                // text lines up with the video again.
                if (mMyDanmakuView != null) mMyDanmakuView.seekTo(videoView.getCurrentPosition());
            }
        });

        // Touching the player controls collapses the catalogue sheet.
        vodControlView.setOnTouchListener(() -> closeCatalogue());
    }

    /**
     * Plays the url and title chosen by selectWatchRecord, or by switchVideo for another unit,
     * through the local caching proxy, then resumes at the saved progress.
     */
    private void initData() {
        titleView.setTitle(title);
        // The proxy from ProxyVideoCacheManager gives back a local address for the remote url, and
        // the player loads that address.
        cacheServer = ProxyVideoCacheManager.getProxy(context());
        String proxyUrl = cacheServer.getProxyUrl(url);
        videoView.setUrl(proxyUrl);
        videoView.start();
        // The first start after a fresh load counts the view as "add"; the reply then asks again
        // with "get".
        if (addHits) {
            addHits = false;
            method = "add";
            model.getHits(videoId, method, "video");
        }
        // Seeks to the progress from the watch record, which is 0 when there is none or the unit
        // was switched.
        videoView.skipPositionWhenPlay(progress.intValue());
    }

    /**
     * Offers the whole series for purchase once the detail has loaded; the message is formatted
     * with the detail's price and title. Confirming sends videoBuy, whose success is handled in
     * onChangedData and whose error 201 is handled in showError.
     */
    public void videoBuy() {
        if (videoDetailBean != null) {
            VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
            videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock_the_entire_series_now), videoDetailBean.getDetail().getPrice(), videoDetailBean.getDetail().getTitle()));
            videoBuyDialog.show();
            videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                @Override
                public void confirm() {
                    showLoadingDialog();
                    model.videoBuy(videoId, sharedPreferenceutils.getApiToken());
                }
                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * Does nothing until the detail has loaded; otherwise hides or shows the barrage view and
     * flips openDanmu to match.
     */
    public void danmuSwitch() {
        hideKeyboard();
        if (videoDetailBean != null) {
            if (openDanmu.get()) {
                mMyDanmakuView.hide();
            } else {
                mMyDanmakuView.show();
            }
            openDanmu.set(!openDanmu.get());
        }
    }

    /**
     * Favourite request for the series. A success reply sets collection true, while an error reply
     * with code 201 is treated as removal and sets it false, so the same call serves both
     * directions.
     */
    public void collection() {
        if (videoDetailBean != null) {
            if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
                //token 为空，调起登录框
                peach();
            } else {
                //显示Loading
                showLoadingDialog();
                model.videoCollection(videoId, sharedPreferenceutils.getApiToken());
            }
        }
    }

    /* 调起登录对话框 */
    public void peach() {
        // A new login dialog is made on each call and its buttons are wired by loginDialogClick.
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    /* 登录对话框的点击事件 */
    private void loginDialogClick() {
        // Cancel restores oldPosition because the click that opened the dialog had already moved
        // currentPosition to the locked unit.
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String username, String password) {
                //显示Loading
                showLoadingDialog();
                model.login(username, password);
            }
            @Override
            public void register() {
                //调起注册弹窗
                registerDialog = new RegisterDialog(context());
                registerDialog.show();
                //注册对话框的点击事件
                registerDialogClick();
            }
            @Override
            public void forgotPassword() {
                //调起忘记密码弹窗
                forgotPwdDialog = new ForgotPwdDialog(context());
                forgotPwdDialog.show();
                //忘记密码对话框的点击事件
                forgotPwdDialogClick();
            }
            @Override
            public void cancel() {
                currentPosition = oldPosition;
            }
        });
    }

    /* 注册对话框的点击事件 */
    private void registerDialogClick() {
        // The register dialog's login link shows the login dialog kept in loginDialog again and
        // rewires its buttons; nothing happens if none was made.
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void onConfirm(String username, String email, String password, String confirmPwd, String nickname) {
                //显示Loading
                showLoadingDialog();
                model.register(username, email, password, confirmPwd, nickname);
            }

            @Override
            public void login() {
                //调起登录弹窗
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }
            }
        });
    }

    /* 忘记密码对话框的点击事件 */
    private void forgotPwdDialogClick() {
        // The dialog passes email before username, and the model call takes them in the opposite
        // order.
        forgotPwdDialog.setOnClickListener((email, username) -> {
            //显示Loading
            showLoadingDialog();
            model.forget(username, email);
        });
    }

    //快退15s
    public void backOff15() {
        if (videoView != null) {
            // Rewinds 15000 ms but never below zero: at 40000 it seeks to 25000, at 9000 it seeks
            // to 0.
            if (videoView.getCurrentPosition() >= 15000) {
                videoView.seekTo(videoView.getCurrentPosition() - 15000);
            } else {
                videoView.seekTo(0);
            }
        }
    }

    //快进15s
    public void forward15() {
        // Adds 15000 ms to the current position, e.g. 40000 becomes 55000; the duration is not
        // checked here.
        if (videoView != null) videoView.seekTo(videoView.getCurrentPosition() + 15000);
    }

    /**
     * Builds the horizontal chapter strip from the unit list, marking the current unit as
     * selected. Change animations are turned off so the many notifyDataSetChanged calls after each
     * selection redraw items without a change animation.
     */
    private void initChapter() {
        chapterTitle.set(videoDetailBean.getDetail().getUnit().get(currentPosition).getTitle());
        videoDetailBean.getDetail().getUnit().get(currentPosition).setCheck(true);
        ((SimpleItemAnimator)dataBinding.recvChapter.getItemAnimator()).setSupportsChangeAnimations(false);
        RecyclerViewDecoration recyclerViewDecoration = new RecyclerViewDecoration(Utils.dp2px(context(), 5), 0);
        // The spacing decoration is added only when the list has none, so running this again on a
        // later resume does not stack a second gap.
        if (dataBinding.recvChapter.getItemDecorationCount() == 0) dataBinding.recvChapter.addItemDecoration(recyclerViewDecoration);
        // The strip scrolls only sideways; vertical scrolling is turned off in the layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dataBinding.recvChapter.setLayoutManager(linearLayoutManager);
        radioDetailChapterAdapter = new RadioDetailChapterAdapter(R.layout.item_radio_detail_chapter);
        radioDetailChapterAdapter.setList(videoDetailBean.getDetail().getUnit());
        dataBinding.recvChapter.setAdapter(radioDetailChapterAdapter);

        // Tapping a unit records the old index, then applies the access rule: a guest may play
        // only units whose free status is "true" and otherwise gets the login dialog. A logged-in
        // user who has not bought the series and picks a non-free unit gets the purchase dialog.
        // Every other case plays the unit.
        radioDetailChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            oldPosition = currentPosition;
            currentPosition = position;
            VideoDetailBean.DetailDTO.UnitDTO unitDTO = (VideoDetailBean.DetailDTO.UnitDTO) adapter.getData().get(position);
            if(Utils.isEmpty(sharedPreferenceutils.getApiToken())){ //未登录
                if(unitDTO.getFree_status().equals("true")){ //可试看
                    dataBinding.tvChapter.setText(unitDTO.getTitle());
                    LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                    // Middle units scroll to 55 dp from the strip's start so neighbours stay
                    // visible, while the first and last scroll flush to 0.
                    if (position != 0 && position != videoDetailBean.getDetail().getUnit().size() - 1) {
                        layoutManager.scrollToPositionWithOffset(position, Utils.dp2px(context(), 55));
                    } else {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                    switchRecord(position);
                    radioDetailChapterAdapter.notifyDataSetChanged();
                    radioCatalogueAdapter.notifyDataSetChanged();
                } else {
                    peach();
                }
            } else if(!Utils.isEmpty(sharedPreferenceutils.getApiToken()) && videoDetailBean.getDetail().getCheck_video_buy().equals("false") && unitDTO.getFree_status().equals("false")){ //已登录
                VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
                videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock_the_entire_series_now), videoDetailBean.getDetail().getPrice(), videoDetailBean.getDetail().getTitle()));
                videoBuyDialog.show();
                videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                    @Override
                    public void confirm() {
                        //显示Loading
                        showLoadingDialog();
                        model.videoBuy(videoId, sharedPreferenceutils.getApiToken());
                    }
                    @Override
                    public void cancel() {
                        currentPosition = oldPosition;
                    }
                });
            } else {
                // Reached when the user is logged in and either owns the series or picked a free
                // unit.
                dataBinding.tvChapter.setText(unitDTO.getTitle());
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                if (position != 0 && position != videoDetailBean.getDetail().getUnit().size() - 1) {
                    layoutManager.scrollToPositionWithOffset(position, Utils.dp2px(context(), 55));
                } else {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                switchRecord(position);
                radioDetailChapterAdapter.notifyDataSetChanged();
                radioCatalogueAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The parameter hides the field of the same name; callers have already set the field. All
     * check flags are cleared before the chosen unit is marked, so only one unit shows as selected
     * in both lists.
     */
    private void switchRecord(int currentPosition) {
        for(int i = 0; i < radioDetailChapterAdapter.getData().size(); i++){
            radioDetailChapterAdapter.getData().get(i).setCheck(false);
        }
        radioDetailChapterAdapter.getData().get(currentPosition).setCheck(true);
        dataBinding.tvChapter.setText(radioDetailChapterAdapter.getData().get(currentPosition).getTitle());
        switchVideo(radioDetailChapterAdapter.getData().get(currentPosition));
        radioDetailChapterAdapter.notifyDataSetChanged();
        radioCatalogueAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing before initVideo has made the player. Barrage text and pending feed steps are
     * cleared before the player is released, so the old unit's lines do not carry over.
     */
    private void switchVideo(VideoDetailBean.DetailDTO.UnitDTO unitDTO) {
        if (videoView != null) {
            if (mMyDanmakuView != null) mMyDanmakuView.removeAllDanmakus(true);
            mHandler.removeCallbacksAndMessages(null);
            danmuPosition = 0;
            videoView.release();
            titleView.setTitle(unitDTO.getTitle());
            // The barrage load that follows runs initData, which plays this unit from its start.
            title = unitDTO.getTitle();
            progress = 0L;
            url = URLParse.getVideoUrl() + unitDTO.getVideos_url();
            cacheServer = ProxyVideoCacheManager.getProxy(context());
            String proxyUrl = cacheServer.getProxyUrl(url);
            videoView.setUrl(proxyUrl);
            videoView.start();
            // sendHits is reset so the "get" reply for this request loads the new unit's barrage
            // list, which then runs initData.
            sendHits = true;
            method = "get";
            model.getHits(videoId, method, "video");
        }
    }

    /**
     * Steps to the previous unit when one exists; index 0 stays where it is.
     */
    public void chapterBack() {
        if (videoDetailBean != null) {
            if (currentPosition > 0) {
                oldPosition = currentPosition;
                currentPosition -= 1;
                switchVideoList(currentPosition);
            }
        }
    }

    /**
     * Steps to the next unit when one exists; with 5 units, index 4 stays where it is.
     */
    public void chapterNext() {
        if (videoDetailBean != null) {
            if (currentPosition < videoDetailBean.getDetail().getUnit().size() - 1) {
                oldPosition = currentPosition;
                currentPosition += 1;
                switchVideoList(currentPosition);
            }
        }
    }

    /**
     * Shared by the back and next buttons and by auto-advance at the end of a unit; callers set
     * oldPosition first so a refused switch can roll back.
     */
    private void switchVideoList(int position) {
        currentPosition = position;
        VideoDetailBean.DetailDTO.UnitDTO unitDTO = videoDetailBean.getDetail().getUnit().get(position);
        if(Utils.isEmpty(sharedPreferenceutils.getApiToken())){ //未登录
            if(unitDTO.getFree_status().equals("true")){ //可试看
                dataBinding.tvChapter.setText(unitDTO.getTitle());
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                if (position != 0 && position != videoDetailBean.getDetail().getUnit().size() - 1) {
                    layoutManager.scrollToPositionWithOffset(position, Utils.dp2px(context(), 55));
                } else {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                switchRecord(position);
                radioDetailChapterAdapter.notifyDataSetChanged();
                radioCatalogueAdapter.notifyDataSetChanged();
            } else {
                peach();
            }
        } else if(!Utils.isEmpty(sharedPreferenceutils.getApiToken()) && videoDetailBean.getDetail().getCheck_video_buy().equals("false") && unitDTO.getFree_status().equals("false")){ //已登录
            VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
            videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock_the_entire_series_now), videoDetailBean.getDetail().getPrice(), videoDetailBean.getDetail().getTitle()));
            videoBuyDialog.show();
            videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                @Override
                public void confirm() {
                    //显示Loading
                    showLoadingDialog();
                    model.videoBuy(videoId, sharedPreferenceutils.getApiToken());
                }
                @Override
                public void cancel() {
                    currentPosition = oldPosition;
                }
            });
        } else {
            dataBinding.tvChapter.setText(unitDTO.getTitle());
            LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
            if (position != 0 && position != videoDetailBean.getDetail().getUnit().size() - 1) {
                layoutManager.scrollToPositionWithOffset(position, Utils.dp2px(context(), 55));
            } else {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
            switchRecord(position);
            radioDetailChapterAdapter.notifyDataSetChanged();
            radioCatalogueAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Play states: paused resumes, playing, buffering and buffered pause, completed replays from
     * the start; the other states (idle, preparing, prepared, error) start the player.
     */
    public void play() {
        if (videoView != null) {
            switch (videoView.getCurrentPlayState()) {
                case VideoView.STATE_PAUSED:
                    isPlay.set(true);
                    // Pausing and resuming go through the PIP manager, while a completed unit is
                    // replayed and any other state is started on the player directly.
                    mPIPManager.resume();
                    break;
                case VideoView.STATE_PLAYING:
                case VideoView.STATE_BUFFERING:
                case VideoView.STATE_BUFFERED:
                    isPlay.set(false);
                    mPIPManager.pause();
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    isPlay.set(true);
                    videoView.replay(true);
                    break;
                default:
                    isPlay.set(true);
                    videoView.start();
                    break;
            }
            dataBinding.ivPlayr.setSelected(isPlay.get());
        }
    }

    public void openIntroduce() {
        // Expands the introduction to unlimited lines or folds it back to three, flipping
        // openState.
        if (!openState.get()) {
            dataBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            dataBinding.tvContent.setMaxLines(3);
        }
        openState.set(!openState.get());
    }

    /**
     * Sizes the catalogue sheet to eight tenths of the screen height using integer division first:
     * a height of 2345 pixels gives 2345 / 10 = 234, times 8 = 1872.
     */
    private void initCatalogue() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dataBinding.llCatalogue.getLayoutParams();
        DisplayMetrics outMetrics = context().getResources().getDisplayMetrics();
        layoutParams.height = outMetrics.heightPixels / 10 * 8;
        dataBinding.llCatalogue.setLayoutParams(layoutParams);
        ((SimpleItemAnimator)dataBinding.recvCatalogue.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvCatalogue.setLayoutManager(new LinearLayoutManager(context()));
        radioCatalogueAdapter = new RadioCatalogueAdapter(R.layout.item_radio_catalogue);
        radioCatalogueAdapter.setList(videoDetailBean.getDetail().getUnit());
        dataBinding.recvCatalogue.setAdapter(radioCatalogueAdapter);
        // Catalogue taps follow the same access rule as the chapter strip, and the sheet collapses
        // afterwards even when a login or purchase dialog was opened.
        radioCatalogueAdapter.setOnItemClickListener((adapter, view, position) -> {
            oldPosition = currentPosition;
            currentPosition = position;
            VideoDetailBean.DetailDTO.UnitDTO unitDTO = (VideoDetailBean.DetailDTO.UnitDTO) adapter.getData().get(position);
            if(Utils.isEmpty(sharedPreferenceutils.getApiToken())){ //未登录
                if(unitDTO.getFree_status().equals("true")){ //可试看
                    dataBinding.tvChapter.setText(unitDTO.getTitle());
                    // It is the chapter strip that scrolls here, not the catalogue, so the strip
                    // follows a choice made in the sheet.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                    if (position != 0 && position != videoDetailBean.getDetail().getUnit().size() - 1) {
                        layoutManager.scrollToPositionWithOffset(position, Utils.dp2px(context(), 55));
                    } else {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                    switchRecord(position);
                    radioDetailChapterAdapter.notifyDataSetChanged();
                    radioCatalogueAdapter.notifyDataSetChanged();
                } else {
                    peach();
                }
            } else if(!Utils.isEmpty(sharedPreferenceutils.getApiToken()) && videoDetailBean.getDetail().getCheck_video_buy().equals("false") && unitDTO.getFree_status().equals("false")){ //已登录
                VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
                videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock_the_entire_series_now), videoDetailBean.getDetail().getPrice(), videoDetailBean.getDetail().getTitle()));
                videoBuyDialog.show();
                videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                    @Override
                    public void confirm() {
                        //显示Loading
                        showLoadingDialog();
                        model.videoBuy(videoId, sharedPreferenceutils.getApiToken());
                    }
                    @Override
                    public void cancel() {
                        currentPosition = oldPosition;
                    }
                });
            } else {
                dataBinding.tvChapter.setText(unitDTO.getTitle());
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                if (position != 0 && position != videoDetailBean.getDetail().getUnit().size() - 1) {
                    layoutManager.scrollToPositionWithOffset(position, Utils.dp2px(context(), 55));
                } else {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                switchRecord(position);
                radioDetailChapterAdapter.notifyDataSetChanged();
                radioCatalogueAdapter.notifyDataSetChanged();
            }
            closeCatalogue();
        });
        // The sheet starts hidden; openCatalogue expands it and closeCatalogue moves it to the
        // collapsed state.
        behavior = BottomSheetBehavior.from(dataBinding.llCatalogue);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Builds the three-column recommendation grid from the detail's recommend list.
     */
    private void initRecommend() {
        ((SimpleItemAnimator)dataBinding.recvRadio.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvRadio.setLayoutManager(new GridLayoutManager(context(), 3));
        DisplayMetrics outMetrics = context().getResources().getDisplayMetrics();
        // Space left beside three 100 dp items and two 20 dp margins, split into six parts: on a
        // 1080-pixel screen where dp2px gives 60 for 20 and 300 for 100, (1080 - 120 - 900) / 6 =
        // 10 pixels.
        int width = (outMetrics.widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(width, 3, Utils.dp2px(context(), 10));
        if (dataBinding.recvRadio.getItemDecorationCount() == 0) dataBinding.recvRadio.addItemDecoration(spaceItemDecoration);
        radioRecommendAdapter = new RadioRecommendAdapter(R.layout.item_radio_detail_recommend);
        radioRecommendAdapter.setList(videoDetailBean.getRecommend());
        dataBinding.recvRadio.setAdapter(radioRecommendAdapter);
    }

    /**
     * Expands the catalogue sheet and scrolls it so the current unit sits at the top.
     */
    public void openCatalogue() {
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvCatalogue.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(currentPosition, 0);
        }
    }

    /**
     * Asks for the overlay permission before moving playback into a floating window.
     */
    public void startFloatWindow() {
        Log.d("TAG", "startFloatWindow: 检查权限");
        XXPermissions.with(context())
                .permission("android.permission.SYSTEM_ALERT_WINDOW")
                .request((permissions, allGranted) -> {
                    if(allGranted){
                        Log.d("TAG", "startFloatWindow: 有悬浮窗权限正常展示");

                        // With the permission, the window starts, the shared player resumes in it,
                        // and this screen closes through finish, which also saves the record.
                        mPIPManager.startFloatWindow();
                        mPIPManager.resume();
                        finish();
                    }else{
                        Log.d("TAG", "startFloatWindow: 没有有悬浮窗权限");
                        toast(context().getString(R.string.please_make_sure_the_hover_window_permission_is_on));
                    }
                });
    }

    public void closeCatalogue() {
        if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void rotate() {
        // Switches the control view in or out of full screen; onBackPressed handles leaving it
        // with the back key.
        if (vodControlView != null) vodControlView.toggleFullScreen();
    }

    /**
     * Writes the current unit index and player position for this series under the stored user id.
     * An existing row whose id equals the detail id is updated with new time, chapter and
     * progress; otherwise a full row with cover, title and type "0" is inserted. Does nothing
     * before the detail has loaded.
     */
    private void saveWatchRecord() {
        if (videoDetailBean != null) {
            boolean isSave = false;
            openWatchRecordSqlite();
            List<WatchRecord> list = watchRecordDaoUtils.queryByQueryVideo(sharedPreferenceutils.getUserId());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == videoDetailBean.getDetail().getId()) {
                    watchRecord = list.get(i);
                    isSave = true;
                    break;
                }
            }
            if (isSave) {
                watchRecord.setTime(Utils.getLocationTime());
                watchRecord.setChapter(currentPosition);
                watchRecord.setProgress(videoView.getCurrentPosition());
                watchRecordDaoUtils.update(watchRecord);
            } else {
                watchRecord = new WatchRecord();
                watchRecord.setUserId(sharedPreferenceutils.getUserId());
                watchRecord.setId(videoDetailBean.getDetail().getId());
                watchRecord.setCover(videoDetailBean.getDetail().getCover());
                watchRecord.setTitle(videoDetailBean.getDetail().getTitle());
                watchRecord.setTime(Utils.getLocationTime());
                watchRecord.setType("0");
                watchRecord.setChapter(currentPosition);
                watchRecord.setProgress(videoView.getCurrentPosition());
                watchRecordDaoUtils.insert(watchRecord);
            }
        }
    }

    /**
     * Chooses what initData will play: by default the detail's unit_first path and the title of
     * the unit at currentPosition. A stored record for this user whose id equals the parsed
     * videoId overrides this with its saved unit and progress.
     */
    private void selectWatchRecord() {
        openWatchRecordSqlite();
        List<WatchRecord> list = watchRecordDaoUtils.queryByQueryVideo(sharedPreferenceutils.getUserId());
        url = URLParse.getVideoUrl() + videoDetailBean.getDetail().getUnit_first();
        title = videoDetailBean.getDetail().getUnit().get(currentPosition).getTitle();
        for(int i = 0; i < list.size(); i++) {
            if(list.get(i).getId() == Integer.parseInt(videoId)){
                // The stored chapter becomes the index into the unit list, so it must still lie
                // within that list.
                currentPosition = list.get(i).getChapter();
                progress = list.get(i).getProgress();
                VideoDetailBean.DetailDTO.UnitDTO unitDTO = videoDetailBean.getDetail().getUnit().get(currentPosition);
                // Check flags are cleared before the restored unit is marked, so only that unit
                // shows as selected.
                for(int j = 0; j < videoDetailBean.getDetail().getUnit().size(); j++) {
                    videoDetailBean.getDetail().getUnit().get(j).setCheck(false);
                }
                unitDTO.setCheck(true);

                url = URLParse.getVideoUrl() + unitDTO.getVideos_url();
                title = videoDetailBean.getDetail().getUnit().get(currentPosition).getTitle();
                chapterTitle.set(videoDetailBean.getDetail().getUnit().get(currentPosition).getTitle());
                dataBinding.tvChapter.setText(unitDTO.getTitle());
                title = unitDTO.getTitle();
                if (radioDetailChapterAdapter != null) radioDetailChapterAdapter.notifyDataSetChanged();
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                if (currentPosition != 0 && currentPosition != videoDetailBean.getDetail().getUnit().size() - 1) {
                    layoutManager.scrollToPositionWithOffset(currentPosition, Utils.dp2px(context(), 55));
                } else {
                    layoutManager.scrollToPositionWithOffset(currentPosition, 0);
                }
                break;
            }
        }
    }

    @Override
    public void showError(String methodName, String errorCode, String errorMsg) {
        // Maps each request's error codes to messages. For register, login and forget, a code
        // outside the listed ones only hides the loading dialog with no message; other requests
        // pass unlisted codes to the base class.
        switch (methodName) {
            case "register":
                hideLoadingDialog();
                if (errorCode.equals("201")) {
                    toast(context().getString(R.string.username_cannot_be_empty));
                } else if (errorCode.equals("202")) {
                    toast(context().getString(R.string.password_cannot_be_empty));
                } else if (errorCode.equals("203")) {
                    toast(context().getString(R.string.password_confirm_is_required));
                } else if (errorCode.equals("204")) {
                    toast(context().getString(R.string.passwords_entered_did_not_match));
                } else if (errorCode.equals("205")) {
                    toast(context().getString(R.string.email_is_required));
                } else if (errorCode.equals("206")) {
                    toast(context().getString(R.string.nickname_is_required));
                } else if (errorCode.equals("207")) {
                    toast(context().getString(R.string.this_name_has_been_occupied_please_pick_another_one));
                } else if (errorCode.equals("208")){
                    toast(context().getString(R.string.connection_timeout_please_try_again_to_register));
                }
                break;
            case "login":
                hideLoadingDialog();
                if (errorCode.equals("201")) {
                    toast(context().getString(R.string.username_is_required));
                } else if (errorCode.equals("202")) {
                    toast(context().getString(R.string.password_is_required));
                } else if (errorCode.equals("203")) {
                    toast(context().getString(R.string.username_cannot_be_found));
                } else if (errorCode.equals("204")) {
                    toast(context().getString(R.string.password_error));
                }
                break;
            case "forget":
                hideLoadingDialog();
                if (errorCode.equals("201")) {
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                } else if (errorCode.equals("202")) {
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                }
                break;
            case "videoCollection":
                // Code 201 on a favourite request is read as the item being removed from
                // favourites rather than as a failure.
                if (errorCode.equals("201")) {
                    hideLoadingDialog();
                    toast(context().getString(R.string.Removed_From_Favourites));
                    collection.set(false);
                } else {
                    super.showError(methodName, errorCode, errorMsg);
                }
                break;
            case "userInfo":
                // Code 101 means the token was used on another device: stored login data is
                // cleared, the user asked to sign in again, and the free detail requested.
                if (errorCode.equals("101")) {
                    hideLoadingDialog();
                    sharedPreferenceutils.clear();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                    model.videoDetailFree(videoId, sharedPreferenceutils.getApiToken());
                }else {
                    super.showError(methodName, errorCode, errorMsg);
                }
                break;
            case "videoBuy":
                // Code 201 on a purchase opens the failure dialog, whose action opens the recharge
                // screen with the current user info.
                if (errorCode.equals("201")) {
                    hideLoadingDialog();
                    VideoBuyFailDialog videoBuyFailDialog = new VideoBuyFailDialog(context());
                    videoBuyFailDialog.show();
                    videoBuyFailDialog.setOnListener(() -> startActivity(RechargeActivity.class, userInfoBean));
                } else {
                    super.showError(methodName, errorCode, errorMsg);
                }
                break;
            default:
                super.showError(methodName, errorCode, errorMsg);
        }
    }

    private boolean sendHits = true;
    private boolean addHits = true;
    private String danmuMethod = "get";
    private String danmuText = "";
    private Long danmuTime = 0L;
    @Override
    public void onChangedData(String methodName, BaseResponseModel data) {
        // The loading dialog is hidden for every reply before the method-specific handling.
        hideLoadingDialog();
        switch (methodName) {
            case "register":
                // A successful register or login stores the token and user id, closes its dialog
                // and fetches user info, whose reply then reloads the detail.
                sharedPreferenceutils.setApiToken(data.getApi_token());
                sharedPreferenceutils.setUserId(data.getUser_id());
                registerDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                // isLogin makes the detail reply that follows take the purchase-check branch.
                isLogin = true;
                toast(context().getString(R.string.register_successfully));
                break;
            case "login":
                sharedPreferenceutils.setApiToken(data.getApi_token());
                sharedPreferenceutils.setUserId(data.getUser_id());
                loginDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                isLogin = true;
                toast(context().getString(R.string.login_successfully));
                break;
            case "forget":
                toast(data.getMsg());
                hideLoadingDialog();
                break;
            case "videoDetailFree":
                // Each detail reply parses the whole detail again and rebinds the layout.
                videoDetailBean = GsonParse.parseJsonWithGson(data.getData(), VideoDetailBean.class);
                // The favourite flag is updated only when the detail carries a check_collection
                // value, and it is true only for the exact text "true".
                if (!Utils.isEmpty(videoDetailBean.getDetail().getCheck_collection())) collection.set(videoDetailBean.getDetail().getCheck_collection().equals("true"));
                dataBinding.setData(videoDetailBean.getDetail());
                // The shared player is attached again on every detail reply, including the one
                // that follows a login.
                initVideo();
                if (isLogin) {
                    // After a login on this screen, an unbought series with a non-free unit at
                    // currentPosition stops the player, rolls back to oldPosition and offers the
                    // purchase.
                    if (videoDetailBean.getDetail().getCheck_video_buy().equals("false") && videoDetailBean.getDetail().getUnit().get(currentPosition).getFree_status().equals("false")) {
                        videoView.release();
                        isPlay.set(false);
                        dataBinding.ivPlayr.setSelected(isPlay.get());
                        currentPosition = oldPosition;
                        VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
                        videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock_the_entire_series_now), videoDetailBean.getDetail().getPrice(), videoDetailBean.getDetail().getTitle()));
                        videoBuyDialog.show();
                        videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                            @Override
                            public void confirm() {
                                //显示Loading
                                showLoadingDialog();
                                model.videoBuy(videoId, sharedPreferenceutils.getApiToken());
                            }
                            @Override
                            public void cancel() {
                            }
                        });
                        // Returning here skips the view-count request, so no barrage list is
                        // loaded and nothing starts playing.
                        return;
                    }
                    // The logged-in path relies on the chapter and catalogue adapters built by an
                    // earlier load's initChapter and initCatalogue, since isLogin only becomes
                    // true after a login or register reply.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                    if (currentPosition != 0 && currentPosition != videoDetailBean.getDetail().getUnit().size() - 1) {
                        layoutManager.scrollToPositionWithOffset(currentPosition, Utils.dp2px(context(), 55));
                    } else {
                        layoutManager.scrollToPositionWithOffset(currentPosition, 0);
                    }
                    chapterTitle.set(videoDetailBean.getDetail().getUnit().get(currentPosition).getTitle());
                    videoDetailBean.getDetail().getUnit().get(currentPosition).setCheck(true);
                    radioDetailChapterAdapter.setList(videoDetailBean.getDetail().getUnit());
                    // switchRecord starts the selected unit from 0 and asks for the view count
                    // with sendHits set, which leads to the barrage load.
                    switchRecord(currentPosition);
                    radioDetailChapterAdapter.notifyDataSetChanged();
                } else {
                    // A normal load builds the chapter strip, catalogue and recommendations, then
                    // restores the saved unit and progress.
                    initChapter();
                    initCatalogue();
                    initRecommend();
                    selectWatchRecord();
                }
                // method is normally "get" here, so the reply goes straight to the barrage request
                // while sendHits is still true.
                model.getHits(videoId, method, "video");
                break;
            case "videoCollection":
                hideLoadingDialog();
                toast(context().getString(R.string.Saved_To_Favourites));
                // A successful favourite request marks the series as saved.
                collection.set(true);
                break;
            case "userInfo":
                userInfoBean = GsonParse.parseJsonWithGson(data.getData(), UserInfoBean.class);
                // The user info is kept for the recharge screen, then the detail is requested with
                // the same token.
                model.videoDetailFree(videoId, sharedPreferenceutils.getApiToken());
                break;
            case "getBarrage":
                // danmuMethod is "add" from the send action until the next barrage load sets it
                // back to "get", whether the send was taken or refused.
                if (danmuMethod.equals("get")) {
                    hideLoadingDialog();
                    // initData runs before the list is parsed, so playback starts even if the list
                    // is empty.
                    initData();
                    barrageBeans = GsonParse.parseArrayJsonWithGson(data.getData(), BarrageBean.class);
                    simulateDanmu();
                    // When resuming partway, the barrage view jumps to the saved position so the
                    // fed lines appear at the right moments.
                    if (progress > 0L) {
                        if (mMyDanmakuView != null) mMyDanmakuView.seekTo(progress);
                    }
                    isPlay.set(true);
                    if (mPIPManager != null) mPIPManager.resume();
                } else {
                    // Reply to a sent line: it is shown at once at the send time in milliseconds,
                    // with the extra flag set to true.
                    mMyDanmakuView.addDanmaku(danmuText, danmuTime, true);
                }
                break;
            case "getHits":
                // An "add" reply only means the view was counted, so a follow-up "get" reads the
                // new total.
                if (method.equals("add")) {
                    sendHits = false;
                    method = "get";
                    model.getHits(videoId, method, "video");
                } else {
                    // Only the "get" reply that follows a fresh load or a chapter switch (sendHits
                    // still true) requests the barrage list, which in turn starts playback; a
                    // later "get" reply does not request it again.
                    if (sendHits) danmuMethod = "get";
                    if (sendHits) model.getBarrage(danmuMethod, String.valueOf(videoDetailBean.getDetail().getUnit().get(currentPosition).getId()), "", "");
                    sendHits = false;
                }
                // The label shows whatever count each reply carries, including the reply to "add".
                hits.set(String.format("%s：%s", context().getString(R.string.Views), data.getHits()));
                break;
            case "videoBuy":
                hideLoadingDialog();
                // On a successful purchase the player pauses, and the success dialog's action
                // reloads user info, which reloads the detail with the updated purchase state.
                videoView.pause();
                VideoBuySuccessDialog videoBuySuccessDialog = new VideoBuySuccessDialog(context());
                videoBuySuccessDialog.show();
                videoBuySuccessDialog.setOnListener(() -> {
                    showLoadingDialog();
                    model.userInfo(sharedPreferenceutils.getApiToken());
                });
                break;
        }
    }
}
