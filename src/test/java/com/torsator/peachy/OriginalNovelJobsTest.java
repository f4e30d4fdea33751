/*
 * Runs the original-novel screens against the test server, where chapters 3 and 4 of novel 1 are
 * paid. The helpers open the detail and read each chapter's opening text through the same API the
 * app uses. They also walk the two-step buy: confirm the offer, then close the purchase-completed
 * dialog. The tests cover chapter turning and the saved place, stale sessions, a missing book and
 * a refused buy. They also cover a login that replays the tapped chapter, buying from both the
 * detail strip and the reader's catalogue, the top-up offer and favourites.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.activity.OriginalNovelReadActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.bean.OriginalNovelDetailBean;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OriginalNovelJobsTest {

    /** The detail of the first original novel (chapters 3 and 4 cost 8 crystals), as Home opens it. */
    private static OriginalNovelDetailActivity detail() {
        ExtraModel extra = new ExtraModel();
        extra.baseNovelId = "1";
        OriginalNovelDetailActivity detail = Ui.open(OriginalNovelDetailActivity.class, extra);
        // Four rows in the chapter strip mean the detail request came back.
        Ui.until("the chapters", () -> Ui.count(detail.getWindow().getDecorView(), R.id.recv_chapter) == 4);
        return detail;
    }

    /** The start of each chapter's text as the server sends it to this session. */
    private static String[] chapterStarts(String token) {
        // Content can differ by session, which is why the tests fetch chapter starts after a buy
        // and with the buyer's token.
        JsonArray chapters = Ui.post("api/originalBookDetail", "id=1&api_token=" + token)
                .getAsJsonObject("data").getAsJsonObject("detail").getAsJsonArray("chapters");
        String[] starts = new String[chapters.size()];
        for (int i = 0; i < starts.length; i++) {
            String content = chapters.get(i).getAsJsonObject().get("content").getAsString();
            // Math.min keeps short or empty content from throwing. An empty start makes every
            // startsWith check pass, which is why callers also test isEmpty.
            starts[i] = content.substring(0, Math.min(20, content.length()));
        }
        return starts;
    }

    private static TextView price(RecyclerView chapters, int row) {
        return chapters.getChildAt(row).findViewById(R.id.tv_price);
    }


    /**
     * Builds the exact buy prompt the app shows, so the dialog can be picked by its text; 8 is the
     * crystal price of each paid chapter.
     */
    private static String offer(Activity screen, String title, String chapter) {
        return String.format(screen.getString(R.string.use_crystals_to_buy_and_unlock), "8", title, chapter);
    }

    private static void buy(Activity screen, String offer) {
        // The offer must be confirmed first, because the purchase-completed dialog appears only
        // after the buy goes through.
        Ui.dialog(offer).findViewById(R.id.tv_confirm).performClick();
        Ui.dialog(screen.getString(R.string.purchase_completed)).findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theReadButtonOpensTheOriginalNovelReaderWhichTurnsChaptersAndKeepsItsPlace() {
        String[] text = chapterStarts("");
        OriginalNovelDetailActivity detail = detail();
        detail.findViewById(R.id.tv_binge_watch).performClick();
        OriginalNovelReadActivity reader = Ui.next(OriginalNovelReadActivity.class);
        View page = reader.findViewById(R.id.pv_read_page_view);
        Ui.later();
        Ui.until("chapter 1", () -> Ui.drawnText(page).startsWith(text[0]));
        Ui.tap(page, 0.9f);
        assertTrue(Ui.drawnText(page).startsWith(text[1]));
        Ui.tap(page, 0.9f);
        // Chapter 3 is paid and no one is signed in, so the reader shows its title but the page
        // draws only "1/1" and no chapter text.
        assertEquals("Chapter 3", ((TextView) reader.findViewById(R.id.tv_book_name)).getText().toString());
        assertEquals("1/1", Ui.drawnText(page));
        // A tap at 0.1f goes back, to chapter 2's text.
        Ui.tap(page, 0.1f);
        assertTrue(Ui.drawnText(page).startsWith(text[1]));

        reader.onBackPressed();
        // Leaving the reader hands the detail screen a DetailDTO under
        // "BUNDLE_NAME"/"EXTRA_MODEL", in which chapter index 1, the second chapter, is marked
        // checked.
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        OriginalNovelDetailBean.DetailDTO state = (OriginalNovelDetailBean.DetailDTO)
                shadowOf(reader).getResultIntent().getBundleExtra("BUNDLE_NAME").getSerializable("EXTRA_MODEL");
        assertTrue(state.getChapters().get(1).isCheck());
        // A fresh detail screen then reopens the reader at that recorded chapter 2.
        detail().findViewById(R.id.tv_binge_watch).performClick();
        View again = Ui.next(OriginalNovelReadActivity.class).findViewById(R.id.pv_read_page_view);
        Ui.later();
        Ui.until("the watch record's chapter 2", () -> Ui.drawnText(again).startsWith(text[1]));
    }

    @Test
    public void aSessionSignedInElsewhereIsSignedOutAndTheDetailAndReaderShowTheChapters() {
        Ui.signIn("originalElsewhere");
        // Logging the same account in again through the API makes the token stored on the device
        // stale, so the detail screen's request signs it out.
        Ui.post("api/login", "name=originalElsewhere&password=secret");
        detail();
        assertEquals("", new SharedPreferenceutils(Ui.app(), "account").getApiToken());

        // The starts are fetched with an empty token after the sign-out, matching what the
        // signed-out reader is sent.
        String first = chapterStarts("")[0];
        Ui.signIn("originalElsewhereReader");
        OriginalNovelDetailActivity detail = detail();
        // This time the token goes stale after the detail has loaded, so the sign-out happens in
        // the reader, which must still draw chapter 1.
        Ui.post("api/login", "name=originalElsewhereReader&password=secret");
        detail.findViewById(R.id.tv_binge_watch).performClick();
        OriginalNovelReadActivity reader = Ui.next(OriginalNovelReadActivity.class);
        String signedOut = reader.getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again);
        Ui.until("the sign-out", () -> signedOut.equals(ShadowToast.getTextOfLatestToast()));
        View page = reader.findViewById(R.id.pv_read_page_view);
        Ui.until("chapter 1", () -> Ui.drawnText(page).startsWith(first));
    }

    @Test
    public void aReaderWhoseChaptersDoNotArriveCanStillBeTouchedDraggedAndLeft() {
        Ui.signIn("originalMissing");
        OriginalNovelDetailBean.DetailDTO missing = new OriginalNovelDetailBean.DetailDTO();
        missing.setId(99);
        // The reader is opened directly with a DetailDTO whose id 99 the server does not know, so
        // its chapters never arrive.
        OriginalNovelReadActivity reader = Ui.open(OriginalNovelReadActivity.class, missing);
        Ui.until("the failure shown", () -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
        // With nothing loaded, a tap, a seek bar release, the catalogue button and back must all
        // be handled, and the reader must then finish.
        Ui.tap(reader.findViewById(R.id.pv_read_page_view), 0.5f);
        SeekBar bar = reader.findViewById(R.id.sb_read_novel_progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        reader.findViewById(R.id.iv_player_list).performClick();
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aBuyRefusedInTheReaderKeepsTheChapterRead() {
        Ui.signIn("originalPoor");
        OriginalNovelDetailActivity detail = detail();
        String title = Ui.text(detail, R.id.tv_name);
        detail.findViewById(R.id.tv_binge_watch).performClick();
        OriginalNovelReadActivity reader = Ui.next(OriginalNovelReadActivity.class);
        View page = reader.findViewById(R.id.pv_read_page_view);
        Ui.until("chapter 1", () -> "Chapter 1".equals(Ui.text(reader, R.id.tv_book_name)));
        reader.findViewById(R.id.iv_player_list).performClick();
        RecyclerView catalogue = reader.findViewById(R.id.recv_catalogue);
        Ui.until("the catalogue", () -> catalogue.getChildCount() == 4);
        // Row 2 of the catalogue is Chapter 3, a paid chapter this unfunded account cannot afford.
        catalogue.getChildAt(2).performClick();
        Ui.dialog(offer(reader, title, "Chapter 3")).findViewById(R.id.tv_confirm).performClick();
        // Cancelling the top-up prompt leaves the reader where it was, at Chapter 1.
        Ui.dialog(reader.getString(R.string.insufficient_balance_please_top_up)).findViewById(R.id.tv_cancel).performClick();
        Ui.tap(page, 0.9f); // closes the catalogue
        // The turn landing on Chapter 2 shows the refused Chapter 3 was never opened.
        Ui.tap(page, 0.9f);
        assertEquals("Chapter 2", Ui.text(reader, R.id.tv_book_name));
    }

    @Test
    public void aLoginReplaysOnlyTheChapterTappedForIt() {
        String token = Ui.signIn("originalReturning");
        Ui.topUp(token);
        // Opening chapter 2 from the strip next leaves a watch record at chapter 2 for this
        // account.
        String second = chapterStarts(token)[1];
        ((RecyclerView) detail().findViewById(R.id.recv_chapter)).getChildAt(1).performClick();
        OriginalNovelReadActivity read = Ui.next(OriginalNovelReadActivity.class);
        Ui.until("chapter 2", () -> Ui.drawnText(read.findViewById(R.id.pv_read_page_view)).startsWith(second));
        read.onBackPressed();
        // signed out, as Settings signs out; the watch record holds chapter 2
        SharedPreferenceutils session = new SharedPreferenceutils(Ui.app(), "account");
        session.clear();

        // As a guest, tapping paid Chapter 3 asks for a login, and after the login the buy offer
        // for that same chapter appears.
        OriginalNovelDetailActivity detail = detail();
        ((RecyclerView) detail.findViewById(R.id.recv_chapter)).getChildAt(2).performClick();
        Ui.logIn("originalReturning");
        buy(detail, offer(detail, Ui.text(detail, R.id.tv_name), "Chapter 3"));
        // A queued started intent shows the buy went on to open the reader.
        Ui.until("the reader", () -> shadowOf(Ui.app()).peekNextStartedActivity() != null);
        OriginalNovelReadActivity reader = Ui.next(OriginalNovelReadActivity.class);
        // The starts are read with the new login's token, which the login stored in the account
        // preferences.
        String third = chapterStarts(session.getApiToken())[2];
        // The reader must open the bought chapter 3, not chapter 2 from the watch record.
        Ui.until("the bought chapter 3", () -> !third.isEmpty()
                && Ui.drawnText(reader.findViewById(R.id.pv_read_page_view)).startsWith(third));

        Ui.logInToCollectOpensNoChapter(reader, detail, "originalReturning");
    }

    @Test
    public void aPaidChapterShowsItsPriceOffersTheBuyAndABuyShowsItsText() {
        String token = Ui.signIn("originalbuyer");
        Ui.topUp(token);
        OriginalNovelDetailActivity detail = detail();
        RecyclerView strip = detail.findViewById(R.id.recv_chapter);
        // The free chapter 2 hides its price, while the paid chapter 3 shows 8.
        assertEquals(View.GONE, price(strip, 1).getVisibility());
        assertEquals(View.VISIBLE, price(strip, 2).getVisibility());
        assertEquals("8", price(strip, 2).getText().toString());

        String title = ((TextView) detail.findViewById(R.id.tv_name)).getText().toString();
        strip.getChildAt(2).performClick();
        buy(detail, offer(detail, title, "Chapter 3"));
        String third = chapterStarts(token)[2];
        Ui.until("the reader", () -> shadowOf(Ui.app()).peekNextStartedActivity() != null);
        OriginalNovelReadActivity reader = Ui.next(OriginalNovelReadActivity.class);
        View page = reader.findViewById(R.id.pv_read_page_view);
        Ui.until("chapter 3", () -> !third.isEmpty() && Ui.drawnText(page).startsWith(third));

        reader.findViewById(R.id.iv_player_list).performClick();
        RecyclerView catalogue = reader.findViewById(R.id.recv_catalogue);
        Ui.until("the catalogue", () -> catalogue.getChildCount() == 4);
        // After the buy, Chapter 3's row in the reader's catalogue hides its price, while Chapter
        // 4 still shows one.
        assertEquals(View.GONE, price(catalogue, 2).getVisibility());
        assertEquals(View.VISIBLE, price(catalogue, 3).getVisibility());
        catalogue.getChildAt(3).performClick();
        buy(reader, offer(reader, title, "Chapter 4"));
        String fourth = chapterStarts(token)[3];
        Ui.until("chapter 4", () -> !fourth.isEmpty() && Ui.drawnText(page).startsWith(fourth));
        // Two buys cost 8 crystals each, so 44 is 16 below the balance before chapter 3 was
        // bought.
        assertEquals("44", Ui.post("api/userInfo", "api_token=" + token).getAsJsonObject("data").get("crystal").getAsString());
    }

    @Test
    public void aGuestLogsInForAPaidChapterAndTooFewCrystalsOfferTheTopUp() {
        // The account is registered through the API with no top-up, so it has too few crystals for
        // an 8-crystal chapter.
        Ui.post("api/register", "name=fewcrystals&email=fewcrystals%40mail.test&password=secret&password_confirm=secret&nick_name=few");
        OriginalNovelDetailActivity detail = detail();
        ((RecyclerView) detail.findViewById(R.id.recv_chapter)).getChildAt(2).performClick();
        Ui.logIn("fewcrystals");

        String title = ((TextView) detail.findViewById(R.id.tv_name)).getText().toString();
        Ui.dialog(offer(detail, title, "Chapter 3")).findViewById(R.id.tv_confirm).performClick();
        // Confirming the insufficient-balance prompt, unlike cancelling it in the refused-buy
        // test, opens RechargeActivity.
        Ui.dialog(detail.getString(R.string.insufficient_balance_please_top_up)).findViewById(R.id.tv_confirm).performClick();
        Ui.next(RechargeActivity.class);
    }

    @Test
    public void theBookmarkSavesTheNovelToTheUsersFavourites() {
        String token = Ui.signIn("originalcollector");
        OriginalNovelDetailActivity detail = detail();
        detail.findViewById(R.id.cl_collection).performClick();
        Ui.until("saved", () -> detail.getString(R.string.Saved_To_Favourites).equals(ShadowToast.getTextOfLatestToast()));
        // After the single bookmark tap, the server's favourites list for this token holds exactly
        // one novel.
        assertEquals(1, Ui.post("api/originalBookCollectionList", "api_token=" + token).getAsJsonArray("data").size());
    }
}
