/*
 * Holds view helpers that other tests reuse, and one log-out test. text searches a view tree
 * depth-first for a TextView whose whole text matches. userTab signs a new user in and opens
 * Main's User tab, and settings opens the settings screen from that tab. The test sets a language,
 * logs out from settings and checks that the token is cleared while both language values stay. It
 * then hands the settings result to Main, which must show Home and hide the User tab.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.SettingActivity;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.fragment.UserFragment;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The view under root that shows this text, as a user finds the label to tap.
     */
    static View text(View root, String text) {
        // Only an exact match of the whole text counts; children are searched in order, so the
        // first match depth-first is returned, or null if there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A new user signed in as name, on Main's User tab.
     */
    static UserFragment userTab(String name) {
        // The session is stored before Main starts, so Main comes up signed in.
        Ui.signIn(name);
        MainActivity main = Ui.launchToHome();
        main.findViewById(R.id.ll_user).performClick();
        // The User fragment appears only after the click is handled, so it is waited for before
        // fragment() looks it up, which fails if it is absent.
        Ui.until("the User tab", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(UserFragment.class::isInstance));
        return Ui.fragment(main, UserFragment.class);
    }

    /**
     * The settings screen, opened by the gear beside the User tab's titles.
     */
    static SettingActivity settings(UserFragment user) {
        ((ViewGroup) user.getView().findViewById(R.id.magicIndicator1).getParent()).getChildAt(1).performClick();
        return Ui.next(SettingActivity.class);
    }

    @Test
    public void logOutKeepsTheLanguageClearsTheSessionAndMainGoesBackHome() {
        UserFragment user = userTab("j15logout");
        MainActivity main = (MainActivity) user.requireActivity();
        SharedPreferenceutils prefs = new SharedPreferenceutils(Ui.app(), "account");
        prefs.setLanguage("en");
        prefs.setLanguages("English");
        SettingActivity settings = settings(user);
        // Settings shows the language name set just before it opened.
        assertTrue(text(settings.findViewById(android.R.id.content), "English").isShown());

        settings.findViewById(R.id.tv_exitLogin).performClick();
        // Log-out clears the token but keeps both language values.
        assertEquals("", prefs.getApiToken());
        assertEquals("en", prefs.getLanguage());
        assertEquals("English", prefs.getLanguages());
        assertEquals(settings.getString(R.string.login_out), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // The finished settings screen's result is handed to Main as the system would deliver it;
        // Main's handling of it must switch to Home.
        shadowOf(main).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        Ui.until("Home", () -> Ui.fragment(main, HomeFragment.class).isVisible());
        assertTrue(user.isHidden());
    }
}
