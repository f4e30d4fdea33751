/*
 * Drives the novel detail screen. On start it requests the book's detail with the saved API token,
 * and the response fills the layout binding and the favourite flag. Taps on read, favourite and
 * the introduction then act on that state; favouriting without a token opens a login dialog, and
 * the register and forgot-password dialogs chain from it. Each network call shows the loading
 * dialog first. Results return through onChangedData or showError, keyed by the API name, where
 * the loading dialog is hidden and login or register tokens are stored in shared preferences.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.NovelReadActivity;
import com.torsator.peachy.base.BaseApplication;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.NovelDetailBean;
import com.torsator.peachy.databinding.ActivityNovelDetailBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.NovelDetailModel;
import com.torsator.peachy.utils.NetworkUtils;
import com.torsator.peachy.utils.Utils;

/**
 * @desc 小说详情
 */
public class NovelDetailViewModel extends BaseViewModel<ActivityNovelDetailBinding, NovelDetailModel> {

    /**
     * Whether the introduction is expanded. It starts false and openIntroduce unboxes it, so it
     * must never hold null.
     */
    public ObservableField<Boolean> openState = new ObservableField(false);
    /**
     * Favourite state bound to the view. It has no value until the bookDetail response sets it,
     * then becomes true on a successful bookCollection call and false on that call's "201" error.
     */
    public ObservableField<Boolean> collection = new ObservableField<>();
    private String novelId = "";
    /**
     * Parsed detail from the bookDetail response. It is null until then, which is why collection()
     * does nothing before it arrives.
     */
    private NovelDetailBean novelDetailBean;
    /**
     * Each dialog is rebuilt whenever it opens. These fields keep the latest one so the response
     * handlers can dismiss it and the register dialog can reshow login.
     */
    private LoginDialog loginDialog;
    private RegisterDialog registerDialog;
    private ForgotPwdDialog forgotPwdDialog;


    /***
     * 构造函数
     * @param application
     * @param lifecycleOwner
     * @param modelContext
     */
    public NovelDetailViewModel(Application application, LifecycleOwner lifecycleOwner, ModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected NovelDetailModel createModel(Application application) {
        return new NovelDetailModel(application, this);
    }

    @Override
    protected void getViewData() {
        // The extra model passed to this screen supplies the book id. novelRead later forwards the
        // same extra model to the reading screen.
        novelId = getExtraModel().baseNovelId;

        //加载小说详情
        showLoadingDialog();
        // The token may be empty for a signed-out user. The result arrives in onChangedData or
        // showError under the name bookDetail.
        model.bookDetail(novelId, sharedPreferenceutils.getApiToken());

    }

    //点击小说介绍
    public void openIntroduce() {
        // Toggles between the full text and three lines. When collapsed (false) the line limit is
        // lifted, when expanded it returns to 3, and then the flag flips.
        if (!openState.get()) {
            dataBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            dataBinding.tvContent.setMaxLines(3);
        }
        openState.set(!openState.get());
    }

    //点击阅读
    public void novelRead() {
        // A result of -1 from getNetWorkInfo is treated as no connection: a toast shows and the
        // reading screen does not open.
        if (NetworkUtils.getNetWorkInfo(BaseApplication.getInstance()) == -1) {
            toast(context().getString(R.string.network_error));
            return;
        }

        if (getExtraModel() == null) {
            return;
        }
        // NovelReadViewModel reads the book id, title and cover from this same extra model.
        startActivity(NovelReadActivity.class, getExtraModel());

    }

    //点击收藏
    public void collection() {
        if (novelDetailBean == null) {
            return;
        }
        //没有登录 先去登录

        if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            // Without a token the login dialog opens instead. A successful login only stores the
            // token, so the user has to tap favourite again.
            peach();
            return;
        }

        showLoadingDialog();
        // One call serves both ways: success marks the book as a favourite, and a "201" error is
        // handled in showError as removal.
        model.bookCollection(novelDetailBean.getBook_id(), sharedPreferenceutils.getApiToken());
    }


