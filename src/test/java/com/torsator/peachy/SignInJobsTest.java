/*
 * Signs in through the app's dialogs: register opened from the User tab, login opened from Home's
 * login entry, and forgot-password opened from login. Results are read from the shared account
 * session, the dialogs' showing state, Home's login entry and toasts. toast() waits for those
 * toasts because replies come back through the main looper. The forgot-password test starts signed
 * out, with an account the server already knows.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.fragment.UserFragment;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in: the login, register and forgot-password dialogs as Main and Home open them.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @Test
    public void registerThenLoginKeepTheSessionAndAWrongPasswordIsTold() {
        MainActivity main = Ui.launchToHome();
        View home = Ui.fragment(main, HomeFragment.class).getView();
        SharedPreferenceutils session = new SharedPreferenceutils(main, "account");

        // While signed out, the User tab opens the login dialog, and its register link opens the
        // register dialog.
        main.findViewById(R.id.ll_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_register).performClick();
        Dialog register = ShadowDialog.getLatestDialog();
        type(register, R.id.et_userName, "rosa12");
        type(register, R.id.et_mailbox, "rosa12@mail.test");
        type(register, R.id.et_pwd, "pw1");
        type(register, R.id.et_pwd_again, "pw1");
        type(register, R.id.et_userNick, "Rosa");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.tv_register).performClick();
        toast(main.getString(R.string.register_successfully));
        // Kept so the later login can be shown to issue a different token.
        String registered = session.getApiToken();
        assertFalse(registered.isEmpty());
        assertFalse(session.getUserId().isEmpty());
        assertFalse(register.isShowing());
        // A signed-in Home hides its login entry.
        assertEquals(View.GONE, home.findViewById(R.id.cl_login).getVisibility());
        main.findViewById(R.id.ll_user).performClick();
        Ui.until("the User tab", () -> Ui.fragment(main, UserFragment.class).isVisible());
        // Waits for the User tab's own requests to be answered, so their replies do not land
        // during the sign-out below.
        Ui.settle();

        // Clearing the token signs the app out without going through settings; back on Home, the
        // login entry must show again.
        session.setApiToken("");
        main.findViewById(R.id.ll_home).performClick();
        Ui.until("Home's login entry", () -> home.findViewById(R.id.cl_login).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.cl_login).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        type(login, R.id.et_user_name, "rosa12");
        type(login, R.id.et_pwd, "pw2");
        // With a wrong password, the dialog stays open and no token is stored.
        login.findViewById(R.id.tv_login).performClick();
        toast(main.getString(R.string.password_error));
        assertEquals("", session.getApiToken());
        assertTrue(login.isShowing());

        type(login, R.id.et_pwd, "pw1");
        login.findViewById(R.id.tv_login).performClick();
        toast(main.getString(R.string.login_successfully));
        assertFalse(session.getApiToken().isEmpty());
        // Each login gives a new token, different from the one registration gave.
        assertNotEquals(registered, session.getApiToken());
        assertFalse(login.isShowing());
        assertEquals(View.GONE, home.findViewById(R.id.cl_login).getVisibility());
        // Once signed in, a tap on Home's banner must start RadioDetailActivity.
        HomeJobsTest.tapBanner(home);
        assertEquals(RadioDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheNameAndTheEmailUnderTheirKeys() {
        Ui.signIn("iris12");
        // The account exists on the server but the local session is cleared, so Home offers the
        // login entry.
        new SharedPreferenceutils(Ui.app(), "account").clear();
        MainActivity main = Ui.launchToHome();
        Ui.fragment(main, HomeFragment.class).getView().findViewById(R.id.cl_login).performClick();
        Dialog login = ShadowDialog.getLatestDialog();

        login.findViewById(R.id.tv_forgot_password).performClick();
        // Matching email and name: the toast names both.
        forgot("iris12@mail.test", "iris12");
        toast("Password reset requested for iris12 (iris12@mail.test)");

        login.findViewById(R.id.tv_forgot_password).performClick();
        // An email that does not belong to the name is refused with the check-your-details toast.
        forgot("rosa12@mail.test", "iris12");
        toast(main.getString(R.string.please_check_if_your_email_and_username_are_correct));
    }

    /**
     * Fills the latest dialog, which is the forgot-password one just opened, with email then name,
     * and confirms.
     */
    private static void forgot(String email, String name) {
        Dialog forgot = ShadowDialog.getLatestDialog();
        type(forgot, R.id.et_mailbox, email);
        type(forgot, R.id.et_user_name, name);
        forgot.findViewById(R.id.tv_confirm).performClick();
    }

    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    private static void toast(String text) {
        // showedToast checks every toast shown so far, not only the latest one.
        Ui.until("the toast " + text, () -> ShadowToast.showedToast(text));
    }
}
