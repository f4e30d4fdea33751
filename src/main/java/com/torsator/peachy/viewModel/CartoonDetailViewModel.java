/*
 * Drives a comic detail screen. It loads the user and the comic's details, binds them to the
 * layout and shows the chapters in a horizontal row. It also handles favouriting, login,
 * registration, password reset, chapter purchase and opening the reader. Requests go out through
 * the model and come back to onChangedData or showError under a key named after the call. When a
 * token is stored, user info is fetched first and its success then fetches the detail; login,
 * registration and a finished purchase rerun that chain. chapterPosition is shared state: a tapped
 * chapter is kept there so the next detail load can replay it, and watch records and reader
 * results also set it.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.CartoonReadActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.adapter.CartoonDetailChapterAdapter;
import com.torsator.peachy.base.BaseApplication;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.CartoonDetailBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.databinding.ActivityCartoonDetailBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.dialog.VideoBuyDialog;
import com.torsator.peachy.dialog.VideoBuyFailDialog;
import com.torsator.peachy.dialog.VideoBuySuccessDialog;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.CartoonDetailModel;
import com.torsator.peachy.utils.NetworkUtils;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.RecyclerViewDecoration;

import java.util.ArrayList;
import java.util.List;

public class CartoonDetailViewModel extends BaseViewModel<ActivityCartoonDetailBinding, CartoonDetailModel> {
    /**
     * Built in initChapter and given chatperList, which is refilled on each detail load and each
     * return from the reader.
     */
    private CartoonDetailChapterAdapter cartoonDetailChapterAdapter;
    public ObservableField<Boolean> openState = new ObservableField<>(false);//开启状态
    public ObservableField<Boolean> collection = new ObservableField<>();//收藏状态
    /**
     * Replaced on every peach call; registerDialogClick reshows this same instance, and login
     * success dismisses it.
     */
    private LoginDialog loginDialog;
    private RegisterDialog registerDialog;
    private ForgotPwdDialog forgotPwdDialog;
    /**
     * Read from the extra model in getViewData and sent with every detail and favourite request;
     * selectWatchRecord parses it as an int.
     */
    private String cartoonId = "";
    /**
     * Set on userInfo success and handed to the recharge screen after a failed purchase; it stays
     * null until a user info load succeeds.
     */
    private UserInfoBean userInfoBean;
    /**
     * Null until the first detail load; cartoonRead and the tap-to-read path stop while it is
     * null.
     */
    private CartoonDetailBean cartoonDetailBean = null;
    /**
     * After a detail load it holds the same chapter objects as the detail, because addAll copies
     * references, so check flags set through either one are shared.
     */
    private List<CartoonDetailBean.DetailDTO.ChaptersDTO> chatperList = new ArrayList<>();
    /**
     * Index of the chosen chapter, or -1 for none. A tap sets it before any buy or login, so the
     * next getCartoonDetail result can replay that chapter.
     */
    private int chapterPosition = -1;

    public CartoonDetailViewModel(Application application, LifecycleOwner lifecycleOwner, ModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected CartoonDetailModel createModel(Application application) {
        // Results of the model's requests are handled below, under keys named after those calls.
        return new CartoonDetailModel(application, this);
    }

    @Override
    protected void getViewData() {
        // The watch record database must be open before a detail result reaches selectWatchRecord.
        openWatchRecordSqlite();
        cartoonId = getExtraModel().baseCartoonId;
        // The adapter must exist before any detail result calls setList on it.
        initChapter();
        showLoadingDialog();
        // With a token, user info comes first and its success handler requests the detail. The
        // loading dialog shown above stays up until the detail handler hides it.
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            model.userInfo(sharedPreferenceutils.getApiToken());
        } else {
            model.getCartoonDetail(sharedPreferenceutils.getApiToken(), cartoonId);
        }
    }

    /**
     * 简介切换
     */
    public void openIntroduce() {
        // openState starts false, so the first call expands the text to unlimited lines and the
        // next one collapses it back to three.
        if (!openState.get()) {
            dataBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            dataBinding.tvContent.setMaxLines(3);
        }
        openState.set(!openState.get());
    }

    /**
     * 漫画阅读
     */
    public void cartoonRead() {
        // A result of -1 from getNetWorkInfo is treated as no connection.
        if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
            toast(context().getString(R.string.network_error));
            return;
        }
        if (cartoonDetailBean == null) {
            return;
        }
        // The detail passed along carries the chapterPosition last set on it by a watch record, a
        // tap or a reader return.
        startActivity(CartoonReadActivity.class, cartoonDetailBean.getDetail());
    }

    /**
     * 收藏
     */
    public void collection() {
        // One request serves both adding and removing: success is shown as saved, and error code
        // 202 as removed.
        if (!Utils.isEmpty(cartoonId)) {
            //用户未登录
            // The detail reload after that login replays no chapter: no chapter tap waits for it.
            if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
                chapterPosition = -1;
                peach();//开启登录页面
            } else {
                showLoadingDialog();
                model.cartoonCollection(sharedPreferenceutils.getApiToken(), cartoonId);
            }
        }
    }


    /**
     * 打开登录pop
     */
    public void peach() {
        // A new dialog is made on every call and its listener is attached after show; the field
        // keeps only the newest one.
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    /**
     * 登录点击事件
     */
    private void loginDialogClick() {
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onConfirm(String username, String password) {
                // The loading dialog stays up through login, user info and the detail reload; the
                // detail handler or a login error hides it.
                showLoadingDialog();
                model.login(username, password);
            }

            @Override
            public void register() {
                // The register and password-reset dialogs are also recreated on every tap.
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
        });
    }

    /**
     * 忘记密码点击事件
     */
    private void forgotPwdDialogClick() {
        forgotPwdDialog.setOnClickListener((mobile, verifyCode) -> {
            showLoadingDialog();
            // forget takes the verify code first, then the mobile value.
            model.forget(verifyCode, mobile);
        });
    }

    /**
     * 注册点击事件
     */
    private void registerDialogClick() {
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void login() {
                if (loginDialog != null) {
                    // Reshows the login dialog that this register dialog was opened from, and
                    // attaches its listener again.
                    loginDialog.show();
                    loginDialogClick();
                }
            }

            @Override
            public void onConfirm(String invitationCode, String username, String email, String password, String re_password) {
                showLoadingDialog();
                model.register(invitationCode, username, email, password, re_password);
            }
        });
    }

    /**
     * recycler
     */
    private void initChapter() {
        ((SimpleItemAnimator) dataBinding.recvChapter.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvChapter.addItemDecoration(new RecyclerViewDecoration(Utils.dp2px(context(), 5), 0));
        // A horizontal row of chapters with vertical scrolling turned off. Change animations are
        // disabled just above, so rebinding the check flags does not cross-fade the items.
        dataBinding.recvChapter.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cartoonDetailChapterAdapter = new CartoonDetailChapterAdapter(R.layout.item_cartoon_detail_chapter);
        dataBinding.recvChapter.setAdapter(cartoonDetailChapterAdapter);
        cartoonDetailChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartoonDetailBean.DetailDTO.ChaptersDTO unitDTO = (CartoonDetailBean.DetailDTO.ChaptersDTO) adapter.getData().get(position);
            // Set before branching, so a buy or login started here is replayed by the next detail
            // load. Example: tapping a paid, unbought chapter at index 3 opens the buy dialog;
            // after purchase, the success dialog reloads user info, the detail arrives with index
            // 3 bought, and the reader opens on it.
            chapterPosition = position;
            // price_money must parse as a number, or parseDouble throws. A price of 0 skips both
            // the buy branch and the login branch.
            Double d = Double.parseDouble(unitDTO.getPrice_money());
            // The is_buy text carries the state: the first literal is the not-bought value and the
            // second the not-logged-in value. Any other value, or a free chapter, opens the
            // reader.
            if (d > 0 && unitDTO.getIs_buy().equals("未购买")) {
                VideoBuyDialog dialog = new VideoBuyDialog(context());
                dialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock), unitDTO.getPrice_money(), cartoonDetailBean.getDetail().getTitle(), unitDTO.getTitle()));
                dialog.show();
                dialog.setOnListener(new VideoBuyDialog.OnListener() {
                    @Override
                    public void confirm() {
                        showLoadingDialog();
                        // Sends the chapter id; the result comes back under cartoonChapterBuy.
                        model.cartoonChapterBuy(sharedPreferenceutils.getApiToken(), String.valueOf(unitDTO.getId()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
            } else if (d > 0 && unitDTO.getIs_buy().equals("未登录")) {
                peach();
            } else {
                // Only one chapter stays checked, since all flags are cleared first. The check is
                // set before the network test, so it stays even when the reader does not open.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((CartoonDetailBean.DetailDTO.ChaptersDTO) adapter.getData().get(i)).setCheck(false);
                }
                unitDTO.setCheck(true);
                if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
                    toast(context().getString(R.string.network_error));
                    return;
                }
                if (cartoonDetailBean == null) {
                    return;
                }
                cartoonDetailBean.getDetail().setChapterPosition(position);
                // Request code 1 sends the reader's returned detail to onActivityResult.
                startActivityForResult(CartoonReadActivity.class, cartoonDetailBean.getDetail(), 1);
                cartoonDetailChapterAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 查询当前用户是否存在观看记录
     */
    private void selectWatchRecord() {
        // Looks for the record whose id equals this cartoon id. cartoonId must be numeric, because
        // parseInt throws otherwise. The stored chapter index is taken only while no chapter has
        // been chosen here, so it does not replace a tapped chapter whose buy is still pending.
        List<WatchRecord> list = watchRecordDaoUtils.queryByQueryCartoon(sharedPreferenceutils.getUserId());
        for (int i = 0; i < list.size(); i++) {
            if (chapterPosition < 0 && list.get(i).getId() == Integer.parseInt(cartoonId)) {
                chapterPosition = list.get(i).getChapter();
                break;
            }
        }
        // Example with ten chapters: index 4 scrolls with a 55 dp offset, while index 0 or 9
        // scrolls with no offset.
        if (chapterPosition >= 0) {
            chatperList.get(chapterPosition).setCheck(true);
            ((LinearLayoutManager) dataBinding.recvChapter.getLayoutManager()).scrollToPositionWithOffset(chapterPosition, chapterPosition == 0 || chapterPosition == chatperList.size() - 1 ? 0 : Utils.dp2px(context(), 55));
            // Stored on the detail so that cartoonRead passes this index to the reader.
            cartoonDetailBean.getDetail().setChapterPosition(chapterPosition);
        }
    }

    @Override
    public void showError(String key, String code, String msg) {
        // Keys match the model calls; codes not handled here fall back to BaseViewModel.
        switch (key) {
            case "userInfo":
                // Code 101 means the session ended elsewhere. All preferences are cleared, so the
                // user counts as logged out from then on, and the detail is loaded as a guest's.
                if (code.equals("101")) {
                    hideLoadingDialog();
                    sharedPreferenceutils.clear();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                    model.getCartoonDetail(sharedPreferenceutils.getApiToken(), cartoonId);
                } else {
                    super.showError(key, code, msg);
                }
                break;
            case "login":
                // Codes without a case here show no toast, but the loading dialog is still hidden.
                // The same holds for register and forget below.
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
            case "cartoonCollection":
                // Code 202 reports removal from favourites, so it clears the flag instead of
                // showing an error.
                if (code.equals("202")) {
                    hideLoadingDialog();
                    toast(context().getString(R.string.Removed_From_Favourites));
                    collection.set(false);
                } else {
                    super.showError(key, code, msg);
                }
                break;
            case "cartoonChapterBuy":
                // Code 201 opens a failure dialog whose confirm action opens the recharge screen
                // with the current user info.
                if (code.equals("201")) {
                    hideLoadingDialog();
                    VideoBuyFailDialog dialog = new VideoBuyFailDialog(context());
                    dialog.show();
                    dialog.setOnListener(() -> {
                        startActivity(RechargeActivity.class, userInfoBean);
                    });
                } else {
                    super.showError(key, code, msg);
                }
                break;
            default:
                super.showError(key, code, msg);
                break;
        }
    }

    @Override
    public void onChangedData(String key, BaseResponseModel responseModel) {
        switch (key) {
            case "userInfo":
                // Keeps the user for the recharge screen, then loads the detail so that chapter
                // buy states match this user.
                userInfoBean = GsonParse.parseJsonWithGson(responseModel.getData(), UserInfoBean.class);
                model.getCartoonDetail(sharedPreferenceutils.getApiToken(), cartoonId);
                break;
            case "login":
                // Token and user id are stored before user info is requested, because that request
                // and the later watch-record lookup read them.
                sharedPreferenceutils.setApiToken(responseModel.getApi_token());
                sharedPreferenceutils.setUserId(responseModel.getUser_id());
                loginDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                toast(context().getString(R.string.login_successfully));
                break;
            case "register":
                sharedPreferenceutils.setApiToken(responseModel.getApi_token());
                sharedPreferenceutils.setUserId(responseModel.getUser_id());
                registerDialog.dismiss();
                model.userInfo(sharedPreferenceutils.getApiToken());
                toast(context().getString(R.string.register_successfully));
                break;
            case "forget":
                toast(responseModel.getMsg());
                hideLoadingDialog();
                break;
            case "getCartoonDetail":
                cartoonDetailBean = GsonParse.parseJsonWithGson(responseModel.getData(), CartoonDetailBean.class);
                // Everything is rebound on each load, so a reload after login or purchase
                // refreshes prices and buy states.
                dataBinding.setData(cartoonDetailBean.getDetail());
                dataBinding.setAuthor(cartoonDetailBean.getDetail().getAuthor());
                // check_collection is compared with the text true; any other value counts as not
                // favourited.
                collection.set(cartoonDetailBean.getDetail().getCheck_collection().equals("true") ? true : false);
                chatperList.clear();
                chatperList.addAll(cartoonDetailBean.getDetail().getChapters());
                cartoonDetailChapterAdapter.setList(chatperList);
                // Replays a chosen chapter: one tapped before a login or purchase, or the last one
                // returned by the reader.
                if (chapterPosition >= 0) {
                    ((LinearLayoutManager) dataBinding.recvChapter.getLayoutManager()).scrollToPositionWithOffset(chapterPosition, chapterPosition == 0 || chapterPosition == chatperList.size() - 1 ? 0 : Utils.dp2px(context(), 55));
                    Double d = Double.valueOf(Double.parseDouble(cartoonDetailBean.getDetail().getChapters().get(chapterPosition).getPrice_money()));
                    // If the chapter is still unbought, the buy dialog opens again; cancelling
                    // leaves chapterPosition set.
                    if (d > 0 && cartoonDetailBean.getDetail().getChapters().get(chapterPosition).getIs_buy().equals("未购买")) {
                        VideoBuyDialog dialog = new VideoBuyDialog(context());
                        dialog.setMessage(String.format(context().getString(R.string.use_crystals_to_buy_and_unlock), cartoonDetailBean.getDetail().getChapters().get(chapterPosition).getPrice_money(), cartoonDetailBean.getDetail().getTitle(), cartoonDetailBean.getDetail().getChapters().get(chapterPosition).getTitle()));
                        dialog.show();
                        dialog.setOnListener(new VideoBuyDialog.OnListener() {
                            @Override
                            public void confirm() {
                                showLoadingDialog();
                                // chapterPosition is read when the user confirms, not when the
                                // dialog is built.
                                model.cartoonChapterBuy(sharedPreferenceutils.getApiToken(), String.valueOf(cartoonDetailBean.getDetail().getChapters().get(chapterPosition).getId()));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        chatperList.get(chapterPosition).setCheck(true);
                        // Because chatperList and the detail share the chapter objects, only the
                        // chapter at chapterPosition ends up checked after these steps.
                        for (int i = 0; i < cartoonDetailChapterAdapter.getData().size(); i++) {
                            cartoonDetailChapterAdapter.getData().get(i).setCheck(false);
                        }
                        cartoonDetailBean.getDetail().getChapters().get(chapterPosition).setCheck(true);
                        if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
                            toast(context().getString(R.string.network_error));
                            return;
                        }
                        if (cartoonDetailBean == null) {
                            return;
                        }
                        cartoonDetailBean.getDetail().setChapterPosition(chapterPosition);
                        startActivityForResult(CartoonReadActivity.class, cartoonDetailBean.getDetail(), 1);
                        cartoonDetailChapterAdapter.notifyDataSetChanged();
                    }
                }
                // Runs after the pending chapter is handled. A matching watch record then sets
                // chapterPosition and the selection, if no chapter has been chosen here.
                selectWatchRecord();
                hideLoadingDialog();
                break;
            case "cartoonCollection":
                hideLoadingDialog();
                // Reached only when the server adds the favourite; a removal arrives as error 202.
                toast(context().getString(R.string.Saved_To_Favourites));
                collection.set(true);
                break;
            case "cartoonChapterBuy":
                hideLoadingDialog();
                // Confirming reloads user info, which chains to the detail. With chapterPosition
                // still on the bought chapter, that load opens the reader.
                VideoBuySuccessDialog dialog = new VideoBuySuccessDialog(context());
                dialog.show();
                dialog.setOnListener(() -> {
                    showLoadingDialog();
                    model.userInfo(sharedPreferenceutils.getApiToken());
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the reader, started from a chapter tap or a replay.
            case 1:
                if (data == null) {
                    return;
                }
                // The reader returns its detail under these bundle keys. Its chapters, with the
                // reader's check flags, replace the list.
                Bundle b = data.getBundleExtra("BUNDLE_NAME");
                CartoonDetailBean.DetailDTO cartoonReadBean = (CartoonDetailBean.DetailDTO) b.getSerializable("EXTRA_MODEL");
                chatperList.clear();
                chatperList.addAll(cartoonReadBean.getChapters());
                cartoonDetailChapterAdapter.setList(chatperList);
                // chapterPosition becomes the first checked chapter; if none is checked, it keeps
                // its previous value.
                for (int i = 0; i < chatperList.size(); i++) {
                    if (chatperList.get(i).isCheck()) {
                        chapterPosition = i;
                        break;
                    }
                }
                ((LinearLayoutManager) dataBinding.recvChapter.getLayoutManager()).scrollToPositionWithOffset(chapterPosition, chapterPosition == 0 || chapterPosition == chatperList.size() - 1 ? 0 : Utils.dp2px(context(), 55));
                // Only the position is copied onto the local detail. Its chapters stay the loaded
                // ones, so from here the list and the detail hold separate objects.
                cartoonDetailBean.getDetail().setChapterPosition(chapterPosition);
                break;
        }
    }
}
