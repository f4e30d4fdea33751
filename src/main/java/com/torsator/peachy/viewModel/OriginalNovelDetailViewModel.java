/*
 * Drives the detail screen of an original novel. getViewData loads the signed-in user's info when
 * a token is stored, then the novel detail, and onChangedData and showError route each server
 * reply by its api code. The horizontal chapter strip reacts to a tap in one of three ways: it
 * offers a paid chapter for sale, asks a guest to log in, or opens the reader with request code 1.
 * chapterPosition carries a chosen chapter across these round trips, since a login or a purchase
 * ends in a fresh detail load that offers the chapter again or opens it. The reader's result and
 * the stored watch record decide which chapter is checked and scrolled into view.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.OriginalNovelReadActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.adapter.OriginalNovelDetailChapterAdapter;
import com.torsator.peachy.base.BaseApplication;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.OriginalNovelDetailBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.databinding.ActivityOriginalNovelDetailBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.dialog.VideoBuyDialog;
import com.torsator.peachy.dialog.VideoBuyFailDialog;
import com.torsator.peachy.dialog.VideoBuySuccessDialog;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.OriginalNovelDetailModel;
import com.torsator.peachy.utils.NetworkUtils;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.RecyclerViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class OriginalNovelDetailViewModel extends BaseViewModel<ActivityOriginalNovelDetailBinding, OriginalNovelDetailModel> {
    private LoginDialog loginDialog;
    private RegisterDialog registerDialog;
    private ForgotPwdDialog forgotPwdDialog;
    /**
     * False while the introduction is clipped to three lines; openIntroduce flips it.
     */
    public ObservableField<Boolean> openState = new ObservableField<>(false);
    /**
     * Starts unset. The detail reply sets it from the server's collection string, and the
     * collection request sets it true on success or false on code 202.
     */
    public ObservableField<Boolean> collection = new ObservableField<>();
    /**
     * Read from the extra model in getViewData and sent with every detail request;
     * selectWatchRecord parses it as an int.
     */
    private String novelId = "";
    private OriginalNovelDetailBean originalNovelDetailBean = null;
    /**
     * Holds the same chapter objects as the detail bean, because addAll copies references. A check
     * flag set here is therefore also on the detail handed to the reader.
     */
    private List<OriginalNovelDetailBean.DetailDTO.ChaptersDTO> chatperList = new ArrayList<>();
    private OriginalNovelDetailChapterAdapter originalNovelDetailChapterAdapter;
    /**
     * -1 means no chapter is pending. A tap, the watch record or the reader's result sets it, and
     * every detail reply replays a value of 0 or more.
     */
    private int chapterPosition = -1;
    /**
     * The last user info parsed from the userInfo reply; it is passed to RechargeActivity when a
     * chapter buy fails with code 201.
     */
    private UserInfoBean userInfoBean;

    public OriginalNovelDetailViewModel(@NonNull Application application, LifecycleOwner lifecycleOwner, ModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected OriginalNovelDetailModel createModel(@NonNull Application application) {
        return new OriginalNovelDetailModel(application, this);
    }

    @Override
    protected void getViewData() {
        // Runs before the requests below, whose detail reply ends in selectWatchRecord and its
        // query through watchRecordDaoUtils.
        openWatchRecordSqlite();
        novelId = getExtraModel().baseNovelId;
        // The adapter must exist before the detail reply calls setList on it.
        initChapter();
        // Hidden by the detail reply or by the error handlers.
        showLoadingDialog();
        // With a token, the userInfo reply requests the detail itself, so user info is parsed
        // first. A guest requests the detail at once, passing whatever token value is stored.
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            model.userInfo(sharedPreferenceutils.getApiToken());
        } else {
            model.originalBookDetail(novelId, sharedPreferenceutils.getApiToken());
        }
    }

    public void openIntroduce() {
        // openState starts false, so the first call lifts the line limit and the second restores
        // three lines.
        if (!openState.get()) {
            dataBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            dataBinding.tvContent.setMaxLines(3);
        }
        openState.set(!openState.get());
    }

    public void novelRead() {
        // A result of -1 from getNetWorkInfo is treated as no connection and shows the network
        // error toast.
        if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
            toast(context().getString(R.string.network_error));
            return;
        }
        // novelRead does nothing until the detail has arrived to hand to the reader.
        if (originalNovelDetailBean == null) {
            return;
        }
        // Opens the reader without a result, using the chapter position last stored on the detail
        // by a tap, the watch record or the reader's result.
        startActivity(OriginalNovelReadActivity.class, originalNovelDetailBean.getDetail());
    }

    public void collection() {
        if (originalNovelDetailBean != null) {
            // Without a token, the login dialog is shown instead of calling the server. The detail
            // reload after that login replays no chapter: no chapter tap waits for it.
            if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
                chapterPosition = -1;
                peach();
                return;
            }
            showLoadingDialog();
            // One endpoint both adds and removes: success sets collection true, while showError
            // treats code 202 as removed and sets it false.
            model.originalBookCollection(String.valueOf(originalNovelDetailBean.getDetail().getId()), sharedPreferenceutils.getApiToken());
        }

    }

    // Shows the login dialog.
    public void peach() {
        // A new dialog is created on each call, and loginDialog keeps the latest one so the
        // register dialog can show it again.
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    private void loginDialogClick() {
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String User_xt, String Password) {
                showLoadingDialog();
                // Success is handled in onChangedData, which stores the session and reloads user
                // info and then the detail.
                model.login(User_xt, Password);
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
            public void onConfirm(String Username, String Password, String Email, String Nickname, String ConfirmPassword) {
                showLoadingDialog();
                model.register(Username, Password, Email, Nickname, ConfirmPassword);
            }

            @Override
            public void login() {
                // Returns to the login dialog that opened this one and attaches a fresh listener
                // to it.
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }
            }
        });
    }

    private void forgotPwdDialogClick() {
        forgotPwdDialog.setOnClickListener((username, email) -> {
            showLoadingDialog();
            // The model takes email first, so the lambda's two values are passed in reverse order.
            model.forget(email, username);
        });
    }

    private void initChapter() {
        ((SimpleItemAnimator) dataBinding.recvChapter.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvChapter.addItemDecoration(new RecyclerViewDecoration(Utils.dp2px(context(), 5), 0));
        // A horizontal strip that refuses vertical scrolling.
        dataBinding.recvChapter.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        originalNovelDetailChapterAdapter = new OriginalNovelDetailChapterAdapter(R.layout.item_original_novel_detail_chapter);
        dataBinding.recvChapter.setAdapter(originalNovelDetailChapterAdapter);
        originalNovelDetailChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            OriginalNovelDetailBean.DetailDTO.ChaptersDTO unitDTO = (OriginalNovelDetailBean.DetailDTO.ChaptersDTO) adapter.getData().get(position);
            // Stored before branching, so a login or purchase started below is replayed on this
            // chapter when the next detail reply arrives.
            chapterPosition = position;
            // parseDouble throws on a price that is not a number. For example, "0" skips both paid
            // branches and opens the reader, while "5" with the first status tested offers a
            // purchase.
            Double chapterPrice = Double.parseDouble(unitDTO.getPrice_money());
            // A paid chapter not yet bought: confirm sends its id with the token, and success or
            // failure comes back as an originalNovelChapterBuy reply.
            if (chapterPrice > 0 && unitDTO.getIs_buy_book().equals("未购买")) {
                VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
                // The format string takes the price, the novel title and the chapter title, in
                // that order.
                videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock), unitDTO.getPrice_money(), originalNovelDetailBean.getDetail().getTitle(), unitDTO.getTitle()));
                videoBuyDialog.show();
                videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                    @Override
                    public void confirm() {
                        showLoadingDialog();
                        model.originalNovelChapterBuy(sharedPreferenceutils.getApiToken(), String.valueOf(unitDTO.getId()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else if (chapterPrice > 0 && unitDTO.getIs_buy_book().equals("未登录")) {
                // A paid chapter tapped by a guest shows the login dialog. chapterPosition stays
                // set, so the detail reload after login offers or opens this chapter.
                peach();
                return;
            } else {
                // A free or already-bought chapter: every flag is cleared so only the tapped
                // chapter ends up checked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((OriginalNovelDetailBean.DetailDTO.ChaptersDTO) (adapter.getData().get(i))).setCheck(false);
                }
                unitDTO.setCheck(true);

                if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
                    toast(context().getString(R.string.network_error));
                    return;
                }
                if (originalNovelDetailBean == null) {
                    return;
                }
                originalNovelDetailBean.getDetail().setChapterPosition(position);
                // Request code 1 is what onActivityResult checks for, and the detail carries the
                // tapped index set just above.
                startActivityForResult(OriginalNovelReadActivity.class, originalNovelDetailBean.getDetail(), 1);
                // Redraws all rows so the new check flag shows.
                originalNovelDetailChapterAdapter.notifyDataSetChanged();
            }
        });
    }

    private void selectWatchRecord() {
        // Records for the current user id; the first one whose id equals this novel's id supplies
        // the chapter.
        List<WatchRecord> list = watchRecordDaoUtils.queryByQueryOriginalNovel(sharedPreferenceutils.getUserId());
        for (int i = 0; i < list.size(); i++) {
            // novelId must be a numeric string; Integer.parseInt throws on anything else,
            // including the empty default. The record is taken only while no chapter has been
            // chosen here, so it does not replace a tapped chapter whose buy is still pending.
            if (chapterPosition < 0 && list.get(i).getId() == Integer.parseInt(novelId)) {
                chapterPosition = list.get(i).getChapter();
                break;
            }
        }
        // Stays -1 when nothing was pending and no record matched, leaving the strip unchecked and
        // unscrolled.
        if (chapterPosition >= 0) {
            // The index must lie within chatperList. The element is shared with the detail bean,
            // so the reader sees the same flag.
            chatperList.get(chapterPosition).setCheck(true);
            LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
            // With 10 chapters, index 0 or 9 scrolls with offset 0 from the start edge. Index 4 is
            // placed 55dp in, so part of the chapter before it still shows.
            if (chapterPosition == 0 || chapterPosition == chatperList.size() - 1) {
                layoutManager.scrollToPositionWithOffset(chapterPosition, 0);
            } else {
                layoutManager.scrollToPositionWithOffset(chapterPosition, Utils.dp2px(context(), 55));
            }
            // novelRead then opens this chapter.
            originalNovelDetailBean.getDetail().setChapterPosition(chapterPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code 1 used when opening the reader; with no data, the strip is left
        // as it was.
        if (requestCode == 1 && data != null) {
            // The reader sends back its detail under these bundle and extra keys, and its chapter
            // list, check flags included, replaces this one.
            OriginalNovelDetailBean.DetailDTO mDetailsBean = (OriginalNovelDetailBean.DetailDTO) data.getBundleExtra("BUNDLE_NAME").getSerializable("EXTRA_MODEL");
            chatperList.clear();
            chatperList.addAll(mDetailsBean.getChapters());
            originalNovelDetailChapterAdapter.setList(chatperList);
            // The first checked chapter becomes chapterPosition. If none is checked, the previous
            // value is kept and still used below.
            for (int i = 0; i < chatperList.size(); i++) {
                if (chatperList.get(i).isCheck()) {
                    chapterPosition = i;
                    break;
                }
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
            if (chapterPosition == 0 || chapterPosition == chatperList.size() - 1) {
                layoutManager.scrollToPositionWithOffset(chapterPosition, 0);
            } else {
                layoutManager.scrollToPositionWithOffset(chapterPosition, Utils.dp2px(context(), 55));
            }
            // Later novelRead calls open the chapter the reader left checked.
            originalNovelDetailBean.getDetail().setChapterPosition(chapterPosition);
        }
    }

    @Override
    public void showError(String apiCode, String code, String msg) {
        // Each api code has its own messages, and cases that don't return fall through to
        // BaseViewModel's showError.
        switch (apiCode) {
            case "login":
                // For login, register and forget, an unlisted code hides the loader without a
                // toast and skips the default handling.
                hideLoadingDialog();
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
            case "register":
                hideLoadingDialog();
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
                if (code.equals("201")) {
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                } else if (code.equals("202")) {
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                }
                break;
            case "userInfo":
                // Code 101 on user info clears the stored session and shows the
                // signed-in-elsewhere message without the default handling; the detail is then
                // loaded as a guest's.
                if (code.equals("101")) {
                    hideLoadingDialog();
                    sharedPreferenceutils.clear();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                    model.originalBookDetail(novelId, sharedPreferenceutils.getApiToken());
                    return;
                }
                super.showError(apiCode, code, msg);
                break;
            case "originalBookCollection":
                // 202 means the novel was removed from favourites, so collection is set false and
                // no error is shown.
                if (code.equals("202")) {
                    hideLoadingDialog();
                    toast(context().getString(R.string.Removed_From_Favourites));
                    collection.set(false);
                    return;
                }
                super.showError(apiCode, code, msg);
                break;
            case "originalNovelChapterBuy":
                // 201 opens the failure dialog, whose button leads to RechargeActivity with the
                // last parsed user info. The pending chapterPosition is kept.
                if (code.equals("201")) {
                    hideLoadingDialog();
                    VideoBuyFailDialog videoBuyFailDialog = new VideoBuyFailDialog(context());
                    videoBuyFailDialog.show();
                    videoBuyFailDialog.setOnListener(() -> {
                        startActivity(RechargeActivity.class, userInfoBean);
                    });
                    return;
                }
                super.showError(apiCode, code, msg);
                break;
            default:
                super.showError(apiCode, code, msg);
                break;
        }
    }

    @Override
    public void onChangedData(String apiCode, BaseResponseModel result) {
        // Success replies are handled by api code, and an unlisted code is ignored.
        switch (apiCode) {
            case "login":
                // Stores the session, then reloads user info, whose reply requests the detail. The
                // loader stays up until the detail reply hides it.
                sharedPreferenceutils.setApiToken(result.getApi_token());
                sharedPreferenceutils.setUserId(result.getUser_id());
                loginDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                toast(context().getString(R.string.login_successfully));
                break;
            case "register":
                // Stores the session as login does, but no reload is requested here.
                sharedPreferenceutils.setApiToken(result.getApi_token());
                sharedPreferenceutils.setUserId(result.getUser_id());
                registerDialog.dismiss();
                hideLoadingDialog();
                toast(context().getString(R.string.register_successfully));
                break;
            case "forget":
                // Shows the server's own message text rather than a fixed string.
                toast(result.getMsg());
                hideLoadingDialog();
                break;
            case "originalBookCollection":
                hideLoadingDialog();
                toast(context().getString(R.string.Saved_To_Favourites));
                collection.set(true);
                break;
            case "userInfo":
                // Kept for the recharge screen. The detail is requested only after this parse, so
                // user info is always ready first on this path.
                userInfoBean = GsonParse.parseJsonWithGson(result.getData(), UserInfoBean.class);
                model.originalBookDetail(novelId, sharedPreferenceutils.getApiToken());
                break;
            case "originalBookDetail":
                originalNovelDetailBean = GsonParse.parseJsonWithGson(result.getData(), OriginalNovelDetailBean.class);
                dataBinding.setData(originalNovelDetailBean.getDetail());
                dataBinding.setAuthor(originalNovelDetailBean.getDetail().getAuthor());
                // Only the exact string "true" counts as collected; any other value sets false.
                collection.set(originalNovelDetailBean.getDetail().getCheck_collection().equals("true") ? true : false);
                chatperList.clear();
                chatperList.addAll(originalNovelDetailBean.getDetail().getChapters());
                originalNovelDetailChapterAdapter.setList(chatperList);
                // Replays a pending chapter. After a login, the chapter tapped as a guest is
                // offered again if it is still unbought; after a purchase, the reload finds it
                // bought and opens the reader.
                if (chapterPosition >= 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recvChapter.getLayoutManager();
                    if (chapterPosition == 0 || chapterPosition == chatperList.size() - 1) {
                        layoutManager.scrollToPositionWithOffset(chapterPosition, 0);
                    } else {
                        layoutManager.scrollToPositionWithOffset(chapterPosition, Utils.dp2px(context(), 55));
                    }
                    // Uses the same test as a tap (a positive parsed price and the buy-status
                    // string), applied to the fresh chapter list at the pending position.
                    if (Double.valueOf(Double.parseDouble(originalNovelDetailBean.getDetail().getChapters().get(chapterPosition).getPrice_money())) > 0
                            && originalNovelDetailBean.getDetail().getChapters().get(chapterPosition).getIs_buy_book().equals("未购买")) {
                        VideoBuyDialog videoBuyDialog = new VideoBuyDialog(context());
                        videoBuyDialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock), originalNovelDetailBean.getDetail().getChapters().get(chapterPosition).getPrice_money(), originalNovelDetailBean.getDetail().getTitle(), originalNovelDetailBean.getDetail().getChapters().get(chapterPosition).getTitle()));
                        videoBuyDialog.show();
                        videoBuyDialog.setOnListener(new VideoBuyDialog.OnListener() {
                            @Override
                            public void confirm() {
                                showLoadingDialog();
                                // Reads chapterPosition when confirm is pressed, not when the
                                // dialog was built.
                                model.originalNovelChapterBuy(sharedPreferenceutils.getApiToken(), String.valueOf(originalNovelDetailBean.getDetail().getChapters().get(chapterPosition).getId()));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        // The loop then clears every row, and the detail's entry at the same
                        // index, which is the same object, is set again, so only the pending
                        // chapter stays checked.
                        chatperList.get(chapterPosition).setCheck(true);
                        for (int i = 0; i < originalNovelDetailChapterAdapter.getData().size(); i++) {
                            originalNovelDetailChapterAdapter.getData().get(i).setCheck(false);
                        }
                        originalNovelDetailBean.getDetail().getChapters().get(chapterPosition).setCheck(true);

                        if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
                            toast(context().getString(R.string.network_error));
                            return;
                        }
                        if (originalNovelDetailBean == null) {
                            return;
                        }
                        originalNovelDetailBean.getDetail().setChapterPosition(chapterPosition);
                        // Opens the reader for a result again with request code 1.
                        startActivityForResult(OriginalNovelReadActivity.class, originalNovelDetailBean.getDetail(), 1);
                        originalNovelDetailChapterAdapter.notifyDataSetChanged();
                    }
                }
                // Runs after the replay above and sets chapterPosition to the chapter saved in the
                // watch record for this user and novel, if no chapter has been chosen here.
                selectWatchRecord();
                // Closes the loader opened in getViewData, by login, or by the success dialog's
                // reload.
                hideLoadingDialog();
                break;
            case "originalNovelChapterBuy":
                hideLoadingDialog();
                // The success dialog's button reloads user info and then the detail, so the replay
                // above sees the chapter's new buy status and opens it.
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
