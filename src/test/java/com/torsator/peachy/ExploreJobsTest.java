/*
 * Drives Main's Explore tab and its cartoon kind. Its category titles come from the server, and
 * each category page shows a list of cartoon-list beans that grows through load-more. The helpers
 * reach the visible category's list through the pager's FragmentPagerAdapter and read titles from
 * the adapter's data rather than from laid-out rows, so items scrolled out of view still count.
 * Main-looper time is advanced by hand after taps so that fragment transactions, page switches and
 * network callbacks can run.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsator.peachy.activity.CartoonDetailActivity;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.bean.ExploreCartoonListBean;
import com.torsator.peachy.fragment.ExploreCartoonFragment;
import com.torsator.peachy.fragment.ExploreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExploreJobsTest {

    /**
     * The cartoons of the server's first cartoon category ("Fantasy"), 15 a page.
     */
    private static final List<String> FANTASY_PAGE_1 = Arrays.asList("Paper Kingdom", "Wild River", "Falling Letter",
            "Golden Bridge", "Secret Melody", "Little Feather", "Crimson Ember", "Broken Station", "Frozen Promise",
            "Painted Mirror", "Velvet Meadow", "Quiet Garden", "Endless Summer", "Midnight Tide", "Lucky Window");

    @Test
    public void aCartoonCategoryListsTheServersItemsAndLoadMoreAddsTheNextPage() {
        View kind = openCartoons();
        // The category tabs are read as every TextView under the indicator, in child order.
        assertEquals(Arrays.asList("Fantasy", "Slice of Life", "Action"), texts(kind.findViewById(R.id.magicIndicator)));
        RecyclerView list = currentList(kind);
        assertEquals(FANTASY_PAGE_1, titles(list));

        // loadMore waits for exactly 16 titles, so the server's second Fantasy page must add just
        // one item, Second Atlas, at index 15.
        loadMore(list, 16);
        assertEquals("Second Atlas", titles(list).get(15));

        list.getChildAt(0).performClick();
        // Tapping the first row must open that cartoon's detail screen.
        Ui.next(CartoonDetailActivity.class);
    }

    @Test
    public void aCategoryShownAgainAfterLoadMoreListsEachItemOnce() {
        View kind = openCartoons();
        loadMore(currentList(kind), 16);
        // Leaving Fantasy after a load-more and coming back must reload it.
        tapTitle(kind, "Slice of Life");
        Ui.until("Slice of Life", () -> titles(currentList(kind)).equals(Arrays.asList("Hidden Crown", "Distant Orchard")));
        tapTitle(kind, "Fantasy");
        RecyclerView list = currentList(kind);
        // Waits until the count leaves the 16 from before, then requires exactly page 1. A doubled
        // or stale list fails here.
        Ui.until("Fantasy again", () -> titles(list).size() != 16);
        assertEquals(FANTASY_PAGE_1, titles(list));
    }

    @Test
    public void withNoCategoriesEachKindShowsAnEmptyPager() {
        // This setting applies to the whole server and is restored in finally, so later tests
        // still see categories.
        Ui.server().setCategoriesListed(false);
        try {
            MainActivity main = Ui.launchToHome();
            main.findViewById(R.id.ll_explore).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ExploreFragment explore = Ui.fragment(main, ExploreFragment.class);
            // Taps each of the three kind tabs in turn, so every kind's fragment gets created.
            for (int kind : new int[]{R.id.tv_cartoon, R.id.tv_orginial_novel, R.id.tv_novel}) {
                explore.getView().findViewById(kind).performClick();
                Ui.settle();
            }
            // Four child fragments must exist, and each must have an adapter with zero pages.
            assertEquals(4, explore.getChildFragmentManager().getFragments().size());
            for (Fragment f : explore.getChildFragmentManager().getFragments()) {
                assertEquals(0, ((ViewPager) f.getView().findViewById(R.id.viewPager)).getAdapter().getCount());
            }
        } finally {
            Ui.server().setCategoriesListed(true);
        }
    }

    /**
     * As a user does: the Explore tab of Main, then its cartoon tab; returns the cartoon page
     * once its first category lists the server's items.
     */
    private static View openCartoons() {
        MainActivity main = Ui.launchToHome();
        main.findViewById(R.id.ll_explore).performClick();
        // Idling the main looper lets the tab switch's fragment transaction run before
        // ExploreFragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ExploreFragment explore = Ui.fragment(main, ExploreFragment.class);
        explore.getView().findViewById(R.id.tv_cartoon).performClick();
        // The same is needed after picking the cartoon kind, so its child fragment exists.
        shadowOf(Looper.getMainLooper()).idle();
        View kind = explore.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreCartoonFragment).findFirst().get().getView();
        // The adapter is checked first because currentList dereferences it.
        Ui.until("the cartoons of the first category", () -> ((ViewPager) kind.findViewById(R.id.viewPager)).getAdapter() != null
                && titles(currentList(kind)).size() == 15);
        return kind;
    }

    /**
     * The list of the category page the pager shows.
     */
    private static RecyclerView currentList(View kind) {
        ViewPager pager = kind.findViewById(R.id.viewPager);
        // Relies on getItem returning the fragment the pager shows, with its view already created.
        // Otherwise getView gives null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recv_novel);
    }

    /**
     * Pulls the list up past its end, as a user asks for more, until it holds the given count.
     */
    private static void loadMore(RecyclerView list, int count) {
        ((SmartRefreshLayout) ((View) list.getParent()).findViewById(R.id.refreshLayout)).autoLoadMore();
        // Each poll lets 100 ms of main-looper time pass, so the load-more request and its
        // callback can run between checks.
        Ui.until("the next page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return titles(list).size() == count;
        });
    }

    private static void tapTitle(View kind, String title) {
        List<TextView> views = new ArrayList<>();
        collect(kind.findViewById(R.id.magicIndicator), views);
        // Throws if no tab carries exactly the given title.
        views.stream().filter(v -> v.getText().toString().equals(title)).findFirst().get().performClick();
        // One second of looper time covers the page switch and the category's first load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The titles of the items a list of cartoon-list beans holds (Explore and the search results).
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A list with no adapter yet gives an empty list rather than throwing.
        if (list.getAdapter() != null) {
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                // Every item is cast to ExploreCartoonListBean, so a list holding another bean
                // type throws ClassCastException.
                titles.add(((ExploreCartoonListBean) item).getTitle());
            }
        }
        return titles;
    }

    private static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        List<String> texts = new ArrayList<>();
        views.forEach(v -> texts.add(v.getText().toString()));
        return texts;
    }

    /**
     * Walks depth-first in child order, so the texts come out in on-screen tab order.
     */
    private static void collect(View view, List<TextView> into) {
        if (view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
