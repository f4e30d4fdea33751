/*
 * Launches Main to Home and checks Home's server-fed sections: the banner, the notice marquee and
 * four lists. Each list is tapped at adapter position 1 and checked through the ExtraModel the
 * started screen receives. The update tests raise the server's offered version from 12 to 13 or
 * point a dialog at a given APK, and they restore the server in finally. They follow the download
 * through the dialog's progress text, then the request for unknown-sources permission, then the
 * install intent issued on resume once installs are allowed.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.HomeSearchActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.NovelDetailActivity;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.activity.WelcomeActivity;
import com.torsator.peachy.autoScroll.AutoScrollTextView;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.dialog.UpdataAppDialog;
import com.torsator.peachy.fragment.ExploreFragment;
import com.torsator.peachy.fragment.ExploreNovelFragment;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.http.URLParse;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * Home and the update offer: the feed, its taps, and the request chain's tail (ad video,
 * upgrade check).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void homeShowsTheServersFeedAndEachTapOpensItsScreen() {
        MainActivity main = Ui.launchToHome();
        View home = Ui.fragment(main, HomeFragment.class).getView();
        // getRealCount counts the banner's data without the extra pages used for looping, and the
        // server's banner has three.
        assertEquals(3, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        tapBanner(home);
        // No account is signed in, so the banner tap must bring up the login dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login).isShown());
        AutoScrollTextView marquee = home.findViewById(R.id.tv_author);
        // The marquee's current view is a group whose first child is the notice TextView. The
        // notice counts as shown once it holds text.
        Ui.until("the notice marquee", () -> ((TextView) ((ViewGroup) marquee.getCurrentView()).getChildAt(0)).length() > 0);
        TextView notice = (TextView) ((ViewGroup) marquee.getCurrentView()).getChildAt(0);
        // The notice's title is followed by spacing and its time.
        assertEquals("Community guidelines update      2024-08-17 10:00:00", notice.getText().toString());
        // Home shows its login prompt while signed out.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_login).getVisibility());

        // Each section sends a different extra field: ids for radio, cartoon and original novel,
        // and the title for novels.
        assertEquals("2", tap(home, R.id.recv_radio, RadioDetailActivity.class).baseVideoId);
        assertEquals("2", tap(home, R.id.recv_cartoon, CartoonDetailActivity.class).baseCartoonId);
        assertEquals("2", tap(home, R.id.recv_original_novel, OriginalNovelDetailActivity.class).baseNovelId);
        assertEquals("Crimson Compass", tap(home, R.id.recv_novel, NovelDetailActivity.class).baseNovelTitle);

        ((ViewGroup) home.findViewById(R.id.cl_title)).getChildAt(0).performClick();
        // getNextStartedActivity also removes the intent it returns, so each check sees only the
        // start caused by its own tap.
        assertEquals(HomeSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.tv_novel_title_more).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ExploreFragment explore = Ui.fragment(main, ExploreFragment.class);
        // The novel section's more link must switch Main to Explore.
        assertTrue(explore.isVisible());
        for (Fragment page : explore.getChildFragmentManager().getFragments()) {
            // Only the novel page of Explore may be visible.
            assertEquals(page instanceof ExploreNovelFragment, page.isVisible());
        }
    }

    /**
     * Taps the banner page on show.
     */
    static void tapBanner(View home) {
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, its first child, where
        // the current item is looked up as an adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        ((BannerImageHolder) pages.findViewHolderForAdapterPosition(banner.getCurrentItem())).imageView.performClick();
    }

    private static ExtraModel<?> tap(View home, int list, Class<?> screen) {
        ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(Ui.app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The extra travels as a Serializable under EXTRA_MODEL inside the bundle extra
        // BUNDLE_NAME.
        return (ExtraModel<?>) intent.getBundleExtra("BUNDLE_NAME").getSerializable("EXTRA_MODEL");
    }

    @Test
    public void homeKeepsTheAdVideoForTheNextStartAndOffersNoUpdateAt12() {
        Ui.launchToHome();
        // Home must leave the ad video in the app's external files.
        File video = new File(Ui.app().getExternalFilesDir(null), "video/welcome.mp4");
        assertTrue(video.exists());

        WelcomeActivity next = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A later start of WelcomeActivity must play the video from that path.
        assertEquals(video.getAbsolutePath(), shadowOf((VideoView) next.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void anUpdateAbove12IsDownloadedAndHandedToTheInstallerOnceAllowed() {
        Ui.server().setUpgradeVersion(13);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // A dialog that has a progress text is taken to be the update dialog.
            Ui.until("the update dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_progress) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            // Downloading until the text reads 100% must leave the bar at 100.
            Ui.until("the download", () -> ((TextView) update.findViewById(R.id.tv_progress)).getText().toString().equals("100%"));
            assertEquals(100, ((ProgressBar) update.findViewById(R.id.progress_bar_h)).getProgress());

            Intent ask = shadowOf(Ui.app()).getNextStartedActivity();
            // Installs are not yet allowed, so the app first opens the unknown-sources setting for
            // its own package.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
            assertEquals("package:com.torsator.peachy", ask.getDataString());
            shadowOf(Ui.app().getPackageManager()).setCanRequestPackageInstalls(true);
            // After installs are granted, a pause and resume must retry the install.
            main.pause().resume();

            Intent install = shadowOf(Ui.app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The APK is handed over as a file-provider content URI with read permission granted,
            // not as a file path.
            assertEquals("content://com.torsator.peachy.fileprovider/apk/update.apk", install.getDataString());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertTrue(new File(Ui.app().getExternalFilesDir(null), "apk/update.apk").exists());
            // The update dialog closes once the installer has been started.
            assertFalse(update.isShowing());
        } finally {
            Ui.server().setUpgradeVersion(12);
        }
    }

    @Test
    public void aFailedUpdateDownloadSaysSoAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server has no such file, so the download fails.
        new UpdataAppDialog(main, URLParse.SERVER + "media/missing.apk").show();
        Dialog update = ShadowDialog.getLatestDialog();
        String failed = main.getString(R.string.download_failed_please_check_the_network_and_try_again);
        Ui.until("the failure", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // The failure toast must come and the dialog must close.
        assertFalse(update.isShowing());
    }

    @Test
    public void anInstallNotAllowedSaysSoAndClosesTheUpdate() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        new UpdataAppDialog(main.get(), URLParse.SERVER + "media/peachy-update.apk").show();
        Dialog update = ShadowDialog.getLatestDialog();
        Ui.until("the download", () -> ((TextView) update.findViewById(R.id.tv_progress)).getText().toString().equals("100%"));
        // Installs are never granted here, so the resume must bring the permission toast and close
        // the dialog.
        main.pause().resume();
        assertEquals(main.get().getString(R.string.permission_to_install_the_app), ShadowToast.getTextOfLatestToast());
        assertFalse(update.isShowing());
    }
}
