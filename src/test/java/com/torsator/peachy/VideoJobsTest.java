/*
 * Drives the video and audio detail screen under Robolectric, opening it either from the home list
 * or directly with an ExtraModel that carries the series id. media registers five fake units per
 * series whose lengths differ, so the total time on screen tells which unit plays, and
 * awaitPlaying waits for a given length with the play button selected. tap waits until a list row
 * is bound before clicking it, answer clicks a button of the newest dialog, and barrage finds the
 * danmaku view by type. The PIPManager singleton is shared across tests, so it is stopped and
 * cleared by reflection both before and after each test.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.utils.PIPManager;
import com.torsator.peachy.view.MyDanmakuView;
import com.dueeeke.videoplayer.player.VideoViewManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.IntSupplier;

/**
 * The video and audio detail screen (RadioDetailActivity): loading and playing a series, its
 * paywall, collecting, barrage, and leaving into the floating window.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * The same clean-up runs before each test as well, so a test starts without a float window
     * even when code run earlier in the process left the singleton set.
     */
    @Before
    public void letGoOfAnEarlierPlayer() throws ReflectiveOperationException {
        endThePlayerOfAnEarlierProcess();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        endThePlayerOfAnEarlierProcess();
    }

    /**
     * The player and its floating window are one per process, made on the process's Application;
     * each test has an Application of its own, so what an earlier test left is let go as the end of
     * its process would.
     */
    private static void endThePlayerOfAnEarlierProcess() throws ReflectiveOperationException {
        // The singleton field is read by reflection; get(null) works because the field is static.
        Field instance = PIPManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        PIPManager pip = (PIPManager) instance.get(null);
        // Null when nothing has asked for the instance yet, and then there is nothing to stop.
        if (pip != null) {
            // The float window is stopped and the player reset before the field is cleared, so no
            // window or player of this test survives once the reference is dropped.
            pip.stopFloatWindow();
            pip.reset();
            instance.set(null, null);
        }
    }

    @Test
    public void aSeriesFromHomePlaysItsFreeUnitsSignedOutAndAPaidOneAsksToLogIn() {
        // The count is read before the screen opens, so opening it should show this value plus
        // one: a read of 41 gives the views label, a full-width colon, and 42.
        int views = Integer.parseInt(Ui.post("api/getHits", "method=get&type=video&id=3").get("hits").getAsString());
        media(3);
        MainActivity main = Ui.launchToHome();
        tap(Ui.fragment(main, HomeFragment.class).getView(), R.id.recv_radio, 2);
        RadioDetailActivity a = Ui.next(RadioDetailActivity.class);
        // A total of "01:00" means unit 1 is playing, because media gives unit i a length of i
        // minutes.
        awaitPlaying(a, "01:00");
        assertEquals("Burning Compass", Ui.text(a, R.id.tv_radio_name));
        // Both lists show five rows, one for each unit that media registered.
        assertEquals(5, Ui.count(a.getWindow().getDecorView(), R.id.recv_chapter));
        assertEquals(5, Ui.count(a.getWindow().getDecorView(), R.id.recv_catalogue));
        assertTrue(Ui.count(a.getWindow().getDecorView(), R.id.recv_radio) > 0);
        assertEquals(a.getString(R.string.Views) + "：" + (views + 1), Ui.text(a, R.id.tv_hits));

        // Advancing the main looper one minute runs unit 1 to its end, and the screen goes on to
        // unit 2 by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        awaitPlaying(a, "02:00");
        // The unit after unit 2 is paid, so for a signed-out user the next button opens the login
        // dialog and unit 2 stays loaded.
        a.findViewById(R.id.iv_radio_play_next).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));
        assertEquals("02:00", Ui.text(a, R.id.tv_total_time));
    }

    @Test
    public void aPaidUnitOffersTheSeriesWhichWithTooFewCrystalsOffersTopUpAndWithEnoughUnlocksIt() {
        // The token is kept for the top-up and for the balance check at the end.
        String token = Ui.signIn("videobuyer");
        RadioDetailActivity a = open(4);
        awaitPlaying(a, "01:00");
        // Row 2 is unit 3, the first paid unit of this series.
        tap(a.getWindow().getDecorView(), R.id.recv_chapter, 2);
        assertEquals(a.getString(R.string.use_crystals_to_buy_and_unlock_the_entire_series_now, "30", "Stolen Kingdom"),
                Ui.text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        // Confirming the offer without enough crystals replaces it with a top-up prompt, and
        // confirming that prompt starts RechargeActivity.
        assertEquals(a.getString(R.string.insufficient_balance_please_top_up), Ui.text(answer(R.id.tv_confirm), R.id.tv_title));
        answer(R.id.tv_confirm);
        assertEquals(RechargeActivity.class.getName(), shadowOf(Ui.app()).getNextStartedActivity().getComponent().getClassName());

        Ui.topUp(token);
        // After the top-up, the same row offers the series again, and confirming it now buys it.
        tap(a.getWindow().getDecorView(), R.id.recv_chapter, 2);
        assertEquals(a.getString(R.string.purchase_completed), Ui.text(answer(R.id.tv_confirm), R.id.tv_title));
        answer(R.id.tv_confirm);
        // Once bought, the row plays unit 3, whose total is three minutes.
        tap(a.getWindow().getDecorView(), R.id.recv_chapter, 2);
        awaitPlaying(a, "03:00");
        // Checks the balance left after the series price of 30 has been paid.
        assertEquals("30", Ui.post("api/userInfo", "api_token=" + token).getAsJsonObject("data").get("crystal").getAsString());
    }

    @Test
    public void aCancelledBuyKeepsThePlayingUnit() {
        Ui.signIn("videocanceller");
        RadioDetailActivity a = open(7);
        View screen = a.getWindow().getDecorView();
        awaitPlaying(a, "01:00");
        // Row 1 is unit 2, which is free, so it plays without a dialog.
        tap(screen, R.id.recv_chapter, 1);
        awaitPlaying(a, "02:00");
        tap(screen, R.id.recv_chapter, 2);
        answer(R.id.tv_cancel);
        // Previous from unit 2 lands on unit 1, which shows that cancelling the buy of row 2 left
        // unit 2 as the current unit.
        a.findViewById(R.id.iv_radio_play_previous).performClick();
        awaitPlaying(a, "01:00");

        // The player list control opens the catalogue; its row 3 is a paid unit whose offer is
        // cancelled, and next from unit 1 must then give unit 2.
        a.findViewById(R.id.cl_player_list).performClick();
        tap(screen, R.id.recv_catalogue, 3);
        answer(R.id.tv_cancel);
        a.findViewById(R.id.iv_radio_play_next).performClick();
        awaitPlaying(a, "02:00");
    }

    @Test
    public void aSessionSignedInElsewhereIsSignedOutAndTheFreeUnitsPlay() {
        Ui.signIn("videoelsewhere");
        // Logging in again under the same name is expected to make the first session stale before
        // the screen opens.
        Ui.post("api/login", "name=videoelsewhere&password=secret");
        RadioDetailActivity a = open(9);
        awaitPlaying(a, "01:00");
        // The toast reports the ended session, yet unit 1 still plays, as it would for a
        // signed-out user.
        assertEquals(a.getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResumedScreenKeepsItsBarrageAndSpacingAndGoesOnToTheNextUnit() {
        Ui.post("api/getBarrage", "method=add&id=201&text=welcome+back&time=0");
        media(2);
        MainActivity main = Ui.launchToHome();
        tap(Ui.fragment(main, HomeFragment.class).getView(), R.id.recv_radio, 1);
        // The controller is kept so that the test can drive pause and resume itself.
        ActivityController<RadioDetailActivity> screen = Ui.nextController(RadioDetailActivity.class);
        RadioDetailActivity a = screen.get();
        RecyclerView chapters = a.findViewById(R.id.recv_chapter);
        // The horizontal gap between the first two chapter rows, measured before and after
        // resuming, so any change in spacing shows up as a different number.
        IntSupplier gap = () -> chapters.findViewHolderForAdapterPosition(1).itemView.getLeft()
                - chapters.findViewHolderForAdapterPosition(0).itemView.getRight();
        awaitPlaying(a, "01:00");
        int before = gap.getAsInt();
        screen.pause();
        screen.resume();
        awaitPlaying(a, "01:00");
        // The barrage line added before the screen opened is still drawn after the resume.
        assertTrue(Ui.drawnText(barrage(a.findViewById(R.id.player_container))).contains("welcome back"));
        assertEquals(before, gap.getAsInt());

        // Unit 1 runs to its end and unit 2 follows; previous must then bring unit 1 back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        awaitPlaying(a, "02:00");
        a.findViewById(R.id.iv_radio_play_previous).performClick();
        awaitPlaying(a, "01:00");
    }

    @Test
    public void anotherUnitIsTheOneThatPlaysAgainAndCountsNoOtherView() {
        int views = Integer.parseInt(Ui.post("api/getHits", "method=get&type=video&id=8").get("hits").getAsString());
        RadioDetailActivity a = open(8);
        awaitPlaying(a, "01:00");
        // Moving to unit 2 leaves the count at the value plus one, so the next unit adds no view.
        a.findViewById(R.id.iv_radio_play_next).performClick();
        awaitPlaying(a, "02:00");
        assertEquals(a.getString(R.string.Views) + "：" + (views + 1), Ui.text(a, R.id.tv_hits));
        // it ends, the user does not log in for the next one and plays it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Closing the login dialog offered for the paid unit and pressing play replays unit 2,
        // which is why the total stays "02:00" rather than becoming unit 3's.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        a.findViewById(R.id.iv_playr).performClick();
        Ui.later();
        awaitPlaying(a, "02:00");
    }

    @Test
    public void collectThenUncollect() {
        Ui.signIn("videocollector");
        RadioDetailActivity a = open(5);
        awaitPlaying(a, "01:00");
        a.findViewById(R.id.cl_collection).performClick();
        Ui.settle();
        assertEquals(a.getString(R.string.Saved_To_Favourites), ShadowToast.getTextOfLatestToast());
        // getCreatedFromResId gives the mipmap the icon was made from, so the collected and
        // uncollected states are told apart by resource rather than by pixels.
        assertEquals(R.mipmap.img_collection_check, shadowOf(((ImageView) a.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.cl_collection).performClick();
        Ui.settle();
        assertEquals(a.getString(R.string.Removed_From_Favourites), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.img_collection_normal, shadowOf(((ImageView) a.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSentBarrageShowsOverTheVideoAndTheNextLoadOfItsUnitListsIt() {
        String line = "what a twist";
        // another viewer's line on the next unit, which is listed before this unit plays again
        Ui.post("api/getBarrage", "method=add&id=602&text=first+time+here&time=0");
        RadioDetailActivity a = open(6);
        awaitPlaying(a, "01:00");
        EditText input = a.findViewById(R.id.et_danmu);
        input.setText(line);
        // The send action on the editor posts the typed line as a barrage.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Ui.settle();
        // The danmaku view is found by type under the player container, not by an id.
        MyDanmakuView barrage = barrage(a.findViewById(R.id.player_container));
        assertTrue(Ui.drawnText(barrage).contains(line));
        // The switch hides the barrage with INVISIBLE, and a second click shows it again.
        a.findViewById(R.id.cl_danmu_switch).performClick();
        assertEquals(View.INVISIBLE, barrage.getVisibility());
        a.findViewById(R.id.cl_danmu_switch).performClick();
        assertEquals(View.VISIBLE, barrage.getVisibility());

        // On unit 2 the other viewer's line is drawn; going back reloads unit 1's list, which must
        // now include the line sent here.
        a.findViewById(R.id.iv_radio_play_next).performClick();
        awaitPlaying(a, "02:00");
        assertTrue(Ui.drawnText(barrage).contains("first time here"));
        a.findViewById(R.id.iv_radio_play_previous).performClick();
        awaitPlaying(a, "01:00");
        assertTrue(Ui.drawnText(barrage).contains(line));
    }

    @Test
    public void leavingWhilePlayingFloatsTheVideoWhoseTapReturnsToTheUnitWhereItWas() {
        media(1);
        MainActivity main = Ui.launchToHome();
        tap(Ui.fragment(main, HomeFragment.class).getView(), R.id.recv_radio, 0);
        ActivityController<RadioDetailActivity> screen = Ui.nextController(RadioDetailActivity.class);
        RadioDetailActivity a = screen.get();
        awaitPlaying(a, "01:00");
        a.findViewById(R.id.iv_radio_play_next).performClick();
        awaitPlaying(a, "02:00");
        // Forward 15 seconds plus one second of play reaches at least "00:16"; comparing the
        // strings works because minutes and seconds are both two fixed digits.
        a.findViewById(R.id.iv_radio_forward_15).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String reached = Ui.text(a, R.id.tv_current_time);
        assertTrue(reached.compareTo("00:16") >= 0);
        // Landscape is entered here, and the first back only restores portrait without leaving the
        // screen.
        a.findViewById(R.id.cl_horizontal).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());

        // The second back, without overlay permission, opens the overlay settings and keeps this
        // screen open.
        a.onBackPressed();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(Ui.app()).getNextStartedActivity().getAction());
        assertFalse(a.isFinishing());
        // the settings screen covers this one, which pauses the player; the user allows the window
        // there and comes back
        screen.pause();
        // Permission is granted before the resume, so on coming back the screen finishes and hands
        // its video to the float window's player registered as "pip".
        ShadowSettings.setCanDrawOverlays(true);
        screen.resume();
        assertTrue(a.isFinishing());
        assertTrue(PIPManager.getInstance().isStartFloatWindow());
        assertTrue(VideoViewManager.instance().get("pip").isPlaying());
        // The rest of the lifecycle removes the activity, while the video keeps playing in the
        // window.
        screen.pause().stop().destroy();

        // The window's touch target is the parent of the start_play view, found next to the "pip"
        // player's container.
        View window = (View) ((View) VideoViewManager.instance().get("pip").getParent()).findViewById(R.id.start_play).getParent();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap rather than a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tap starts MainActivity first and then the detail screen on top of it, in that
        // order.
        Ui.next(MainActivity.class);
        RadioDetailActivity back = Ui.next(RadioDetailActivity.class);
        awaitPlaying(back, "02:00");
        // Returning closes the float window, and a second later the time is past the point
        // reached, so playback went on from there instead of starting over.
        assertFalse(PIPManager.getInstance().isStartFloatWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Ui.text(back, R.id.tv_current_time).compareTo(reached) > 0);
    }

    // ---- as the app starts the screen, and what it shows ----

    /** Each unit i of a series lasts i minutes, so the total time shown tells which unit plays. */
    private static void media(int video) {
        // Unit i lasts i times 60000 ms, so unit 3 lasts 180000 ms and shows a total of "03:00".
        for (int unit = 1; unit <= 5; unit++) {
            // The key is the URL the app builds for the unit: the base URL, then "video/", the
            // series id, "/", and the unit number with ".mp4".
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URLParse.getVideoUrl() + "video/" + video + "/" + unit + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(unit * 60_000, 0));
        }
    }

    /** The screen as the app's lists start it (HomeViewModel, UserCollectionViewModel, ...). */
    private static RadioDetailActivity open(int video) {
        media(video);
        ExtraModel extra = new ExtraModel();
        // The series id travels as a string in baseVideoId.
        extra.baseVideoId = String.valueOf(video);
        return Ui.open(RadioDetailActivity.class, extra);
    }

    private static void awaitPlaying(RadioDetailActivity a, String length) {
        // The selected play button and the expected total must hold together, so a unit that is
        // only loaded, or a different unit that plays, does not pass.
        Ui.until("the unit of " + length + " playing", () -> Ui.settled()
                && a.findViewById(R.id.iv_playr).isSelected() && length.equals(Ui.text(a, R.id.tv_total_time)));
    }

    private static void tap(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Rows that are not yet laid out have no view holder, so the click waits until the row at
        // this position is bound.
        Ui.until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a button of the dialog on top and returns the dialog on top once the app has answered. */
    private static Dialog answer(int button) {
        // The dialog returned may be a new one that the button led to, or the same one if it
        // stayed open.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        Ui.settle();
        return ShadowDialog.getLatestDialog();
    }



    /**
     * Depth-first search that returns the first MyDanmakuView found, or null when there is none.
     */
    private static MyDanmakuView barrage(View view) {
        if (view instanceof MyDanmakuView) {
            return (MyDanmakuView) view;
        }
        // The instanceof check in the loop condition lets leaf views end the loop without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MyDanmakuView found = barrage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
