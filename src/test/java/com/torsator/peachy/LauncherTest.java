/*
 * Checks what a user meets at start-up: the path to Home and its four server-fed lists, the
 * two-press exit, that the test screen starts, and how Main scales a wide screen's density.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.TestActivity;
import com.torsator.peachy.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherSkipsTheIntroToHomeWithTheServersLists() {
        MainActivity main = Ui.launchToHome();
        View home = Ui.fragment(main, HomeFragment.class).getView();
        // The counts are read right after the launch, so all four lists must already be filled by
        // the time the home fragment's view is read.
        assertEquals(6, Ui.count(home, R.id.recv_radio));
        assertEquals(6, Ui.count(home, R.id.recv_cartoon));
        assertEquals(6, Ui.count(home, R.id.recv_original_novel));
        assertEquals(6, Ui.count(home, R.id.recv_novel));
    }

    @Test
    public void mainExitsOnlyOnASecondBackPress() {
        MainActivity main = Ui.launchToHome();
        // The first press only shows the exit hint, and the activity must still be running
        // afterwards.
        main.onBackPressed();
        assertEquals(main.getString(R.string.Press_Again_To_Exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theTestScreenOpens() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertFalse(test.isFinishing());
    }

    @Test
    @Config(qualifiers = "w1920dp-h1080dp-mdpi")
    public void a1920PixelWideScreenIsLaidOutFor720Dp() {
        MainActivity main = Ui.launchToHome();
        // The qualifiers give 1920 dp at mdpi, a density of 1, so 1920 pixels. An expected density
        // of 1920 / 720 ≈ 2.667 means Main rescales so the screen is exactly 720 dp wide.
        assertEquals(1920f / 720, main.getResources().getDisplayMetrics().density, 0.001f);
    }
}
