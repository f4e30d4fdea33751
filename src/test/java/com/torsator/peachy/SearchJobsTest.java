/*
 * Searches from Home's search screen as a user does. An empty query must toast a prompt. A query
 * for one word must list only the matching title in each result tab: videos, cartoons and original
 * novels. shownList returns the list of whichever result fragment is not hidden, so every tab
 * switch is read through it, and the one row opened must start the original novel detail screen.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torsator.peachy.activity.HomeSearchActivity;
import com.torsator.peachy.activity.OriginalNovelDetailActivity;
import com.torsator.peachy.fragment.HomeFragment;
import com.torsator.peachy.fragment.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Test
    public void aSearchListsOnlyTheMatchingItemsOfEachKindAndAnEmptyOneShowsItsToast() {
        View home = Ui.fragment(Ui.launchToHome(), HomeFragment.class).getView();
        ((ViewGroup) home.findViewById(R.id.cl_title)).getChildAt(0).performClick();
        HomeSearchActivity search = Ui.next(HomeSearchActivity.class);
        EditText word = search.findViewById(R.id.et_content);

        // The search is sent with the field still empty.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.please_enter_your_content), ShadowToast.getTextOfLatestToast());

        word.setText("feather");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results come from the server, so the first tab is waited for; the later tabs are read
        // right after their clicks, with shownList idling the looper first.
        Ui.until("the videos found", () -> ExploreJobsTest.titles(shownList(search)).equals(Arrays.asList("Secret Feather")));
        search.findViewById(R.id.tv_cartoon).performClick();
        assertEquals(Arrays.asList("Little Feather"), ExploreJobsTest.titles(shownList(search)));
        search.findViewById(R.id.tv_orginial_novel).performClick();
        RecyclerView originals = shownList(search);
        assertEquals(Arrays.asList("Winter Feather"), ExploreJobsTest.titles(originals));

        // The adapter can hold the row before the list has laid it out, so the tap waits for a
        // child view.
        Ui.until("the row laid out", () -> originals.getChildCount() == 1);
        originals.getChildAt(0).performClick();
        Ui.next(OriginalNovelDetailActivity.class);
    }

    /**
     * The result list of the tab shown.
     */
    private static RecyclerView shownList(HomeSearchActivity search) {
        // Idles the main looper so that a tab switch's fragment changes have run before the hidden
        // flags are read; the first result fragment that is not hidden is returned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchResultFragment && !f.isHidden()) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no result tab shown");
    }
}