    //点击桃气
    public void peach() {
        // A new dialog is built on every tap, and its listener is attached after show.
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    //登录弹框
    private void loginDialogClick() {
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String account, String password) {
                // The result returns under the name login, where success stores the token and user
                // id and dismisses this dialog.
                showLoadingDialog();
                model.login(account, password);
            }

            @Override
            public void cancel() {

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
        });
    }

    //注册弹框
    private void registerDialogClick() {
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void onConfirm(String name, String pwd, String surePwd, String account, String nickName) {
                showLoadingDialog();
                model.register(name, pwd, surePwd, account, nickName);
            }

            @Override
            public void login() {
                // Going back to login reshows the earlier login dialog and attaches a fresh
                // listener, rather than building a new dialog.
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }
            }
        });
    }

    //忘记密码弹框
    private void forgotPwdDialogClick() {
        // The listener passes the password first while model.forget takes the account first, so
        // the order is reversed in the call.
        forgotPwdDialog.setOnClickListener((password, account) -> {
            showLoadingDialog();
            model.forget(account, password);
        });
    }


    @Override
    public void showError(String apiName, String code, String message) {
        // Errors are matched on the API name. Only the bookDetail and bookCollection branches pass
        // unlisted codes to the base handler; the login, register and forget branches hide the
        // loading dialog and show no message for unlisted codes.
        switch (apiName) {
            case "bookDetail": {
                if (code.equals("101")) {
                    hideLoadingDialog();
                    // Code "101" on the detail call clears all stored preferences, token included,
                    // so later favourite taps lead to the login dialog.
                    sharedPreferenceutils.clear();
                    toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                } else {
                    super.showError(apiName, code, message);
                }
            }
            break;
            case "login": {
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
            }
            break;
            case "register": {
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
            }
            break;
            case "forget": {
                hideLoadingDialog();
                if (code.equals("201")) {
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                } else if (code.equals("202")) {
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                }
            }
            break;
            case "bookCollection": {
                // Code "201" is treated as the book leaving favourites, so the flag drops to false
                // and no error handling runs.
                if (code.equals("201")) {
                    hideLoadingDialog();
                    toast(context().getString(R.string.Removed_From_Favourites));
                    collection.set(false);
                } else {
                    super.showError(apiName, code, message);
                }
            }
            break;
            default:
                super.showError(apiName, code, message);
                break;

        }
    }

    @Override
    public void onChangedData(String apiName, BaseResponseModel model) {

        switch (apiName) {
            case "bookDetail": {
                // The detail is parsed from the response data, bound to the layout and kept for
                // collection().
                novelDetailBean = GsonParse.parseJsonWithGson(model.getData(), NovelDetailBean.class);
                dataBinding.setData(novelDetailBean);
                // Only the exact string "true" counts as a favourite; any other value sets false.
                collection.set(novelDetailBean.getCheck_collection().equals("true"));

                hideLoadingDialog();
            }
            break;
            case "register": {
                // Registration also signs the user in: the returned token and user id are stored
                // just as for login.
                sharedPreferenceutils.setApiToken(model.getApi_token());
                sharedPreferenceutils.setUserId(model.getUser_id());
                registerDialog.dismiss();

                hideLoadingDialog();
                toast(context().getString(R.string.register_successfully));
            }
            break;
            case "login": {
                sharedPreferenceutils.setApiToken(model.getApi_token());
                sharedPreferenceutils.setUserId(model.getUser_id());
                loginDialog.dismiss();

                hideLoadingDialog();
                toast(context().getString(R.string.login_successfully));
            }
            break;
            case "forget": {
                // Shows the server's own message text rather than a local string.
                toast(model.getMsg());
                hideLoadingDialog();
            }
            break;
            case "bookCollection": {
                hideLoadingDialog();
                toast(context().getString(R.string.Saved_To_Favourites));
                collection.set(true);
            }
            break;
        }
    }
}
