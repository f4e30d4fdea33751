/*
 * Drives the reading screen of a novel. It draws one chapter at a time in a page view, keeps a
 * bottom-sheet catalogue and a chapter seek bar in step with that chapter, sells paid chapters,
 * and offers sign-in, registration and password-reset dialogs. Without an API token the chapters
 * come straight from the detail the screen was opened with; with one, the userInfo request chains
 * to originalBookDetail, whose response fills chaptersList and builds the catalogue.
 * currentPosition is the shared index of the shown chapter: page turns, catalogue clicks and
 * seek-bar drags change it, clear every chapter's check flag, set the flag on that chapter and
 * redraw. Sign-in, registration and a taken purchase-success action each restart the userInfo then
 * originalBookDetail chain, and leaving with back stores currentPosition in a local watch record.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.adapter.OriginalNovelReadrChapterAdapter;
import com.torsator.peachy.base.BaseApplication;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.CartoonChapterDetailBean;
import com.torsator.peachy.bean.OriginalNovelDetailBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.databinding.ActivityOriginalNovelReadBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.dialog.VideoBuyDialog;
import com.torsator.peachy.dialog.VideoBuyFailDialog;
import com.torsator.peachy.dialog.VideoBuySuccessDialog;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.OriginalNovelReadModel;
import com.torsator.peachy.novel.PageView;
import com.torsator.peachy.utils.NetworkUtils;
import com.torsator.peachy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OriginalNovelReadBiewModel extends BaseViewModel<ActivityOriginalNovelReadBinding, OriginalNovelReadModel> {

    /**
     * Chapters of the open novel in reading order, indexed by currentPosition and shown by the
     * catalogue adapter; empty until the chapters arrive. Each navigation path clears every item's
     * check flag and then sets it only on the chapter shown.
     */
    private List<OriginalNovelDetailBean.DetailDTO.ChaptersDTO> chaptersList = new ArrayList<>();

    /**
     * Detail the screen was opened with, replaced by the server's detail once originalBookDetail
     * answers; its id keys the detail request and the watch record.
     */
    private OriginalNovelDetailBean.DetailDTO originalNovelDetail = null;
    /**
     * Full originalBookDetail response; it stays null on the guest path, where no request is made.
     * The buy dialog reads the novel title from it.
     */
    private OriginalNovelDetailBean originalNovelDetailBean = null;
    /**
     * Catalogue sheet behaviour, created by initChapter; every call there binds it anew.
     */
    private BottomSheetBehavior<View> behavior;

    private String novelId = "";
    private String novelTitle = "";
    private String novelPic = "";//封面

    /**
     * True only between the start and the end of a seek-bar drag, so setProgress calls from
     * updateChapterProgress never move currentPosition.
     */
    private boolean mIsUpdateChapter = false;

    /**
     * Index in chaptersList of the chapter shown; it starts at the chapter position carried by the
     * detail.
     */
    private int currentPosition = 0;
    /**
     * Set from the page view's next callback as its position minus one; passed as the start
     * argument of initDrawText only while turPages is 0.
     */
    private int mPosition = 0;
    /**
     * Direction of the last chapter change by page turning: -1 before any, 0 after preNet, 1 after
     * nextNet. Catalogue and seek-bar jumps leave it unchanged.
     */
    private int turPages = -1;
    /**
     * currentPosition before a catalogue click, restored when the click does not end with the
     * chapter shown: a cancelled or refused purchase, a guest, or no network.
     */
    private int oldPosition = 0;

    private OriginalNovelReadrChapterAdapter originalNovelReadrChapterAdapter;

    private LoginDialog loginDialog;
    private RegisterDialog registerDialog;
    private ForgotPwdDialog forgotPwdDialog;
    /**
     * Filled by the userInfo response and handed to the recharge screen from the purchase-failure
     * dialog; null on the guest path.
     */
    private UserInfoBean userInfoBean;

    public OriginalNovelReadBiewModel(@NonNull Application application, LifecycleOwner lifecycleOwner, ModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected OriginalNovelReadModel createModel(@NonNull Application application) {
        // The model gets this view model; the type strings switched on in onChangedData and
        // showError match the names of the model's requests.
        return new OriginalNovelReadModel(application, this);
    }

    @Override
    protected void getViewData() {
        openWatchRecordSqlite();
        // The screen must be started with a DetailDTO extra whose chapter position indexes into
        // its chapters; any other extra type fails this cast.
        originalNovelDetail = (OriginalNovelDetailBean.DetailDTO) getExtraModel();
        currentPosition = originalNovelDetail.getChapterPosition();
        novelId = String.valueOf(originalNovelDetail.getId());

        initPageView();
        // Without an API token the chapters carried by the extra are used as they are. With a
        // token, userInfo starts a chain that ends in originalBookDetail, which loads the chapters
        // and draws.
        if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            chaptersList.clear();
            chaptersList.addAll(originalNovelDetail.getChapters());
            initChapter();
            // The first draw is posted 100 ms later through a Handler on the current thread, and
            // it reads currentPosition when it runs.
            new Handler().postDelayed(() -> {
                // The start argument is mPosition only when the last chapter change was backwards
                // (turPages 0); on first open turPages is -1, so 0 is passed.
                dataBinding.pvReadPageView.initDrawText(chaptersList.get(currentPosition).getContent(), turPages == 0 ? mPosition : 0);
                dataBinding.tvBookName.setText(chaptersList.get(currentPosition).getTitle());

                for (int i = 0; i < chaptersList.size(); i++) {
                    chaptersList.get(i).setCheck(false);
                }

                chaptersList.get(currentPosition).setCheck(true);
                if (originalNovelReadrChapterAdapter != null) {
                    originalNovelReadrChapterAdapter.notifyDataSetChanged();
                }

                updateChapterProgress();
            }, 100);
        } else {
            showLoadingDialog();
            model.userInfo(sharedPreferenceutils.getApiToken());
        }

    }

    private void initPageView() {
        dataBinding.pvReadPageView.setBgColor(context().getResources().getColor(R.color.theme));
        dataBinding.pvReadPageView.setOnTouchListener((view, motionEvent) -> {
            // Any touch on the page closes an open catalogue; there is none until the chapters
            // have arrived. Returning false lets the page view still handle the touch itself.
            if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                closeCatalogue();

            return false;
        });

        dataBinding.pvReadPageView.setPageViewListener(new PageView.PageViewListener() {
            @Override
            public void next(int position) {
                // The page view's position minus one, for example 5 gives 4. nextNet then sets
                // turPages to 1, so this value is used only if a later backward move draws.
                mPosition = position - 1;
                nextNet();
            }

            @Override
            public void pre() {
                preNet();
            }

            @Override
            public void updateProgress(String readProgress) {

            }

            @Override
            public void showOrHideSettingBar() {

            }


            @Override
            public void nextPage() {
                // Page turns inside a chapter refresh the seek bar, but its value depends only on
                // the chapter index, so it stays put until the chapter changes.
                updateChapterProgress();
            }

            @Override
            public void prePage() {
                updateChapterProgress();
            }
        });

        dataBinding.sbReadNovelProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                double aDouble = progress / 100.0;
                // Maps the bar's 0 to 100 value to a chapter index, truncating: with 11 chapters,
                // progress 47 gives (11 - 1) * 0.47 = 4.7, so index 4. Only a drag moves
                // currentPosition; the chapter is drawn when the drag ends.
                if (mIsUpdateChapter) {
                    currentPosition = (int) ((chaptersList.size() - 1) * aDouble);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsUpdateChapter = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsUpdateChapter = false;

                // Before the chapters have arrived there is nothing to show.
                if (chaptersList.isEmpty()) {
                    return;
                }
                // The drag end checks and draws the chosen chapter but leaves the bar where it was
                // released and turPages as it was.
                for (int i = 0; i < chaptersList.size(); i++) {
                    chaptersList.get(i).setCheck(false);
                }

                chaptersList.get(currentPosition).setCheck(true);

                if (originalNovelReadrChapterAdapter != null)
                    originalNovelReadrChapterAdapter.notifyDataSetChanged();

                showChapter();
            }
        });
    }

    // 目录

    private void initChapter() {
        // The catalogue sheet is 8/10 of the screen height, divided first: 2345 px gives 234 * 8 =
        // 1872 px.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dataBinding.llCatalogue.getLayoutParams();
        layoutParams.height = (context().getResources().getDisplayMetrics().heightPixels / 10) * 8;
        dataBinding.llCatalogue.setLayoutParams(layoutParams);

        // The sheet starts hidden; it opens only through openCatalogue.
        behavior = BottomSheetBehavior.from(dataBinding.llCatalogue);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ((SimpleItemAnimator) dataBinding.recvCatalogue.getItemAnimator())
                .setSupportsChangeAnimations(false);
        dataBinding.recvCatalogue.setLayoutManager(new LinearLayoutManager(context()));
        // A fresh adapter is built on chaptersList on each call, so each originalBookDetail
        // response replaces the catalogue.
        originalNovelReadrChapterAdapter = new OriginalNovelReadrChapterAdapter(R.layout.item_original_novel_read_chapter);
        originalNovelReadrChapterAdapter.setList(chaptersList);
        dataBinding.recvCatalogue.setAdapter(originalNovelReadrChapterAdapter);

        originalNovelReadrChapterAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The clicked index becomes currentPosition at once, and oldPosition keeps the
            // previous one, so each branch that does not show the chapter can undo the move.
            OriginalNovelDetailBean.DetailDTO.ChaptersDTO unitDTO = (OriginalNovelDetailBean.DetailDTO.ChaptersDTO) adapter.getData().get(position);

            oldPosition = currentPosition;
            currentPosition = position;

            // The price arrives as text. Any price above zero makes the chapter paid, and its
            // is_buy_book status then picks the buy dialog, the login dialog or direct display.
            Double price = Double.parseDouble(unitDTO.getPrice_money());

            if (price > 0 && unitDTO.getIs_buy_book().equals("未购买")) {
                VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
                // The novel title comes from originalNovelDetailBean, which only the
                // originalBookDetail response fills.
                videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock), unitDTO.getPrice_money(), originalNovelDetailBean.getDetail().getTitle(), unitDTO.getTitle()));
                videoBuyDialog.show();

                videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                    @Override
                    public void confirm() {
                        showLoadingDialog();
                        // currentPosition stays on the chapter being bought while the request
                        // runs. A success later marks that index as bought, and an error returns
                        // to oldPosition.
                        model.originalNovelChapterBuy(sharedPreferenceutils.getApiToken(), String.valueOf(unitDTO.getId()));
                    }

                    @Override
                    public void cancel() {
                        currentPosition = oldPosition;
                    }
                });
            } else if (price > 0 && unitDTO.getIs_buy_book().equals("未登录")) {
                currentPosition = oldPosition;
                // A paid chapter chosen by a guest opens the login dialog instead of the chapter.
                peach();
            } else {
                // Free or already bought chapters are shown directly.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((OriginalNovelDetailBean.DetailDTO.ChaptersDTO) adapter.getData().get(i)).setCheck(false);
                }

                unitDTO.setCheck(true);

                // With no network the checked item moves, but the catalogue is not refreshed and
                // the chapter is not shown, so the reader stays on the chapter it shows.
                if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
                    currentPosition = oldPosition;
                    toast(context().getString(R.string.network_error));
                } else {
                    originalNovelReadrChapterAdapter.notifyDataSetChanged();
                    updateChapterProgress();
                    // A catalogue jump leaves turPages as it was, so the draw starts at 0 unless
                    // the last page turn went backwards.
                    showChapter();
                    closeCatalogue();
                }
            }
        });

        // Whenever the sheet collapses, by drag or by closeCatalogue, isShowChapter is turned off
        // on the page view.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dataBinding.pvReadPageView.isShowChapter(false);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
    }

    @Override
    protected void onBackPressed() {
        // Back first closes an open catalogue. Only a second press saves progress and goes back to
        // the detail screen, as does the first before the chapters (and the catalogue) have arrived.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            closeCatalogue();
        } else {
            saveWatchRecord();
            // The detail passed on is the one held now. After originalBookDetail that is the
            // server's detail, whose chapter position was set to the chapter shown when it loaded.
            startActivity(originalNovelDetail);
        }
    }

    public void openCatalogue() {
        // There is no catalogue until the chapters have arrived (initChapter).
        if (behavior == null) {
            return;
        }
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvCatalogue.getLayoutManager();
        // Scrolls the list so the current chapter sits at the top of the sheet (offset 0).
        layoutManager.scrollToPositionWithOffset(currentPosition, 0);
        // Tells the page view the catalogue is open; closeCatalogue and the collapse callback turn
        // this off again.
        dataBinding.pvReadPageView.isShowChapter(true);
    }

    public void closeCatalogue() {
        // Expects behavior to be set, that is, initChapter must have run. After collapsing, the
        // page view's chapter flag is cleared again 100 ms later, besides the collapse callback
        // doing the same.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        new Handler().postDelayed(() -> {
            dataBinding.pvReadPageView.isShowChapter(false);
        }, 100);

    }

    private void updateChapterProgress() {
        // The chapter index as a share of the last index: with 11 chapters, index 5 gives 5 / 10 *
        // 100 = 50 and the last gives 100. With one chapter, 0f / 0 is NaN, which the int cast
        // makes 0; an empty list gives 0.
        int progress = !chaptersList.isEmpty() ? (int) (((float) currentPosition / (chaptersList.size() - 1)) * 100) : 0;
        dataBinding.sbReadNovelProgress.setProgress(progress);
    }

    private void preNet() {
        // At the first chapter only a toast is shown. Otherwise the previous chapter is checked
        // and drawn, and turPages 0 makes the draw start at mPosition.
        if (currentPosition == 0) {
            toast(context().getString(R.string.already_at_the_top));
        } else {
            currentPosition--;

            for (int i = 0; i < chaptersList.size(); i++) {
                chaptersList.get(i).setCheck(false);
            }

            chaptersList.get(currentPosition).setCheck(true);

            if (originalNovelReadrChapterAdapter != null)
                originalNovelReadrChapterAdapter.notifyDataSetChanged();

            turPages = 0;
            showChapter();

        }
    }

    private void nextNet() {
        // Stops at the last index, size - 1. Otherwise the next chapter is checked and drawn, and
        // turPages 1 makes the draw start at 0.
        if (currentPosition == chaptersList.size() - 1) {
            toast(context().getString(R.string.its_at_the_end));
        } else {
            currentPosition++;

            for (int i = 0; i < chaptersList.size(); i++) {
                chaptersList.get(i).setCheck(false);
            }

            chaptersList.get(currentPosition).setCheck(true);

            if (originalNovelReadrChapterAdapter != null)
                originalNovelReadrChapterAdapter.notifyDataSetChanged();

            turPages = 1;
            showChapter();
        }
    }

    private void showChapter() {
        // The page is cleared at once and the text drawn 100 ms later from whatever
        // currentPosition holds then; with no chapters the page stays empty.
        dataBinding.pvReadPageView.clear();
        if (!chaptersList.isEmpty()) {
            new Handler().postDelayed(() -> {
                dataBinding.pvReadPageView.initDrawText(chaptersList.get(currentPosition).getContent(), turPages == 0 ? mPosition : 0);
                dataBinding.tvBookName.setText(chaptersList.get(currentPosition).getTitle());
            }, 100);
        }
    }

    public void peach() {
        // A new login dialog is built on each call and its buttons bound; a successful login then
        // reloads the user and the chapters.
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    /**
     * 登录弹窗部分
     */
    private void loginDialogClick() {
        // Confirm sends the login request with the loading dialog up, and its result arrives in
        // onChangedData or showError under login. Register and forgot-password open their own
        // dialogs; cancel does nothing.
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String username, String password) {
                showLoadingDialog();
                model.login(username, password);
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

    /**
     * 注册弹窗部分
     */
    private void registerDialogClick() {
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void onConfirm(String username, String pwd, String pwd2, String email, String nickname) {
                showLoadingDialog();
                model.register(username, pwd, pwd2, email, nickname);
            }

            @Override
            public void login() {
                // Going back to login reuses the existing login dialog and binds its listener
                // again; without one nothing happens.
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }
            }
        });
    }

    /**
     * 忘记密码部分
     */
    private void forgotPwdDialogClick() {
        forgotPwdDialog.setOnClickListener((first, second) -> {

            showLoadingDialog();
            // The dialog's two values go to forget in reverse order, second then first.
            model.forget(second, first);
        });
    }

    private void saveWatchRecord() {

        boolean isExist = false;
        WatchRecord record = null;

        // Looks for this novel among the user's records by id. The loop stops at the first match,
        // so isExist is true only when one was found, and false for an empty list.
        List<WatchRecord> queryRecords = watchRecordDaoUtils.queryByQueryOriginalNovel(sharedPreferenceutils.getUserId());
        for (int i = 0; i < queryRecords.size(); i++) {
            isExist = queryRecords.get(i).getId() == originalNovelDetail.getId();
            if (isExist) {
                record = queryRecords.get(i);
                break;
            }
        }

        if (isExist) {
            // An existing record only gets a new time and chapter.
            record.setTime(Utils.getLocationTime());
            record.setChapter(currentPosition);
            watchRecordDaoUtils.update(record);
        } else {
            // A new record also gets the user id, novel id, title, cover and type "3".
            record = new WatchRecord();
            record.setUserId(sharedPreferenceutils.getUserId());
            record.setId(originalNovelDetail.getId());
            record.setTitle(originalNovelDetail.getTitle());
            record.setCover(originalNovelDetail.getCover());
            record.setTime(Utils.getLocationTime());
            record.setType("3");
            record.setChapter(currentPosition);
            watchRecordDaoUtils.insert(record);
        }
    }

    /**
     * 操作BaseViewModel中方法的网络请求错误
     */
    @Override
    public void showError(String type, String errorCode, String errorMsg) {
        // Known failure codes are handled per request type here, and other codes go to the base
        // class. For forget, register and login, other codes only hide the loading dialog.
        switch (type) {
            case "userInfo":
                // Error 101 on userInfo clears all stored preferences, including the token, so the
                // user must sign in again; the chapters are then loaded as a guest's.
                if (errorCode.equals("101")) {
                    hideLoadingDialog();
                    sharedPreferenceutils.clear();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                    model.originalBookDetail(String.valueOf(originalNovelDetail.getId()), sharedPreferenceutils.getApiToken());
                } else {
                    super.showError(type, errorCode, errorMsg);
                }

                break;
            case "originalNovelChapterBuy":
                // Error 201 on purchase shows the failure dialog, whose action opens the recharge
                // screen. A refused chapter is not shown, so the reader stays on oldPosition.
                currentPosition = oldPosition;
                if (errorCode.equals("201")) {
                    hideLoadingDialog();
                    VideoBuyFailDialog videoBuyFailDialog = new VideoBuyFailDialog(context());
                    videoBuyFailDialog.show();
                    videoBuyFailDialog.setOnListener(() -> {
                        startActivity(RechargeActivity.class, userInfoBean);
                    });
                } else {
                    super.showError(type, errorCode, errorMsg);
                }

                break;
            case "originalBookCollection":
                // Code 202 on a collection request only shows the removed-from-favourites toast.
                if (errorCode.equals("202")) {
                    hideLoadingDialog();
                    toast(context().getString(R.string.Removed_From_Favourites));
                } else {
                    super.showError(type, errorCode, errorMsg);
                }

                break;
            case "forget":
                // Forget, register and login hide the loading dialog first, so a code without its
                // own message still ends the wait with no toast.
                hideLoadingDialog();
                if (errorCode.equals("201")) {
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                } else if (errorCode.equals("202")) {
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                }
                break;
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
                } else if (errorCode.equals("208")) {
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
            default:
                super.showError(type, errorCode, errorMsg);
                break;
        }
    }

    /**
     * 操作BaseViewModel中方法的网络请求返回数据
     */
    @Override
    public void onChangedData(String type, BaseResponseModel baseResponseModel) {
        switch (type) {
            case "originalNovelChapterBuy":
                // Nothing in the chapter list changes until the success dialog's action is taken;
                // until then the catalogue still shows the chapter unbought and currentPosition
                // stays on it.
                hideLoadingDialog();
                VideoBuySuccessDialog videoBuySuccessDialog = new VideoBuySuccessDialog(context());
                videoBuySuccessDialog.show();

                videoBuySuccessDialog.setOnListener(() -> {

                    // Marks the detail's chapter at currentPosition, the index clicked before the
                    // purchase, as bought. addAll put the same objects in chaptersList, so the
                    // flag is seen there too.
                    originalNovelDetail.getChapters().get(currentPosition).setIs_buy_book("已购买");

                    for (int i = 0; i < originalNovelReadrChapterAdapter.getData().size(); i++) {
                        originalNovelReadrChapterAdapter.getData().get(i).setCheck(false);
                    }

                    chaptersList.get(currentPosition).setCheck(true);
                    originalNovelReadrChapterAdapter.notifyDataSetChanged();
                    // The detail held no text of the chapter before it was bought, so it is loaded
                    // again (userInfo, then originalBookDetail), which draws the chapter.
                    showLoadingDialog();
                    model.userInfo(sharedPreferenceutils.getApiToken());
                    closeCatalogue();
                });
                break;
            case "userInfo":
                // Parses the user for the recharge screen and chains to originalBookDetail with
                // the same token; the loading dialog stays up until that answer.
                userInfoBean = GsonParse.parseJsonWithGson(baseResponseModel.getData(), UserInfoBean.class);
                model.originalBookDetail(String.valueOf(originalNovelDetail.getId()), sharedPreferenceutils.getApiToken());
                break;
            case "originalBookDetail":
                originalNovelDetailBean = GsonParse.parseJsonWithGson(baseResponseModel.getData(), OriginalNovelDetailBean.class);
                // The server's detail replaces the held one but keeps the reader on
                // currentPosition, which must index into the new chapter list.
                originalNovelDetail = originalNovelDetailBean.getDetail();
                originalNovelDetail.setChapterPosition(currentPosition);
                originalNovelDetail.getChapters().get(currentPosition).setCheck(true);
                chaptersList.clear();
                chaptersList.addAll(originalNovelDetail.getChapters());
                // initChapter rebuilds the catalogue over the refilled list, and the chapter is
                // then drawn at once, without the 100 ms delay used elsewhere.
                initChapter();
                dataBinding.pvReadPageView.initDrawText(chaptersList.get(currentPosition).getContent(), turPages == 0 ? mPosition : 0);
                dataBinding.tvBookName.setText(chaptersList.get(currentPosition).getTitle());

                // Clears every check flag, including any left over, so only the current chapter
                // stays checked.
                for (int i = 0; i < chaptersList.size(); i++) {
                    chaptersList.get(i).setCheck(false);
                }

                chaptersList.get(currentPosition).setCheck(true);
                if (originalNovelReadrChapterAdapter != null)
                    originalNovelReadrChapterAdapter.notifyDataSetChanged();

                updateChapterProgress();

                hideLoadingDialog();
                break;
            case "login":
                // Stores the new token and user id, then reloads the user and the detail with that
                // token so paid chapters show their status for this user. The loading dialog from
                // confirm stays until originalBookDetail hides it.
                sharedPreferenceutils.setApiToken(baseResponseModel.getApi_token());
                sharedPreferenceutils.setUserId(baseResponseModel.getUser_id());
                loginDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                toast(context().getString(R.string.login_successfully));
                break;
            case "register":
                // Registration signs the user in the same way; only the register dialog is
                // dismissed here.
                sharedPreferenceutils.setApiToken(baseResponseModel.getApi_token());
                sharedPreferenceutils.setUserId(baseResponseModel.getUser_id());
                registerDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                toast(context().getString(R.string.register_successfully));
                break;
            case "forget":
                // The server's own message is shown as it came.
                toast(baseResponseModel.getMsg());
                hideLoadingDialog();
                break;
            case "cartoonChapterDetail":
                List<CartoonChapterDetailBean> cartoonChapterDetail = GsonParse.parseArrayJsonWithGson(baseResponseModel.getData(), CartoonChapterDetailBean.class);
                List<String> result = new ArrayList<>();
                for (int i = 0; i < cartoonChapterDetail.size(); i++) {
                    result.add(cartoonChapterDetail.get(i).getContent());
                }
                hideLoadingDialog();
                break;
        }
    }
}
