/*
 * Opens the notices tab from Home and checks the notice list against the test server's data. It
 * covers the first page of five titles, the fields of the first row, the image inside its content
 * and its head image. It then loads a second page through the refresh layout. Titles are read from
 * the adapter's data rather than from the rows on screen.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.bean.NoticeListBean;
import com.torsator.peachy.fragment.NoticeFragment;
import com.torsator.peachy.http.URLParse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @Test
    public void theNoticesTabListsTheServersNoticesFiveAPageWithTheirContentAndImages() {
        MainActivity main = Ui.launchToHome();
        main.findViewById(R.id.ll_notice).performClick();
        // Running the main looper lets the tab switch finish, so NoticeFragment has a view to
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View notices = Ui.fragment(main, NoticeFragment.class).getView();
        RecyclerView list = notices.findViewById(R.id.recv_notice);
        Ui.until("the notices", () -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("Community guidelines update", "Holiday specials", "Reading mode improved",
                "Server maintenance notice", "Top-up bonus week"), titles(list));

        View first = list.getChildAt(0);
        assertEquals("Community guidelines update", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-08-17 10:00:00", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        TextView content = first.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("They agreed to meet at noon, and both of them arrived an hour early."));
        // This is the first ImageSpan in the rendered content; its source is the server base from
        // URLParse followed by the notice's image path.
        ImageSpan image = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0];
        assertEquals(URLParse.getHttpUrl() + "images/notice/7/1.png", image.getSource());
        // A nonzero width shows the span's drawable has been given real bounds.
        Ui.until("the notice's images", () -> image.getDrawable().getBounds().width() > 0
                && ((ImageView) first.findViewById(R.id.iv_head)).getDrawable() != null);

        ((SmartRefreshLayout) notices.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Each check advances the main looper by 100 ms so the load-more work posted to it can
        // run. Seven titles are the five from page one plus two from page two.
        Ui.until("the next page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return titles(list).size() == 7;
        });
        assertEquals(Arrays.asList("New episodes every Friday", "Welcome to Peachy"), titles(list).subList(5, 7));
    }

    /**
     * Collects the titles from the adapter's whole data list, so rows not laid out on screen are
     * counted too; every item is cast to NoticeListBean.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((NoticeListBean) item).getTitle());
        }
        return titles;
    }
}
