/*
 * Runs the comic reader: it shows one chapter's images in a ViewPager and moves between chapters
 * through a bottom-sheet catalogue and previous/next. With a stored API token, getViewData first
 * asks for user info, then the cartoon detail, and only then builds the catalogue and loads the
 * chapter; without one it builds straight from the detail passed in by the previous screen. Each
 * server reply comes back through onChangedData or showError, keyed by method name, so loading is
 * a chain of requests. currentPosition and oldPosition are shared by the navigation, buy and login
 * paths, and a refused or cancelled chapter restores oldPosition. Progress is saved as a watch
 * record on back or finish.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.adapter.CartoonReadrChapterAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.CartoonChapterDetailBean;
import com.torsator.peachy.bean.CartoonDetailBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.databinding.ActivityCartoonReadBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.dialog.VideoBuyDialog;
import com.torsator.peachy.dialog.VideoBuyFailDialog;
import com.torsator.peachy.dialog.VideoBuySuccessDialog;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.CartoonReadModel;
import com.torsator.peachy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CartoonReadViewModel extends BaseViewModel<ActivityCartoonReadBinding, CartoonReadModel> {


    /**
     * Page index inside the current chapter's ViewPager. switchChapter resets it, so another
     * chapter opens at its first page.
     */
    private int currentItem;
    /**
     * Null until initChapter runs, which happens only once the chapter list is known;
     * openCatalogue and onBackPressed check for that.
     */
    private BottomSheetBehavior<View> behavior;

    /**
     * Backs the catalogue adapter. addAll copies references, so these are the same chapter objects
     * as in cartoonDetail.getChapters(), and a check or buy flag set on one list shows in the
     * other.
     */
    private List<CartoonDetailBean.DetailDTO.ChaptersDTO> chaptersList = new ArrayList<>();
    private CartoonReadrChapterAdapter cartoonReadrChapterAdapter;

    /**
     * Starts as the detail passed in by the previous screen; when a token exists it is replaced by
     * the server's copy in the getCartoonDetail reply.
     */
    private CartoonDetailBean.DetailDTO cartoonDetail = null;
    private CartoonDetailBean cartoonDetailBean = null;

    /**
     * Index of the chapter being read or about to be opened; oldPosition is where a refused,
     * cancelled or login-blocked switch returns to.
     */
    private int currentPosition = 0;
    private int oldPosition = 0;
    private ImagePreviewAdapter imagePreviewAdapter;

    /**
     * Filled by the userInfo reply and handed to RechargeActivity after a failed purchase; it
     * stays null without a token.
     */
    private UserInfoBean userInfoBean;
    private LoginDialog loginDialog;
    private RegisterDialog registerDialog;
    private ForgotPwdDialog forgotPwdDialog;

    public CartoonReadViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, ModelContext modelContext) {
        super(application, owner, modelContext);
    }

    @Override
    protected CartoonReadModel createModel(Application application) {
        return new CartoonReadModel(application, this);
    }

    @Override
    protected void getViewData() {
        openWatchRecordSqlite();
        // Assumes the screen was started with a DetailDTO as its extra; its chapterPosition picks
        // the chapter to open.
        cartoonDetail = (CartoonDetailBean.DetailDTO) getExtraModel();
        currentPosition = cartoonDetail.getChapterPosition();
        oldPosition = currentPosition;
        dataBinding.setDetail(cartoonDetail);
        // With a token, the catalogue and chapter wait for the userInfo then getCartoonDetail
        // replies, so the chapters carry this user's purchase states; the loading dialog stays up
        // until getCartoonDetail is handled.
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            showLoadingDialog();
            model.userInfo(sharedPreferenceutils.getApiToken());

        } else {
            initChapter();
            initCartoon();
        }
    }

    private void initChapter() {
        chaptersList.clear();
        chaptersList.addAll(cartoonDetail.getChapters());
        // The sheet takes 80% of the screen height, divided before multiplying: 1925 px gives 1925
        // / 10 = 192, then 192 * 8 = 1536 px.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dataBinding.llCatalogue.getLayoutParams();
        layoutParams.height = context().getResources().getDisplayMetrics().heightPixels / 10 * 8;
        dataBinding.llCatalogue.setLayoutParams(layoutParams);
        behavior = BottomSheetBehavior.from(dataBinding.llCatalogue);
        // Starts hidden, so the catalogue appears only through openCatalogue.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        ((SimpleItemAnimator) dataBinding.recvCatalogue.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvCatalogue.setLayoutManager(new LinearLayoutManager(context()));
        cartoonReadrChapterAdapter = new CartoonReadrChapterAdapter(R.layout.item_cartoon_readr_chapter);
        cartoonReadrChapterAdapter.setList(chaptersList);
        dataBinding.recvCatalogue.setAdapter(cartoonReadrChapterAdapter);
        // The 400 ms delay lets the sheet finish closing before a buy dialog or reload starts.
        // oldPosition keeps the chapter being read, so a cancel returns to it.
        cartoonReadrChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            oldPosition = currentPosition;
            currentPosition = position;
            closeCatalogue();
            new Handler().postDelayed(() -> {
                switchChapterList(position);
            }, 400);
        });


        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }


        });
    }


    private void initCartoon() {
        // Opens the chapter at the detail's chapterPosition without the price check in
        // switchChapterList. currentItem is still 0 here, so the chapter opens at its first page.
        // An empty chapter list loads nothing.
        if (chaptersList.size() > 0) {
            dataBinding.tvBookName.setText(chaptersList.get(cartoonDetail.getChapterPosition()).getTitle());
            model.cartoonChapterDetail(sharedPreferenceutils.getApiToken(), String.valueOf(chaptersList.get(cartoonDetail.getChapterPosition()).getId()));
        }

    }

    @Override
    protected void onBackPressed() {
        // Back first closes an expanded catalogue. Otherwise, or before the chapters (and the
        // catalogue) have arrived, it saves progress and returns to the detail screen carrying the
        // current cartoonDetail.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            closeCatalogue();
        } else {
            saveWatchRecord();
            startActivity(cartoonDetail);
        }

    }

    public void openCatalogue() {
        // There is no catalogue until the chapters have arrived (initChapter).
        if (behavior == null) {
            return;
        }
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * Stops at the first chapter; oldPosition is recorded before moving so a refused switch can
     * roll back.
     */
    public void previousChapter() {
        if (currentPosition > 0) {
            oldPosition = currentPosition;
            currentPosition = currentPosition - 1;
            switchChapterList(currentPosition);
        }
    }

    public void nextChapter() {
        // Stops at the last chapter; with no chapters the bound is -1 and nothing moves.
        if (currentPosition < cartoonDetail.getChapters().size() - 1) {
            oldPosition = currentPosition;
            currentPosition = currentPosition + 1;
            switchChapterList(currentPosition);
        }
    }

    /**
     * Chooses among three cases for the chapter at position: priced and matching the first is_buy
     * string shows a buy dialog; priced and matching the second asks the user to log in; anything
     * else, including any chapter with price 0 or less, loads at once. price_money must parse as a
     * number.
     */
    private void switchChapterList(int position) {
        CartoonDetailBean.DetailDTO.ChaptersDTO unitDTO = cartoonDetail.getChapters().get(position);
        Double price = Double.parseDouble(unitDTO.getPrice_money());
        if (price > 0 && unitDTO.getIs_buy().equals("未购买")) {
            VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
            // chaptersList.get(currentPosition) is the same chapter as position, since every
            // caller sets currentPosition to position before calling.
            videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock), chaptersList.get(currentPosition).getPrice_money(), cartoonDetail.getTitle(), chaptersList.get(currentPosition).getTitle()));
            videoBuyDialog.show();
            videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                @Override
                public void confirm() {
                    showLoadingDialog();
                    // The outcome arrives as "cartoonChapterBuy" in onChangedData on success or
                    // showError on refusal.
                    model.cartoonChapterBuy(sharedPreferenceutils.getApiToken(), String.valueOf(unitDTO.getId()));
                }

                @Override
                public void cancel() {
                    currentPosition = oldPosition;
                }
            });
        } else if (price > 0 && unitDTO.getIs_buy().equals("未登录")) {
            // Going back to oldPosition means that after a login the getCartoonDetail reply
            // reopens the chapter being read, not the priced one.
            currentPosition = oldPosition;
            peach();
        } else {
            switchChapter(unitDTO);
            // Clears every check before marking the target, so exactly one catalogue row is
            // highlighted.
            for (int i = 0; i < cartoonDetail.getChapters().size(); i++) {
                cartoonDetail.getChapters().get(i).setCheck(false);
            }
            unitDTO.setCheck(true);
            dataBinding.tvBookName.setText(unitDTO.getTitle());
            cartoonReadrChapterAdapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvCatalogue.getLayoutManager();
            // Middle chapters are placed 55dp below the list top, so the row before stays visible;
            // for chapter 5 of 20 the row's top sits 55dp down. The first and last chapters are
            // placed at offset 0.
            if (position != 0 && position != cartoonDetail.getChapters().size() - 1) {
                layoutManager.scrollToPositionWithOffset(position, Utils.dp2px(context(), 55));
            } else {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }


    private void switchChapter(CartoonDetailBean.DetailDTO.ChaptersDTO unitDTO) {
        // Reset so show() opens the new chapter at page 0.
        currentItem = 0;
        showLoadingDialog();
        model.cartoonChapterDetail(sharedPreferenceutils.getApiToken(), String.valueOf(unitDTO.getId()));
    }

    public void closeCatalogue() {
        // Collapses the sheet rather than returning it to the hidden state set in initChapter.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }


    public void finish() {
        // Progress is saved before leaving, so the record holds the chapter on screen.
        saveWatchRecord();
        doleft();
    }

    private void saveWatchRecord() {
        // Looks up this user's comic records and matches this comic by id. A match gets its time
        // and chapter updated; otherwise a full record is inserted.
        List<WatchRecord> list = watchRecordDaoUtils.queryByQueryCartoon(sharedPreferenceutils.getUserId());
        WatchRecord watchRecord = null;
        boolean status = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == cartoonDetail.getId()) {
                watchRecord = list.get(i);
                status = true;
                break;
            }
        }
        if (status) {
            watchRecord.setTime(Utils.getLocationTime());
            // currentPosition is saved, which after a cancelled or refused purchase is already
            // back on the chapter being read.
            watchRecord.setChapter(currentPosition);
            watchRecordDaoUtils.update(watchRecord);
        } else {
            watchRecord = new WatchRecord();
            watchRecord.setUserId(sharedPreferenceutils.getUserId());
            watchRecord.setId(cartoonDetail.getId());
            watchRecord.setTitle(cartoonDetail.getTitle());
            watchRecord.setCover(cartoonDetail.getCover());
            watchRecord.setTime(Utils.getLocationTime());
            //漫画2
            watchRecord.setType("2");
            watchRecord.setChapter(currentPosition);
            watchRecordDaoUtils.insert(watchRecord);
        }
    }


    /**
     * Opens the login dialog; its register and forgot-password links open the other dialogs, and
     * all of them send their requests through model.
     */
    public void peach() {
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    private void loginDialogClick() {
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String userName, String password) {
                showLoadingDialog();
                model.login(userName, password);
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
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void onConfirm(String userName, String psd, String confirmPsd, String email, String nickName) {
                showLoadingDialog();
                model.register(userName, psd, confirmPsd, email, nickName);
            }

            @Override
            public void login() {
                // Goes back to the login dialog created by peach and wires its listener again.
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }

            }
        });
    }

    private void forgotPwdDialogClick() {
        forgotPwdDialog.setOnClickListener((email, userName) -> {
            showLoadingDialog();
            model.forget(userName, email);
        });
    }


    @Override
    public void showError(String methodName, String code, String msg) {
        // Maps server error codes to toasts per request; any request or code not listed for
        // cartoonCollection, userInfo or cartoonChapterBuy falls through to the base handler.
        switch (methodName) {
            case "cartoonCollection":
                // 202 reports removal from favourites rather than a failure.
                if (code.equals("202")) {
                    hideLoadingDialog();
                    toast(context().getString(R.string.Removed_From_Favourites));
                } else {
                    super.showError(methodName, code, msg);
                }
                break;
            case "register":
                hideLoadingDialog();
                // Codes 201 to 208 each have a message; any other code only hides the loading
                // dialog, with no toast.
                if (code.equals("201")) {
                    toast(context().getString(R.string.username_cannot_be_empty));
                } else if (code.equals("202")) {
                    toast(context().getString(R.string.password_cannot_be_empty));
                } else if (code.equals("203")) {
                    toast(context().getString(R.string.password_confirm_is_required));
                } else if (code.equals("204")) {
                    toast(context().getString(R.string.passwords_entered_did_not_match));
                } else if (code.equals("205")) {
                    toast(context().getString(R.string.email_is_required));
                } else if (code.equals("206")) {
                    toast(context().getString(R.string.nickname_is_required));
                } else if (code.equals("207")) {
                    toast(context().getString(R.string.this_name_has_been_occupied_please_pick_another_one));
                } else if (code.equals("208")) {
                    toast(context().getString(R.string.connection_timeout_please_try_again_to_register));
                }
                break;
            case "forget":
                hideLoadingDialog();
                // Only 201 and 202 show a toast; other codes just hide the dialog.
                if (code.equals("201")) {
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                } else if (code.equals("202")) {
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                }
                break;
            case "userInfo":
                // Code 101 means the session is no longer valid. Stored preferences are cleared,
                // and the reader goes on as it does without a token, with the list passed in.
                if (code.equals("101")) {
                    hideLoadingDialog();
                    sharedPreferenceutils.clear();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                    initChapter();
                    initCartoon();
                } else {
                    super.showError(methodName, code, msg);
                }
                break;
            case "login":
                hideLoadingDialog();
                // Codes 201 to 204 name the bad field; other codes only hide the dialog, and the
                // login dialog stays open.
                if (code.equals("201")) {
                    toast(context().getString(R.string.username_is_required));
                } else if (code.equals("202")) {
                    toast(context().getString(R.string.password_is_required));
                } else if (code.equals("203")) {
                    toast(context().getString(R.string.username_cannot_be_found));
                } else if (code.equals("204")) {
                    toast(context().getString(R.string.password_error));
                }
                break;
            case "cartoonChapterBuy":
                // Code 201 is treated as not enough balance; the dialog's action opens recharge.
                // A refused chapter, for whatever reason, is not opened, so the reader stays on
                // oldPosition.
                currentPosition = oldPosition;
                if (code.equals("201")) {
                    hideLoadingDialog();
                    VideoBuyFailDialog videoBuyFailDialog = new VideoBuyFailDialog(context());
                    videoBuyFailDialog.show();
                    videoBuyFailDialog.setOnListener(() -> {
                        // Opens recharge with the user info from the userInfo reply.
                        startActivity(RechargeActivity.class, userInfoBean);
                    });
                } else {
                    super.showError(methodName, code, msg);
                }
                break;
            default:
                super.showError(methodName, code, msg);
                break;
        }
    }


    @Override
    public void onChangedData(String methodName, BaseResponseModel baseResponseModel) {
        switch (methodName) {
            case "register":
                // After registering, the token and user id are stored and user info is requested,
                // which chains into getCartoonDetail and rebuilds the reader with this user's
                // purchase states.
                sharedPreferenceutils.setApiToken(baseResponseModel.getApi_token());
                sharedPreferenceutils.setUserId(baseResponseModel.getUser_id());
                registerDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                toast(context().getString(R.string.register_successfully));
                break;
            case "login":
                // Same chain as register: user info, then the cartoon detail, then a rebuilt
                // catalogue and chapter.
                sharedPreferenceutils.setApiToken(baseResponseModel.getApi_token());
                sharedPreferenceutils.setUserId(baseResponseModel.getUser_id());
                loginDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                toast(context().getString(R.string.login_successfully));
                break;
            case "forget":
                toast(baseResponseModel.getMsg());
                hideLoadingDialog();
                break;
            case "userInfo":
                userInfoBean = GsonParse.parseJsonWithGson(baseResponseModel.getData(), UserInfoBean.class);
                // The detail is refetched with the token so the chapters' is_buy values match the
                // signed-in user.
                model.getCartoonDetail(sharedPreferenceutils.getApiToken(), String.valueOf(cartoonDetail.getId()));
                break;
            case "getCartoonDetail":
                cartoonDetailBean = GsonParse.parseJsonWithGson(baseResponseModel.getData(), CartoonDetailBean.class);
                cartoonDetail = cartoonDetailBean.getDetail();
                // Keeps the reader's position across the reload so initCartoon opens the same
                // chapter and the catalogue highlights it.
                cartoonDetail.setChapterPosition(currentPosition);
                cartoonDetail.getChapters().get(currentPosition).setCheck(true);
                initChapter();
                initCartoon();
                hideLoadingDialog();
                break;
            case "cartoonChapterDetail":
                // Each entry's content is taken as one image URL, in the order received.
                List<CartoonChapterDetailBean> list = GsonParse.parseArrayJsonWithGson(baseResponseModel.getData(), CartoonChapterDetailBean.class);
                List<String> imageList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    imageList.add(list.get(i).getContent());
                }
                show(imageList);
                hideLoadingDialog();
                break;
            case "cartoonChapterBuy":
                hideLoadingDialog();
                VideoBuySuccessDialog videoBuySuccessDialog = new VideoBuySuccessDialog(context());
                videoBuySuccessDialog.show();
                videoBuySuccessDialog.setOnListener(() -> {
                    // The chapter is marked with the status string written after purchase, which
                    // matches neither guarded case, so the switchChapterList call below loads it.
                    cartoonDetail.getChapters().get(currentPosition).setIs_buy("已购买");
                    for (int i = 0; i < cartoonReadrChapterAdapter.getData().size(); i++) {
                        cartoonReadrChapterAdapter.getData().get(i).setCheck(false);
                    }
                    chaptersList.get(currentPosition).setCheck(true);
                    cartoonReadrChapterAdapter.notifyDataSetChanged();
                    switchChapterList(currentPosition);
                });
                break;
        }
    }


    /**
     * Replaces the pager adapter on each chapter load. The previous chapter's page listener is
     * removed before a fresh one is added, so only one listens.
     */
    private void show(List<String> list) {
        // Each URL is used as both thumbnail and full image.
        List<ImageInfo> imageInfos = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(list.get(i));
            imageInfo.setOriginUrl(list.get(i));
            imageInfos.add(imageInfo);

        }
        imagePreviewAdapter = new ImagePreviewAdapter(context(), imageInfos);
        dataBinding.viewPager.setAdapter(imagePreviewAdapter);
        // Jumps without animation to currentItem, which is 0 after switchChapter.
        dataBinding.viewPager.setCurrentItem(currentItem, false);
        dataBinding.viewPager.clearOnPageChangeListeners();
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page events are passed on to the ImagePreview listener only when one is
                // registered.
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageSelected(position);
                }

                // Records the visible page so show() can return to it when called again without
                // switchChapter.
                currentItem = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (ImagePreview.getInstance().getBigImagePageChangeListener() != null) {
                    ImagePreview.getInstance().getBigImagePageChangeListener().onPageScrollStateChanged(state);
                }
            }
        });

    }


}
