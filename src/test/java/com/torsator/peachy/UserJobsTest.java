/*
 * Drives the User tab's pages against server state that each test sets up first through Ui:
 * collections, purchases, a top-up or watch records, each for a newly signed-in account. The test
 * then launches to Home and opens a page with userPage. tapRow scrolls a list until the row's view
 * holder exists and taps it. opened reads the last started intent and its ExtraModel, so every row
 * tap is checked by the screen and id it would open. text flattens a view tree's TextViews into
 * lines for contains checks.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.NovelDetailActivity;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.activity.RadioDetailActivity;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.fragment.UserBuyFragment;
import com.torsator.peachy.fragment.UserBuyRecordFragment;
import com.torsator.peachy.fragment.UserCollectionFragment;
import com.torsator.peachy.fragment.UserFragment;
import com.torsator.peachy.fragment.UserInfoFragment;
import com.torsator.peachy.greendao.bean.WatchRecord;
import com.torsator.peachy.greendao.utils.WatchRecordDaoUtils;
import com.torsator.peachy.utils.SharedPreferenceutils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The User tab: my collections, my purchases, account information (avatar, watch history),
 * consumption records, and the sign-out on a token the server no longer accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @Test
    public void aCollectedItemShowsInMyCollectionsAndOpensItsDetail() {
        String token = Ui.signIn("j14collect");
        // Original novel 2 is collected on the server before the app starts, so the first load
        // already includes it.
        Ui.post("api/originalBookCollection", "api_token=" + token + "&id=2");
        MainActivity main = Ui.launchToHome();
        View page = userPage(main, UserCollectionFragment.class, R.string.my_collection).getView();
        Ui.until("my collections", () -> Ui.count(page, R.id.recv_original_novel) == 1);
        // Waits for every request to be answered so the section titles' visibility is final and
        // not mid-update.
        Ui.settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_original_novel_title).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_radio_title).getVisibility());
        // Child id 0 means the row itself is tapped.
        tapRow(page.findViewById(R.id.recv_original_novel), 0, 0);
        assertEquals("2", opened(OriginalNovelDetailActivity.class).baseNovelId);

        // collected elsewhere meanwhile: showing the User tab again reloads the list
        Ui.post("api/videoCollection", "api_token=" + token + "&video_id=3");
        // Switching to Home and back shows the User tab again, which reloads the collections and
        // picks up video 3.
        main.findViewById(R.id.ll_home).performClick();
        main.findViewById(R.id.ll_user).performClick();
        Ui.until("the collected audio drama", () -> Ui.count(page, R.id.recv_radio) == 1);
        tapRow(page.findViewById(R.id.recv_radio), 0, 0);
        assertEquals("3", opened(RadioDetailActivity.class).baseVideoId);
    }

    @Test
    public void boughtItemsShowInMyPurchasesByKindThenTheOriginalNovelChapters() {
        String token = Ui.signIn("j14buy");
        // Crystals come first, so the three purchases below can be paid.
        Ui.topUp(token);
        Ui.post("api/videoBuy", "api_token=" + token + "&video_id=1");
        Ui.post("api/cartoonChapterBuy", "api_token=" + token + "&id=103");
        Ui.post("api/originalNovelChapterBuy", "api_token=" + token + "&id=103");
        MainActivity main = Ui.launchToHome();
        View page = userPage(main, UserBuyFragment.class, R.string.my_purchases).getView();
        // Waits on the original novel list, then checks the other two counts without waiting.
        Ui.until("my purchases", () -> Ui.count(page, R.id.recv_original_novel) == 1);
        assertEquals(1, Ui.count(page, R.id.recv_radio));
        assertEquals(1, Ui.count(page, R.id.recv_cartoon));
        // Nothing of the novel kind was bought, so its title stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_novel_title).getVisibility());
        View chapter = tapRow(page.findViewById(R.id.recv_original_novel), 0, 0);
        // The purchased chapter, id 103, must read as Chapter 3 and open original novel 1.
        assertTrue(text(chapter).contains("Chapter 3"));
        assertEquals("1", opened(OriginalNovelDetailActivity.class).baseNovelId);
        tapRow(page.findViewById(R.id.recv_cartoon), 0, 0);
        assertEquals("1", opened(CartoonDetailActivity.class).baseCartoonId);
    }

    @Test
    public void changingTheAvatarSavesItOnTheServerAndShowsIt() {
        String token = Ui.signIn("j14avatar");
        MainActivity main = Ui.launchToHome();
        UserInfoFragment info = userPage(main, UserInfoFragment.class, R.string.account_information);
        View page = info.getView();
        Ui.until("the account", () -> text(page).contains("j14avatar"));
        assertTrue(text(page).contains(main.getString(R.string.crystal_balance) + ": 0"));
        // The avatar is the first child of the page's first child.
        View avatar = ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(0);
        // The avatar dialog can open before the server's avatar list arrives; an empty dialog is
        // closed and the avatar is tapped again until the list has rows.
        Ui.until("the server's avatars", () -> {
            avatar.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (Ui.count(dialog.getWindow().getDecorView(), R.id.recv_head) > 0) return true;
            dialog.findViewById(R.id.iv_close).performClick();
            return false;
        });
        // The third avatar, at position 2, is picked.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recv_head), 2, 0);
        Ui.until("the change", () -> main.getString(R.string.avatar_changed_successfully).equals(ShadowToast.getTextOfLatestToast()));
        String chosen = "images/avatar/3.png";
        // The server's user info and the page's bound data must both hold the chosen path.
        assertEquals(chosen, Ui.post("api/userInfo", "api_token=" + token).getAsJsonObject("data").get("head_img").getAsString());
        assertEquals(chosen, info.dataBinding.getData().getHead_img());
    }

    @Test
    public void aWatchHistoryRowOpensItsOwnKindsScreen() {
        Ui.signIn("j14history");
        WatchRecordDaoUtils store = new WatchRecordDaoUtils(Ui.app());
        // Four records of types 0 to 3, with ids 1 to 4 and times on consecutive days, all for the
        // signed-in user's id.
        for (int type = 0; type < 4; type++) {
            WatchRecord record = new WatchRecord();
            record.setUserId(new SharedPreferenceutils(Ui.app(), "account").getUserId());
            record.setId(type + 1);
            record.setType(String.valueOf(type));
            // For example, type 2 gets id 3 and the time 2024-01-03 10:00:00.
            record.setTime("2024-01-0" + (type + 1) + " 10:00:00");
            store.insert(record);
        }
        MainActivity main = Ui.launchToHome();
        View page = userPage(main, UserInfoFragment.class, R.string.account_information).getView();
        Ui.until("the watch history", () -> Ui.count(page, R.id.recv_watch_record) == 4);
        // The header shows the record count, as viewing history followed by (4).
        assertEquals(main.getString(R.string.viewing_history) + "(4)", ((TextView) page.findViewById(R.id.tv_watch_record)).getText().toString());
        RecyclerView history = page.findViewById(R.id.recv_watch_record);
        // the newest first: original novel, cartoon, novel, video
        tapRow(history, 0, R.id.cl_content);
        assertEquals("4", opened(OriginalNovelDetailActivity.class).baseNovelId);
        tapRow(history, 1, R.id.cl_content);
        assertEquals("3", opened(CartoonDetailActivity.class).baseCartoonId);
        tapRow(history, 2, R.id.cl_content);
        assertEquals("2", opened(NovelDetailActivity.class).baseNovelId);
        tapRow(history, 3, R.id.cl_content);
        assertEquals("1", opened(RadioDetailActivity.class).baseVideoId);
    }

    @Test
    public void consumptionRecordsListThePurchasesAndRefresh() {
        String token = Ui.signIn("j14records");
        Ui.topUp(token);
        Ui.post("api/videoBuy", "api_token=" + token + "&video_id=2");
        MainActivity main = Ui.launchToHome();
        View page = userPage(main, UserBuyRecordFragment.class, R.string.consumption_record).getView();
        Ui.until("the records", () -> Ui.count(page, R.id.recv_record) == 1);
        // Settles before refreshing so a late reply cannot replace the refreshed list.
        Ui.settle();
        assertTrue(text(page).contains("Winter Lantern"));
        // The second purchase is made after the first load, so it can only appear through the
        // refresh.
        Ui.post("api/originalNovelChapterBuy", "api_token=" + token + "&id=104");
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // Both the new count and the end of the refresh are waited for.
        Ui.until("the refreshed records", () -> Ui.count(page, R.id.recv_record) == 2 && !refresh.isRefreshing());
    }

    @Test
    public void aTokenTheServerNoLongerAcceptsSignsOutToHome() {
        Ui.signIn("j14away");
        MainActivity main = Ui.launchToHome();
        // the same account signs in on another device
        Ui.post("api/login", "name=j14away&password=secret");
        // The stored token is now stale; opening the User tab must get it refused, which toasts,
        // clears the token and returns to Home.
        main.findViewById(R.id.ll_user).performClick();
        String message = main.getString(R.string.the_account_has_been_signed_in_other_devices_please_sign_in_again);
        Ui.until("the sign-out", () -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", new SharedPreferenceutils(Ui.app(), "account").getApiToken());
        assertTrue(Ui.fragment(main, UserFragment.class).isHidden());
        assertTrue(Ui.fragment(main, HomeFragment.class).isVisible());
    }

    /**
     * Opens the User tab, taps the title of a page and returns that page.
     */
    private static <T extends Fragment> T userPage(MainActivity main, Class<T> type, int title) {
        main.findViewById(R.id.ll_user).performClick();
        // Waits until the User fragment is resumed before its title strip is searched.
        Ui.until("the User tab", () -> Ui.fragment(main, UserFragment.class).isResumed());
        ArrayList<View> titles = new ArrayList<>();
        // Titles are found by their text under the strip, and the first match is tapped.
        main.findViewById(R.id.magicIndicator1).findViewsWithText(titles, main.getString(title), View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        // The page is a child fragment of the User tab and is returned only once it is resumed.
        Ui.until("the page", () -> {
            for (Fragment f : Ui.fragment(main, UserFragment.class).getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) return true;
            }
            return false;
        });
        for (Fragment f : Ui.fragment(main, UserFragment.class).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Taps a row of a list (or the row's child of the given id) and returns the row.
     */
    private static View tapRow(RecyclerView list, int position, int childId) {
        // Scrolls on each pass until the position has a view holder, since a row that is not laid
        // out has none.
        Ui.until("row " + position, () -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        return row;
    }

    /**
     * What the app asked to open last: its screen must be the expected one; returns its extra.
     */
    private static ExtraModel opened(Class<?> expected) {
        // Consumes the next started intent, so each call checks one tap; the extra is read under
        // the same bundle keys Ui.open writes.
        Intent intent = shadowOf(Ui.app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (ExtraModel) intent.getBundleExtra("BUNDLE_NAME").getSerializable("EXTRA_MODEL");
    }

    private static String text(View view) {
        // Each TextView adds its text and a newline, groups are walked in child order, and other
        // views add nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }
}
