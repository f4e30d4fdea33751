/*
 * Drives the language and font-scale handling through real screens under Robolectric. The first
 * test goes from Settings to the language list, then to Main, and finally through a fresh launch
 * via Welcome, checking at each stage which language the visible labels use. The second test
 * stores "zh" in the "account" preferences and raises the system font scale before Main starts. It
 * then checks both the language and the font scale that Main ends up with.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.activity.LanguageActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.SettingActivity;
import com.torsator.peachy.activity.WelcomeActivity;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageJobsTest {

    @Test
    public void picking简体中文RestartsMainInChineseAndKeepsItOnTheNextStart() {
        SettingActivity settings = SettingsJobsTest.settings(SettingsJobsTest.userTab("j15lang"));
        SettingsJobsTest.text(settings.findViewById(android.R.id.content), settings.getString(R.string.language)).performClick();
        LanguageActivity language = Ui.next(LanguageActivity.class);
        RecyclerView rows = language.findViewById(R.id.recv_language);
        assertNotNull(SettingsJobsTest.text(rows.getChildAt(0), "English"));
        // A checked first row means English is the current language before anything is picked.
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox)).isChecked());

        // Row 1 is the Chinese entry; the next assertion expects Main's home label in Chinese
        // after this click.
        rows.getChildAt(1).performClick();
        MainActivity main = Ui.next(MainActivity.class);
        assertEquals("首页", ((TextView) main.findViewById(R.id.tv_home)).getText().toString());

        // Starting Welcome in a new activity from the launcher intent shows whether the pick
        // outlived the screens it was made on.
        Intent launch = Ui.app().getPackageManager().getLaunchIntentForPackage(Ui.app().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertEquals("跳过", ((TextView) welcome.findViewById(R.id.tv_skip)).getText().toString());
        welcome.findViewById(R.id.tv_skip).performClick();
        assertEquals("首页", ((TextView) Ui.next(MainActivity.class).findViewById(R.id.tv_home)).getText().toString());
    }

    @Test
    public void aLargerSystemFontIsScaledBackTo1AndKeepsTheSavedLanguage() {
        RuntimeEnvironment.setFontScale(1.3f);
        new SharedPreferenceutils(Ui.app(), "account").setLanguage("zh");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1f, main.getResources().getConfiguration().fontScale, 0f);
        assertEquals("首页", ((TextView) main.findViewById(R.id.tv_home)).getText().toString());
    }
}
