/*
 * Runs the main screen, which has a four-tab bottom bar and a chain of login, register and
 * forgot-password dialogs. getViewData may first open RadioDetailActivity, then builds the four
 * tab fragments and selects tab 0. checkRadio highlights the chosen tab and calls switchFragment,
 * which hides the current fragment and adds or shows the next one. The field fragment keeps track
 * of which one is current. Tab 3 needs a stored API token; without one, the login dialog opens
 * instead. Dialog confirmations call the model, whose results come back by action name to
 * onChangedData on success or to showError on failure.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.base.BaseFragment;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityMainBinding;
import com.torsator.peachy.dialog.ForgotPwdDialog;
import com.torsator.peachy.dialog.LoginDialog;
import com.torsator.peachy.dialog.RegisterDialog;
import com.torsator.peachy.fragment.ExploreFragment;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.fragment.NoticeFragment;
import com.torsator.peachy.fragment.UserFragment;
import com.torsator.peachy.model.MainModel;
import com.torsator.peachy.utils.DoubleClickHelper;
import com.torsator.peachy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModel<ActivityMainBinding, MainModel> {
    private LoginDialog loginDialog;
    private RegisterDialog registerDialog;
    private ForgotPwdDialog forgotPwdDialog;
    /**
     * The fragment shown right now. It is null until the first switch, and switchFragment compares
     * against it to skip reselecting the same tab.
     */
    private Fragment fragment;
    /**
     * Indexed by tab: 0 home, 1 explore, 2 notice, 3 user. onChangedData casts index 0 to
     * HomeFragment, so this order must be kept.
     */
    public List<BaseFragment> fragments = new ArrayList<>();


    public MainViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull ModelContext extraModel) {
        super(application, owner, extraModel);
    }

    @Override
    protected MainModel createModel(@NonNull Application application) {
        return new MainModel(application, this);
    }

    @Override
    protected void getViewData() {
        if (getExtraModel() != null) {
            // When the extra model's action is "backVideo", that model is passed on to
            // RadioDetailActivity before the tabs are built.
            if (getExtraModel().baseAction.equals("backVideo")) {
                startActivity(RadioDetailActivity.class, getExtraModel());
            }
        }
        addFragment();
    }

    private void addFragment() {
        // Clearing first means a repeated call replaces all four fragments with new instances
        // instead of appending to the list.
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new ExploreFragment());
        fragments.add(new NoticeFragment());
        fragments.add(new UserFragment());
        checkRadio(0);
    }

    @Override
    protected void onBackPressed() {
        // The first back press only shows the "press again" toast and returns. The activity's
        // normal back handling runs only when DoubleClickHelper reports a double click.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(context().getString(R.string.Press_Again_To_Exit));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and RESULT_OK sends the user back to the home tab.
        if (requestCode == 1) {
            if (resultCode == context().RESULT_OK) {
                checkRadio(0);
            }
        }
    }

    /**
     * A new LoginDialog is created on each call. Its listener is attached right after show.
     */
    public void peach() {
        loginDialog = new LoginDialog(context());
        loginDialog.show();
        loginDialogClick();
    }

    /**
     * 登陆dialog点击
     */
    private void loginDialogClick() {
        loginDialog.setOnClickListener(new LoginDialog.OnListener() {
            @Override
            public void onConfirm(String username, String psw) {
                // The loading dialog stays up until showError or onChangedData handles the "login"
                // action and hides it.
                showLoadingDialog();
                model.login(username, psw);
            }

            @Override
            public void register() {
                // The login dialog is not dismissed here, so the register dialog opens while the
                // login dialog still exists.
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
     * 注册dialog点击
     */
    private void registerDialogClick() {
        registerDialog.setOnClickListener(new RegisterDialog.OnListener() {
            @Override
            public void onConfirm(String username, String email, String nickname, String psw1, String psw2) {
                showLoadingDialog();
                model.register(username, email, nickname, psw1, psw2);
            }

            @Override
            public void login() {
                // The existing login dialog is shown again and its listener attached again. If no
                // login dialog was ever created, this does nothing.
                if (loginDialog != null) {
                    loginDialog.show();
                    loginDialogClick();
                }
            }
        });
    }

    /**
     * 忘记密码dialog点击
     */
    private void forgotPwdDialogClick() {
        forgotPwdDialog.setOnClickListener((username, email) -> {
            showLoadingDialog();
            // The model receives email first and username second, the reverse of the order the
            // listener gets them in.
            model.forget(email, username);
        });
    }

    public void checkRadio(int index) {
        // Each case sets the chosen tab's icon to its "check" image and its text to #CEC1F2, and
        // sets the other three tabs to their normal icons and #999999. An index outside 0 to 3
        // changes no styling.
        switch (index) {
            case 0:
                dataBinding.ivHome.setImageResource(R.mipmap.img_home_check);
                dataBinding.ivExplore.setImageResource(R.mipmap.img_explore_normal);
                dataBinding.ivNotice.setImageResource(R.mipmap.img_notice_normal);
                dataBinding.ivUser.setImageResource(R.mipmap.img_user_noemal);

                dataBinding.tvHome.setTextColor(Color.parseColor("#CEC1F2"));
                dataBinding.tvExplore.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvNotice.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvUser.setTextColor(Color.parseColor("#999999"));
                break;
            case 1:
                dataBinding.ivHome.setImageResource(R.mipmap.img_home_normal);
                dataBinding.ivExplore.setImageResource(R.mipmap.img_explore_check);
                dataBinding.ivNotice.setImageResource(R.mipmap.img_notice_normal);
                dataBinding.ivUser.setImageResource(R.mipmap.img_user_noemal);

                dataBinding.tvHome.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvExplore.setTextColor(Color.parseColor("#CEC1F2"));
                dataBinding.tvNotice.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvUser.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                dataBinding.ivHome.setImageResource(R.mipmap.img_home_normal);
                dataBinding.ivExplore.setImageResource(R.mipmap.img_explore_normal);
                dataBinding.ivNotice.setImageResource(R.mipmap.img_notice_check);
                dataBinding.ivUser.setImageResource(R.mipmap.img_user_noemal);

                dataBinding.tvHome.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvExplore.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvNotice.setTextColor(Color.parseColor("#CEC1F2"));
                dataBinding.tvUser.setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
                // With no stored token, the method returns before any styling or fragment switch,
                // so the previous tab stays highlighted and visible while the login dialog is
                // open.
                if (Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
                    peach();
                    return;
                }
                dataBinding.ivHome.setImageResource(R.mipmap.img_home_normal);
                dataBinding.ivExplore.setImageResource(R.mipmap.img_explore_normal);
                dataBinding.ivNotice.setImageResource(R.mipmap.img_notice_normal);
                dataBinding.ivUser.setImageResource(R.mipmap.img_user_check);

                dataBinding.tvHome.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvExplore.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvNotice.setTextColor(Color.parseColor("#999999"));
                dataBinding.tvUser.setTextColor(Color.parseColor("#CEC1F2"));
                break;
        }
        // getFragment returns null for an index at or past the list size, so such an index
        // switches nothing.
        Fragment to = getFragment(index);
        if (to != null) {
            switchFragment(fragment, to);
        }
    }

    /**
     * 根据当前位置获取要加载的Fragment
     */
    private Fragment getFragment(int position) {
        // The guards cover an empty list and indexes that are too high. For example, with four
        // fragments, index 4 returns null.
        if (fragments != null && fragments.size() > 0 && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Selecting the tab that is already current does nothing. Trace: the first checkRadio(0)
        // has from == null, so HomeFragment is only added. Then checkRadio(1) hides Home and adds
        // Explore. Then checkRadio(0) hides Explore and shows Home, because Home is already added.
        if (fragment != to) {
            fragment = to;
            if (to != null) {
                FragmentTransaction transaction = context().getSupportFragmentManager().beginTransaction();
                // The target becomes the primary navigation fragment, so its child fragment
                // manager receives back handling first.
                transaction.setPrimaryNavigationFragment(fragment);
                if (!to.isAdded()) {   // 先判断是否被add过
                    if (from != null) {
                        transaction.hide(from); // 隐藏当前的fragment，add下一个到Activity中
                    }
                    transaction.add(R.id.frameLayout, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    if (from != null) {
                        transaction.hide(from); // 隐藏当前的fragment，显示下一个
                    }
                    transaction.show(to).commit();
                }
            }
        }
    }

    @Override
    public void showError(@NonNull String action, @NonNull String errorCode, @NonNull String msg) {
        // The same error code means different things for different actions; for example, "201" is
        // a missing username at login but an email/username mismatch for forget. For these three
        // actions, a code not listed here only hides the loading dialog and shows no toast. Any
        // other action goes to the base handler.
        switch (action) {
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
            case "forget":
                hideLoadingDialog();
                if (errorCode.equals("201")) {
                    toast(context().getString(R.string.please_check_if_your_email_and_username_are_correct));
                } else if (errorCode.equals("202")) {
                    toast(context().getString(R.string.mail_delivery_failed_please_try_again_there_might_be_problem_with_the_mailbox_you_reserved));
                }
                break;
            default:
                super.showError(action, errorCode, msg);
                break;
        }
    }

    @Override
    public void onChangedData(@NonNull String action, @NonNull BaseResponseModel data) {
        // Login and register both store the token and user id, dismiss their own dialog, and set
        // the token into HomeFragment's view model. This relies on index 0 of fragments being a
        // HomeFragment. Forget only shows the server's message.
        switch (action) {
            case "login":
                sharedPreferenceutils.setApiToken(data.getApi_token());
                sharedPreferenceutils.setUserId(data.getUser_id());
                loginDialog.dismiss();
                hideLoadingDialog();
                toast(context().getString(R.string.login_successfully));
                ((HomeFragment) fragments.get(0)).getViewModel().apiToken.set(data.getApi_token());
                break;
            case "register":
                sharedPreferenceutils.setApiToken(data.getApi_token());
                sharedPreferenceutils.setUserId(data.getUser_id());
                registerDialog.dismiss();
                hideLoadingDialog();
                toast(context().getString(R.string.register_successfully));
                ((HomeFragment) fragments.get(0)).getViewModel().apiToken.set(data.getApi_token());
                break;
            case "forget":
                toast(data.getMsg());
                hideLoadingDialog();
                break;
            default:
                break;
        }
    }
}
