/*
 * Each test uses its own account name, and nearly each one its own cartoon id, so purchases,
 * balances and watch records from one test do not carry into another. Buy prompts are found by
 * their exact text: the price 5, the cartoon's title and the chapter's title, formatted from
 * use_crystals_to_buy_and_unlock. Reader progress is checked with the pages string, "title:page
 * count", for example "Chapter 2:2". A chapter tap, a purchase or a login leads either to a dialog
 * or to a started CartoonReadActivity.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.CartoonReadActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.bean.CartoonDetailBean;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Cartoon detail and reader: the chapters from the server, the chapter paywall (buy, top up, log
 * in), paging between chapters and back to the detail with the watch record.
 */
@RunWith(RobolectricTestRunner.class)
public class CartoonJobsTest {

    @Test
    public void theDetailShowsTheServersCartoonChaptersAndCollects() {
        Ui.signIn("cartoonDetail");
        // Goes through Home, so Home's first cartoon cover must be Paper Kingdom.
        CartoonDetailActivity detail = detailFromHome();
        assertEquals("Paper Kingdom", Ui.text(detail, R.id.tv_name));
        assertEquals("Clara West", Ui.text(detail, R.id.tv_author));
        assertEquals("Two strangers, one secret, and a summer that changes everything.", Ui.text(detail, R.id.tv_content));
        RecyclerView chapters = detail.findViewById(R.id.recv_chapter);
        assertEquals(4, chapters.getAdapter().getItemCount());
        // getChildAt counts laid-out rows, which match adapter positions here only because the
        // list is unscrolled and all four rows are laid out.
        View paid = chapters.getChildAt(2);
        assertEquals("Chapter 3", Ui.text(paid, R.id.tv_title));
        assertEquals("5", Ui.text(paid, R.id.tv_price));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_price).getVisibility());
        // A free chapter hides its price, and chapter 3 is paid at 5 crystals.
        assertEquals(View.GONE, chapters.getChildAt(0).findViewById(R.id.tv_price).getVisibility());

        // The same control toggles the favourite: the first tap saves and the second removes. Each
        // state is known only from the latest toast.
        detail.findViewById(R.id.cl_collection).performClick();
        Ui.until("saved", () -> detail.getString(R.string.Saved_To_Favourites).equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.cl_collection).performClick();
        Ui.until("removed", () -> detail.getString(R.string.Removed_From_Favourites).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPaidChapterOffersTheBuyAndABuyOpensItsPages() throws Exception {
        // Topped up first, unlike the cartoonPoor account below, so the 5-crystal price can be
        // paid.
        Ui.topUp(Ui.signIn("cartoonBuyer"));
        CartoonDetailActivity detail = detail(2);
        tapChapter(detail, 2);
        // Cartoon id 2 is Wild River, and position 2 is its chapter 3.
        Dialog buy = Ui.dialog(detail.getString(R.string.use_crystals_to_buy_and_unlock, "5", "Wild River", "Chapter 3"));
        buy.findViewById(R.id.tv_confirm).performClick();
        Ui.dialog(detail.getString(R.string.purchase_completed)).findViewById(R.id.tv_confirm).performClick();
        // The reader is started only after the purchase-completed dialog is confirmed, so this
        // waits for a started activity before taking it.
        Ui.until("the reader", () -> shadowOf(Ui.app()).peekNextStartedActivity() != null);
        CartoonReadActivity reader = Ui.next(CartoonReadActivity.class);
        // A bought chapter 3 must open on its own three pages, not on chapter 1.
        Ui.until("the bought chapter's pages", () -> "Chapter 3:3".equals(pages(reader)));
    }

    @Test
    public void tooFewCrystalsOffersTheTopUpScreen() {
        // No top-up here, so confirming the same 5-crystal buy must lead to the
        // insufficient-balance dialog. Its confirm button must open the top-up screen.
        Ui.signIn("cartoonPoor");
        CartoonDetailActivity detail = detail(3);
        tapChapter(detail, 2);
        Ui.dialog(detail.getString(R.string.use_crystals_to_buy_and_unlock, "5", "Falling Letter", "Chapter 3"))
                .findViewById(R.id.tv_confirm).performClick();
        Ui.dialog(detail.getString(R.string.insufficient_balance_please_top_up)).findViewById(R.id.tv_confirm).performClick();
        Ui.next(RechargeActivity.class);
    }

    @Test
    public void signedOutAPaidChapterAsksToLogIn() {
        // No sign-in before this step, so a paid chapter must bring up the login dialog, which is
        // recognised by its user-name field.
        CartoonDetailActivity detail = detail(4);
        tapChapter(detail, 2);
        Ui.until("the login dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_user_name) != null);
    }

    @Test
    public void theReadersNextChapterShowsItsPagesFromTheFirstAndBackKeepsTheChapter() {
        Ui.signIn("cartoonReader");
        CartoonDetailActivity detail = detail(5);
        CartoonReadActivity reader = read(detail, 0);
        ViewPager pager = reader.findViewById(R.id.viewPager);
        // Jumps without animation to the third page of chapter 1, so the next check can show that
        // a chapter change resets the pager to page 0.
        pager.setCurrentItem(2, false);
        reader.findViewById(R.id.tv_chapter_next).performClick();
        Ui.until("the next chapter's pages", () -> "Chapter 2:2".equals(pages(reader)));
        assertEquals(0, pager.getCurrentItem());

        // Back must finish the reader.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // Robolectric does not deliver activity results on its own, so the reader's result is
        // handed to the detail here. After that, the detail's continue button must reopen chapter
        // 2.
        shadowOf(detail).receiveResult(reader.getIntent(), shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        detail.findViewById(R.id.tv_binge_watch).performClick();
        CartoonReadActivity again = Ui.next(CartoonReadActivity.class);
        Ui.until("the chapter read last", () -> "Chapter 2:2".equals(pages(again)));
        // the watch record: a new visit to the detail opens the chapter read last, too
        detail(5).findViewById(R.id.tv_binge_watch).performClick();
        CartoonReadActivity later = Ui.next(CartoonReadActivity.class);
        Ui.until("the watch record's chapter", () -> "Chapter 2:2".equals(pages(later)));
    }

    @Test
    public void aCancelledOrRefusedBuyKeepsTheCurrentChapter() {
        Ui.signIn("cartoonBrowser");
        CartoonReadActivity reader = read(detail(6), 0);
        reader.findViewById(R.id.tv_chapter_next).performClick();
        Ui.until("chapter 2", () -> "Chapter 2:2".equals(pages(reader)));
        // Opens the chapter catalogue, which counts as ready once all four rows are laid out.
        reader.findViewById(R.id.tv_chapter).performClick();
        RecyclerView catalogue = reader.findViewById(R.id.recv_catalogue);
        Ui.until("the catalogue", () -> catalogue.getChildCount() == 4);
        // Chapter 4 is paid, so the tap must bring up its buy prompt, which is then cancelled.
        catalogue.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Ui.dialog(reader.getString(R.string.use_crystals_to_buy_and_unlock, "5", "Little Feather", "Chapter 4"))
                .findViewById(R.id.tv_cancel).performClick();
        // After the cancel, back moves from chapter 2 to chapter 1 (three pages), which shows the
        // reader was still on chapter 2.
        reader.findViewById(R.id.tv_chapter_back).performClick();
        Ui.until("the chapter before chapter 2", () -> "Chapter 1:3".equals(pages(reader)));

        reader.findViewById(R.id.tv_chapter_next).performClick();
        Ui.until("chapter 2 again", () -> "Chapter 2:2".equals(pages(reader)));
        // The chapter 3 prompt is reused for three attempts: a top-up refusal, a server refusal
        // and a final check that the prompt appears again.
        String third = reader.getString(R.string.use_crystals_to_buy_and_unlock, "5", "Little Feather", "Chapter 3");
        reader.findViewById(R.id.tv_chapter_next).performClick();
        Ui.dialog(third).findViewById(R.id.tv_confirm).performClick();
        // Declining the top-up offer must keep chapter 2 open, and the next tap asks to buy again.
        Ui.dialog(reader.getString(R.string.insufficient_balance_please_top_up)).findViewById(R.id.tv_cancel).performClick();
        reader.findViewById(R.id.tv_chapter_next).performClick();
        // refused, too, once the account has signed in on another device
        Ui.post("api/login", "name=cartoonBrowser&password=secret");
        // A fresh login for the same account was posted just before this confirm, so the server
        // must refuse the buy with its signed-in-elsewhere message.
        Ui.dialog(third).findViewById(R.id.tv_confirm).performClick();
        Ui.until("the refusal", () -> "The account has been signed in on another device".equals(ShadowToast.getTextOfLatestToast()));
        // Even after the refusal, the next-chapter tap must offer the buy again rather than move
        // on.
        reader.findViewById(R.id.tv_chapter_next).performClick();
        Ui.dialog(third);
    }

    @Test
    public void aLoginReplaysOnlyTheChapterTappedForIt() {
        Ui.topUp(Ui.signIn("cartoonReturning"));
        // Reading chapter 1 and leaving creates the watch record that the later login must not
        // replay.
        read(detail(9), 0).onBackPressed();
        // signed out, as Settings signs out; the watch record holds chapter 1
        SharedPreferenceutils session = new SharedPreferenceutils(Ui.app(), "account");
        // Clearing the stored account preferences signs out but leaves the watch record in place.
        session.clear();

        CartoonDetailActivity detail = detail(9);
        tapChapter(detail, 2);
        // The login is made from the prompt raised by tapping chapter 3. It must lead straight to
        // that chapter's buy prompt, not to chapter 1 from the watch record.
        Ui.logIn("cartoonReturning");
        Ui.dialog(detail.getString(R.string.use_crystals_to_buy_and_unlock, "5", "Frozen Promise", "Chapter 3"))
                .findViewById(R.id.tv_confirm).performClick();
        Ui.dialog(detail.getString(R.string.purchase_completed)).findViewById(R.id.tv_confirm).performClick();
        Ui.until("the reader", () -> shadowOf(Ui.app()).peekNextStartedActivity() != null);
        CartoonReadActivity reader = Ui.next(CartoonReadActivity.class);
        Ui.until("the bought chapter's pages", () -> "Chapter 3:3".equals(pages(reader)));

        // Last, a login started for collecting must not open any chapter.
        Ui.logInToCollectOpensNoChapter(reader, detail, "cartoonReturning");
    }

    @Test
    public void aSessionSignedInElsewhereIsSignedOutAndTheDetailAndReaderShowTheChapters() {
        Ui.signIn("cartoonElsewhere");
        // A second login for the same account makes the first session stale.
        Ui.post("api/login", "name=cartoonElsewhere&password=secret");
        detail(7);
        // Merely opening a detail with the stale session must empty the stored API token.
        assertEquals("", new SharedPreferenceutils(Ui.app(), "account").getApiToken());

        Ui.signIn("cartoonElsewhereReader");
        CartoonDetailActivity detail = detail(8);
        // This time the session goes stale after the detail has loaded.
        Ui.post("api/login", "name=cartoonElsewhereReader&password=secret");
        // Chapter 1 is free, so the reader must still show its three pages next to the sign-out
        // toast.
        tapChapter(detail, 0);
        CartoonReadActivity reader = Ui.next(CartoonReadActivity.class);
        String signedOut = reader.getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again);
        Ui.until("the sign-out", () -> signedOut.equals(ShadowToast.getTextOfLatestToast()));
        Ui.until("the chapter's pages", () -> "Chapter 1:3".equals(pages(reader)));
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aReaderWhoseChaptersDoNotArriveCanStillBeLeft() {
        Ui.signIn("cartoonMissing");
        CartoonDetailBean.DetailDTO missing = new CartoonDetailBean.DetailDTO();
        // Id 99 names no cartoon on the server, so the chapter request fails with the server's Not
        // found message.
        missing.setId(99);
        CartoonReadActivity reader = Ui.open(CartoonReadActivity.class, missing);
        Ui.until("the failure shown", () -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
        // With no chapters loaded, opening the catalogue and pressing back must still work, and
        // back must finish the reader.
        reader.findViewById(R.id.tv_chapter).performClick();
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    /**
     * As a user opens a cartoon: its cover on Home.
     */
    private static CartoonDetailActivity detailFromHome() {
        MainActivity main = Ui.launchToHome();
        RecyclerView cartoons = Ui.fragment(main, HomeFragment.class).getView().findViewById(R.id.recv_cartoon);
        cartoons.getChildAt(0).performClick();
        // Waits for the chapter list before returning, like every opened detail.
        return loaded(Ui.next(CartoonDetailActivity.class));
    }

    /**
     * The detail of a cartoon, opened as Home opens it.
     */
    private static CartoonDetailActivity detail(int id) {
        ExtraModel extra = new ExtraModel();
        // The detail takes its cartoon id as a string.
        extra.baseCartoonId = String.valueOf(id);
        return loaded(Ui.open(CartoonDetailActivity.class, extra));
    }

    private static CartoonDetailActivity loaded(CartoonDetailActivity detail) {
        // Every cartoon used here has four chapters, so a count of 4 marks the detail as loaded. A
        // cartoon with another count would never pass this check.
        Ui.until("the chapters", () -> Ui.count(detail.getWindow().getDecorView(), R.id.recv_chapter) == 4);
        return detail;
    }

    private static void tapChapter(CartoonDetailActivity detail, int position) {
        ((RecyclerView) detail.findViewById(R.id.recv_chapter)).getChildAt(position).performClick();
    }

    private static CartoonReadActivity read(CartoonDetailActivity detail, int position) {
        tapChapter(detail, position);
        CartoonReadActivity reader = Ui.next(CartoonReadActivity.class);
        // position is 0-based, so read(detail, 0) waits for "Chapter 1:3". Every chapter opened
        // this way must have three pages.
        Ui.until("the chapter's pages", () -> pages(reader).equals("Chapter " + (position + 1) + ":3"));
        return reader;
    }

    /**
     * The reader's chapter title and its number of pages.
     */
    private static String pages(CartoonReadActivity reader) {
        ViewPager pager = reader.findViewById(R.id.viewPager);
        // A pager without an adapter counts as 0 pages, so the string exists even before chapters
        // arrive, for example "Chapter 1:0".
        return Ui.text(reader, R.id.tv_book_name) + ":" + (pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
    }



}
