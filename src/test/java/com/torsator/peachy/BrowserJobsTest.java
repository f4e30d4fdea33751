/*
 * Checks that two entries of the user's Settings screen open the browser screen with the matching
 * title and the server's page for that entry's key. It also checks that the title bar's back
 * control closes the browser. The page content is checked by fetching the browser's last loaded
 * address straight from the server.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torsator.peachy.activity.BrowserActivity;
import com.torsator.peachy.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {

    /**
     * The page the server gives for the address the browser loaded (the WebView itself fetches
     * nothing under Robolectric).
     */
    static String page(BrowserActivity browser) {
        // The shadow records the last URL handed to loadUrl, so this reads the address the screen
        // asked for, not what a WebView rendered.
        String url = shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            // Decoded as UTF-8 so the page text can be searched for its heading.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Rethrown unchecked so callers inside assertions need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void theSettingsPagesOpenWithTheServersPageForTheirKeyAndBackClosesThem() {
        SettingActivity settings = SettingsJobsTest.settings(SettingsJobsTest.userTab("j15pages"));
        View screen = settings.findViewById(android.R.id.content);
        // The Settings entry is found by its visible text and tapped.
        SettingsJobsTest.text(screen, settings.getString(R.string.User_Agreement)).performClick();
        BrowserActivity browser = Ui.next(BrowserActivity.class);
        assertEquals(settings.getString(R.string.User_Agreement), ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        // The user agreement entry must bring up the page whose heading is Disclaimer.
        assertTrue(page(browser).contains("<h1>Disclaimer</h1>"));
        ((ViewGroup) browser.findViewById(R.id.cl_title)).getChildAt(0).performClick();
        // The title bar's first child acts as the back control, and a tap on it must finish the
        // browser.
        assertTrue(browser.isFinishing());

        // The same Settings content view is reused for the second entry, which must open a fresh
        // browser showing the Terms and Conditions page.
        SettingsJobsTest.text(screen, settings.getString(R.string.Privacy_Policy)).performClick();
        assertTrue(page(Ui.next(BrowserActivity.class)).contains("<h1>Terms and Conditions</h1>"));
    }
}
