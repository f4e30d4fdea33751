/*
 * Exercises the plain novel screens against the test server. It covers the detail page, the
 * reader's chapter turning and remembered place, a book with no chapters and a reader whose book
 * is missing. It also covers toggling favourites and the sign-out when the stored token is stale.
 * Expected texts are fetched by posting to the same API paths the app uses, so the screens are
 * compared with what the API returns rather than with fixed strings.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.torsator.peachy.activity.NovelDetailActivity;
import com.torsator.peachy.activity.NovelReadActivity;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NovelJobsTest {

    /** The novel detail as Home's novel list opens it. */
    private static NovelDetailActivity detail(String id) {
        // The id travels as baseNovelId in an ExtraModel; a filled name field is taken as the sign
        // that the detail request came back.
        ExtraModel extra = new ExtraModel();
        extra.baseNovelId = id;
        NovelDetailActivity detail = Ui.open(NovelDetailActivity.class, extra);
        Ui.until("the novel's detail", () -> Ui.text(detail, R.id.tv_name).length() > 0);
        return detail;
    }


    /** The start of a chapter's text as the book API sends it. */
    private static String chapterStart(int chapter) {
        // Twenty characters are enough to tell chapters apart; substring throws if a chapter's
        // content is shorter than that.
        return Ui.post("book/chapter", "book_id=1&chapters_id=" + chapter).get("content").getAsString().substring(0, 20);
    }

    @Test
    public void theReaderShowsTheFirstChapterAndATurnPastItsEndLoadsTheNextWhichItReopensAt() {
        NovelDetailActivity detail = detail("1");
        JsonObject book = Ui.post("api/bookDetail", "id=1").getAsJsonObject("data");
        assertEquals(book.get("book_name").getAsString(), Ui.text(detail, R.id.tv_name));
        assertEquals(book.get("description").getAsString(), Ui.text(detail, R.id.tv_content));

        String first = chapterStart(1);
        String second = chapterStart(2);
        detail.findViewById(R.id.tv_binge_watch).performClick();
        NovelReadActivity reader = Ui.next(NovelReadActivity.class);
        View page = reader.findViewById(R.id.pv_read_page_view);
        // Only the start of the drawn page is compared, since the page holds only as much of the
        // chapter as fits.
        Ui.until("chapter 1", () -> Ui.drawnText(page).startsWith(first));
        // The test expects a tap at 0.9f to turn past chapter 1's end and onto chapter 2.
        Ui.tap(page, 0.9f);
        Ui.until("chapter 2", () -> Ui.drawnText(page).startsWith(second));
        assertEquals("Chapter 2", Ui.text(reader, R.id.tv_book_name));

        // Opening the reader again from the same detail screen must land on chapter 2, the place
        // the earlier reader recorded.
        detail.findViewById(R.id.tv_binge_watch).performClick();
        View again = Ui.next(NovelReadActivity.class).findViewById(R.id.pv_read_page_view);
        Ui.until("the watch record's chapter 2", () -> Ui.drawnText(again).startsWith(second));
    }

    @Test
    public void aBookWithoutChaptersOpensAnEmptyReader() {
        detail("21").findViewById(R.id.tv_binge_watch).performClick();
        NovelReadActivity reader = Ui.next(NovelReadActivity.class);
        // The test goes on only once every shown dialog, the loading one included, has closed.
        Ui.until("the loading closed", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        SeekBar bar = reader.findViewById(R.id.sb_read_novel_progress);
        // Robolectric does not drag the bar, so the listener is called directly. With no chapters,
        // letting go of the bar must leave the page blank rather than fail.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("", Ui.drawnText(reader.findViewById(R.id.pv_read_page_view)));
    }

    @Test
    public void aReaderWhoseChaptersDoNotArriveCanStillBeTouchedAndLeft() {
        ExtraModel extra = new ExtraModel();
        extra.baseNovelId = "99";
        NovelReadActivity reader = Ui.open(NovelReadActivity.class, extra);
        Ui.until("the failure shown", () -> "No such book".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed load, the page tap, the catalogue button and back must all still work
        // on a reader with no chapters.
        Ui.tap(reader.findViewById(R.id.pv_read_page_view), 0.9f);
        reader.findViewById(R.id.iv_player_list).performClick();
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void collectThenUncollect() {
        Ui.signIn("novelcollector");
        NovelDetailActivity detail = detail("1");
        ImageView star = detail.findViewById(R.id.iv_collection);
        detail.findViewById(R.id.cl_collection).performClick();
        Ui.until("saved", () -> detail.getString(R.string.Saved_To_Favourites).equals(ShadowToast.getTextOfLatestToast()));
        // The resource the star's drawable was created from tells which icon is shown.
        assertEquals(R.mipmap.img_collection_check, shadowOf(star.getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.cl_collection).performClick();
        Ui.until("removed", () -> detail.getString(R.string.Removed_From_Favourites).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.img_collection_normal, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSessionSignedInElsewhereIsSignedOut() {
        SharedPreferenceutils session = new SharedPreferenceutils(Ui.app(), "account");
        // Any request carrying this token is expected to be answered as signed in on another
        // device.
        session.setApiToken("replaced-by-a-later-login");
        ExtraModel extra = new ExtraModel();
        extra.baseNovelId = "1";
        Activity detail = Ui.open(NovelDetailActivity.class, extra);
        String signedOut = detail.getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again);
        Ui.until("the sign-out", () -> signedOut.equals(ShadowToast.getTextOfLatestToast()));
        // On that answer the app clears the stored token to the empty string.
        assertEquals("", session.getApiToken());
    }
}
