/*
 * Drives the account screen: it shows the signed-in user's profile, avatar choices and local
 * viewing history, and runs the login, register, forgot-password and avatar-change dialogs. User
 * actions call a model method, and replies come back by key into onChangedData on success or
 * showError on failure. Successful calls chain together: login or register stores the token and
 * user id and requests "userInfo". That reply binds the profile and requests "headList", which
 * stores the avatar list, rebuilds the history list and hides the loading dialog. Whether a stored
 * API token is present decides if setUserVisibleHint and refresh load data or clear the screen.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.NovelDetailActivity;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.adapter.UserInfoWatchRecordAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.FragmentModelContext;
import com.torsator.peachy.bean.UserHeadListBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.databinding.FragmentUserInfoBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.dialog.SwitchHeadDialog;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.model.UserInfoModel;
import com.torsator.peachy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoViewModel extends BaseViewModel<FragmentUserInfoBinding, UserInfoModel> {
    /**
     * Null until the first getWatchRecord call and replaced by a new adapter on every later call,
     * which is why the logged-out branches check it before clearing.
     */
    private UserInfoWatchRecordAdapter userInfoWatchRecordAdapter;
    /**
     * The dialogs are kept in fields so the success branches of onChangedData can dismiss them,
     * and so the register dialog's login callback can show the same login dialog again.
     */
    private LoginDialog loginDialog;
    private RegisterDialog registerDialog;
    private ForgotPwdDialog forgotPwdDialog;

    /**
     * Filled once from the stored token when the view model is built; nothing in this class writes
     * it again after login, logout or session loss.
     */
    public ObservableField<String> token = new ObservableField<>(sharedPreferenceutils.getApiToken());

    /**
     * Last profile parsed from a "userInfo" reply, and null until one arrives; recharge passes it
     * on, and a successful avatar change edits it in place.
     */
    private UserInfoBean userInfoBean;

    /**
     * Avatar choices from the "headList" reply; null until that reply arrives, and switchHead
     * hands it to the dialog as it stands.
     */
    private List<UserHeadListBean> userHeadListBeans;

    /**
     * Holds the chosen avatar URL between the headSetting request and its success reply, because
     * that branch does not read the URL from the response.
     */
    private String headSettingUrl = "";

    public UserInfoViewModel(Application application, LifecycleOwner lifecycleOwner, FragmentModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected void setUserVisibleHint() {
        super.setUserVisibleHint();
        // A non-empty stored token counts as signed in; otherwise the profile, history list and
        // count are cleared.
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            // Its success continues the chain through "userInfo" and "headList", and that last
            // step calls getWatchRecord again, so a signed-in refresh builds the history list
            // twice.
            model.userInfo(sharedPreferenceutils.getApiToken());
            //刷新播放历史
            getWatchRecord();
        } else {
            dataBinding.setData(null);
            if (userInfoWatchRecordAdapter != null) {
                userInfoWatchRecordAdapter.setList(new ArrayList<>());
            }
            // With no user the label gets "(0)" appended directly after the localized
            // viewing-history text.
            dataBinding.tvWatchRecord.setText(String.format("%s(0)", context().getString(R.string.viewing_history)));
        }
    }

    /**
     * Reads the history for the stored user id from the local database, writes the count into the
     * label and attaches a fresh adapter with click handling to the list.
     */
    private void getWatchRecord() {
        // The database is opened before the query on the next line runs.
        openWatchRecordSqlite();
        List<WatchRecord> watchRecords = watchRecordDaoUtils.queryByQueryAll(sharedPreferenceutils.getUserId());
        // For example, three stored records give the viewing-history text followed by "(3)".
        dataBinding.tvWatchRecord.setText(String.format("%s(%d)", context().getString(R.string.viewing_history), watchRecords.size()));
        ((SimpleItemAnimator) dataBinding.recvWatchRecord.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvWatchRecord.setLayoutManager(new LinearLayoutManager(context()));
        userInfoWatchRecordAdapter = new UserInfoWatchRecordAdapter(R.layout.item_user_info_watch_record);
        userInfoWatchRecordAdapter.setList(watchRecords);
        dataBinding.recvWatchRecord.setAdapter(userInfoWatchRecordAdapter);
        // Child clicks are only delivered for registered view ids, so without this line the
        // listener below never fires for the row content.
        userInfoWatchRecordAdapter.addChildClickViewIds(R.id.cl_content);
        userInfoWatchRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WatchRecord watchRecord = (WatchRecord) adapter.getData().get(position);
            if (view.getId() == R.id.cl_content) {
                ExtraModel extraModel = new ExtraModel();
                // Type "0" opens the video detail screen and "2" the cartoon one; a novel ("1") or
                // original novel ("3") opens its own screen and also passes its title and cover.
                if (watchRecord.getType().equals("0")) {
                    extraModel.baseVideoId = String.valueOf(watchRecord.getId());
                    startActivity(RadioDetailActivity.class, extraModel);
                } else if (watchRecord.getType().equals("2")) {
                    extraModel.baseCartoonId = String.valueOf(watchRecord.getId());
                    startActivity(CartoonDetailActivity.class, extraModel);
                } else {
                    extraModel.baseNovelId = String.valueOf(watchRecord.getId());
                    extraModel.baseNovelTitle = watchRecord.getTitle();
                    extraModel.baseNovelPic = watchRecord.getCover();
                    // Any type other than "0", "2" or "3" falls through to the plain novel screen,
                    // including values that are not "1".
                    startActivity(watchRecord.getType().equals("3") ? OriginalNovelDetailActivity.class : NovelDetailActivity.class, extraModel);
                }
            }
        });
        userInfoWatchRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Same logic as setUserVisibleHint; the parent user pager calls it when the account tab is
     * selected.
     */
    public void refresh() {
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            model.userInfo(sharedPreferenceutils.getApiToken());
            //刷新播放历史
            getWatchRecord();
        } else {
            dataBinding.setData(null);
            if (userInfoWatchRecordAdapter != null) {
                userInfoWatchRecordAdapter.setList(new ArrayList<>());
            }
            dataBinding.tvWatchRecord.setText(String.format("%s(0)", context().getString(R.string.viewing_history)));
        }
    }

    @Override
    protected UserInfoModel createModel(Application application) {
        return new UserInfoModel(application, this);
    }

    @Override
    protected void getViewData() {

    }

    public void login() {
        // A new login dialog is built on each call, and its listener is wired right after it is
        // shown.
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    public void recharge() {
        // Passes the profile as loaded so far; before the first "userInfo" reply this is null.
        startActivity(RechargeActivity.class, userInfoBean);
    }

    private void loginDialogClick() {
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String userName, String pwd) {
                // The loading dialog stays up after a successful login until the "headList" reply
                // hides it; a login failure hides it in showError.
                showLoadingDialog();
                model.login(userName, pwd);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void register() {
                // Opened on top of the login dialog, which stays referenced so the register dialog
                // can return to it.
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

    private void registerDialogClick() {
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void onConfirm(String email, String userName, String pwd, String confirm_pwd, String nickName) {
                showLoadingDialog();
                model.register(email, userName, pwd, confirm_pwd, nickName);
            }

            @Override
            public void login() {
                // Shows the same login dialog again and re-attaches its listener; nothing happens
                // if no login dialog was ever created.
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }
            }
        });
    }

    private void forgotPwdDialogClick() {
        forgotPwdDialog.setOnClickListener((userName, email) -> {
            showLoadingDialog();
            // The model call takes the email first and the user name second, the reverse of the
            // callback's order.
            model.forget(email, userName);
        });
    }

    public void switchHead() {
        // Does nothing while signed out, so the avatar dialog only opens with a stored token.
        if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            return;
        }
        // If "headList" has not replied yet, the dialog receives a null list.
        SwitchHeadDialog switchHeadDialog = new SwitchHeadDialog(context(), userHeadListBeans);
        switchHeadDialog.show();
        switchHeadDialog.setOnClickListener((headUrl, headId) -> {
            showLoadingDialog();
            // Saved here so the "headSetting" success branch can show the new avatar without
            // another profile request.
            headSettingUrl = headUrl;
            model.headSetting(sharedPreferenceutils.getApiToken(), headId);
        });
    }

    /**
     * 返回首页
     */
    public void gotoHome() {
        // The cast requires the host activity to be MainActivity; a null context ends the call
        // early.
        MainActivity mainActivity = (MainActivity) context();
        if (mainActivity == null) {
            return;
        }
        MainViewModel mainViewModel = mainActivity.getViewModel();
        // Switches the main screen to its first tab, but only once its fragment list has entries.
        if (mainViewModel != null && mainViewModel.fragments.size() > 0) {
            mainViewModel.checkRadio(0);
        }
    }

    @Override
    public void showError(String key, String type, String error) {
        // Each key maps the server's numeric type codes to localized toasts; an unlisted code
        // under a known key only hides the loading dialog and shows nothing.
        switch (key) {
            case "register":
                hideLoadingDialog();
                if (type.equals("201")) {
                    toast(context().getString(R.string.username_cannot_be_empty));
                } else if (type.equals("202")) {
                    toast(context().getString(R.string.password_cannot_be_empty));
                } else if (type.equals("203")) {
                    toast(context().getString(R.string.password_confirm_is_required));
                } else if (type.equals("204")) {
                    toast(context().getString(R.string.passwords_entered_did_not_match));
                } else if (type.equals("205")) {
                    toast(context().getString(R.string.email_is_required));
                } else if (type.equals("206")) {
                    toast(context().getString(R.string.nickname_is_required));
                } else if (type.equals("207")) {
                    toast(context().getString(R.string.this_name_has_been_occupied_please_pick_another_one));
                } else if (type.equals("208")) {
                    toast(context().getString(R.string.connection_timeout_please_try_again_to_register));
                }
                break;
            case "forget":
                hideLoadingDialog();
                if (type.equals("201")) {
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                } else if (type.equals("202")) {
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                }
                break;
            case "login":
                hideLoadingDialog();
                if (type.equals("201")) {
                    toast(context().getString(R.string.username_is_required));
                } else if (type.equals("202")) {
                    toast(context().getString(R.string.password_is_required));
                } else if (type.equals("203")) {
                    toast(context().getString(R.string.username_cannot_be_found));
                } else if (type.equals("204")) {
                    toast(context().getString(R.string.password_error));
                }
                break;
            // Any failure of the profile request is treated as a lost session: the binding and
            // stored preferences are cleared, the app returns to the first tab and a re-login
            // message is shown.
            case "userInfo":
                hideLoadingDialog();
                dataBinding.setData(null);
                // Clearing the stored token makes the next visibility check or refresh take the
                // signed-out branch.
                sharedPreferenceutils.clear();
                gotoHome();
                toast(context().getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again));
                break;
            default:
                super.showError(key, type, error);
                break;
        }
    }

    @Override
    public void onChangedData(String key, BaseResponseModel responseModel) {
        switch (key) {
            case "register":
                sharedPreferenceutils.setApiToken(responseModel.getApi_token());
                sharedPreferenceutils.setUserId(responseModel.getUser_id());
                // Only the register dialog is closed here; the loading dialog stays until the
                // "headList" reply.
                registerDialog.dismiss();
                toast(context().getString(R.string.register_successfully));
                model.userInfo(sharedPreferenceutils.getApiToken());
                break;
            case "forget":
                toast(responseModel.getMsg());
                hideLoadingDialog();
                break;
            case "login":
                sharedPreferenceutils.setApiToken(responseModel.getApi_token());
                sharedPreferenceutils.setUserId(responseModel.getUser_id());
                loginDialog.dismiss();
                toast(context().getString(R.string.login_successfully));
                model.userInfo(sharedPreferenceutils.getApiToken());
                break;
            case "userInfo":
                // The profile JSON in the reply's data is parsed and bound, then the avatar list
                // is requested as the next step of the chain.
                userInfoBean = GsonParse.parseJsonWithGson(responseModel.getData(), UserInfoBean.class);
                dataBinding.setData(userInfoBean);
                model.headList(sharedPreferenceutils.getApiToken());
                break;
            case "headList":
                userHeadListBeans = GsonParse.parseArrayJsonWithGson(responseModel.getData(), UserHeadListBean.class);
                // The history list is rebuilt and the loading dialog started by login, register or
                // refresh is closed at the end of the chain.
                getWatchRecord();
                hideLoadingDialog();
                break;
            case "headSetting":
                toast(context().getString(R.string.avatar_changed_successfully));
                // Applies the saved URL to the cached profile and rebinds it, so the new avatar
                // shows without fetching the profile again.
                userInfoBean.setHead_img(headSettingUrl);
                dataBinding.setData(userInfoBean);
                hideLoadingDialog();
                break;
        }
    }
}
