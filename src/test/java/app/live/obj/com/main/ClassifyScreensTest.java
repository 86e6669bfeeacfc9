/*
 * Opens the category and special screens from the classify tab, using ClassifyFragmentTest's
 * helpers, and checks their content, paging, handling of late replies, and failures. main is
 * shared with openClassify through its one-slot array, so every screen here is started from that
 * MainActivity. openSpecial waits until the adapter holds the expected row count with its header.
 * scrollToEnd drives the load-more path by scrolling to the last row until a target count is
 * reached.
 */
package app.live.obj.com.main;

import static app.live.obj.com.fragment.ClassifyFragmentTest.all;
import static app.live.obj.com.fragment.ClassifyFragmentTest.openClassify;
import static app.live.obj.com.fragment.ClassifyFragmentTest.tap;
import static app.live.obj.com.fragment.ClassifyFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.live.obj.com.AppRun;
import app.live.obj.com.adapter.SpecialDetailsAdapter;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.widget.RecommendedTitleViewUi;

import com.zhxs.dmepay.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The category screen and the special screens, opened from the classify tab. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyScreensTest {
    /**
     * Filled by openClassify; AppRun.next reads the started screens from it.
     */
    private final MainActivity[] main = new MainActivity[1];

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    private SpecialActivity openSpecial(String description, int rows) {
        tap(openClassify(main), description);
        SpecialActivity special = AppRun.next(main[0], SpecialActivity.class);
        // the header row too (header view types are negative), so every item count read includes it
        AppRun.idleUntil(() -> adapter(special).getCount() == rows && adapter(special).getItemViewType(0) < 0);
        return special;
    }

    private static SpecialDetailsAdapter adapter(SpecialActivity special) {
        return (SpecialDetailsAdapter) special.recycleView.getRecyclerView().getAdapter();
    }

    /** Keeps scrolling to the last row, as a screen lays out its changed rows, until the list holds rows items. */
    private static void scrollToEnd(SpecialActivity special, int rows) {
        RecyclerView list = special.recycleView.getRecyclerView();
        AppRun.idleUntil(() -> {
            // Scrolling to the last row is what asks for the next page; it is repeated on each
            // pass because every page adds rows past the previous end.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            // With rows = -1 this never holds, so the wait runs its full course and gives a late
            // page time to arrive.
            return adapter(special).getCount() == rows;
        });
    }

    @Test
    public void eachCategoryOpensWithItsGroupsAndATapReachesDetails() {
        AppRun.server();
        View tab = openClassify(main);
        // Each row holds the category name, then four texts its screen must show; the last of
        // these is also the item tapped.
        String[][] categories = {{"电影", "星河", "经典老片", "星河 第1集", "长路"}, {"动漫", "国产动画", "日本动画", "竹林熊猫", "夏日祭"},
                {"图集", "风景图集", "城市图集", "江南水乡", "山城重庆"}};
        for (String[] c : categories) {
            tap(tab, c[0]);
            ClassificationActivity category = AppRun.next(main[0], ClassificationActivity.class);
            // subList(1, 5) takes the four expected texts and leaves out the category name, which
            // is checked in the title instead.
            AppRun.idleUntil(() -> texts(category.recycleView).containsAll(Arrays.asList(c).subList(1, 5)));
            AppRun.shot(category, "category");
            assertTrue(texts(category.titleLayout).contains(c[0]));
            assertTrue(texts(category.recycleView).containsAll(Arrays.asList(c).subList(1, 5)));
            // Each category screen shows two group titles.
            assertEquals(2, all(category.recycleView, RecommendedTitleViewUi.class).size());
            tap(category.recycleView, c[4]);
            assertEquals(c[4], AppRun.next(category, DatailsActivity.class).resource.name);
        }
    }

    @Test
    public void eachSpecialOpensWithItsItemsAndATapReachesDetails() {
        AppRun.server();
        View tab = openClassify(main);
        // Each row holds the special's text on the tab, the title its screen shows, and an item to
        // tap.
        String[][] specials = {{"十二集科幻剧集", "星河", "星河 第1集"}, {"值得再看的老电影", "经典老片", "雨夜归人"},
                {"适合全家的动画", "国产动画", "云上飞船"}, {"山川草原与水乡", "风景图集", "草原晚霞"}, {"城市的夜与雾", "城市图集", "夜上海"}};
        for (String[] s : specials) {
            tap(tab, s[0]);
            SpecialActivity special = AppRun.next(main[0], SpecialActivity.class);
            AppRun.idleUntil(() -> texts(special.recycleView).containsAll(Arrays.asList(s)));
            AppRun.shot(special, "special");
            assertTrue(texts(special.titleLayout).contains(s[1]));
            assertTrue(texts(special.recycleView).containsAll(Arrays.asList(s)));
            tap(special.recycleView, s[2]);
            assertEquals(s[2], AppRun.next(special, DatailsActivity.class).resource.name);
        }
    }

    /** After the last page nothing more is asked; a page shown already is not added again; a pull starts from page 1. */
    @Test
    public void pagingStopsAfterTheLastPageAddsEachPageOnceAndAPullStartsAgainFromPageOne() {
        AppRun.server();
        // The first page gives 10 rows; paging to the end gives 12.
        SpecialActivity special = openSpecial("十二集科幻剧集", 10);
        scrollToEnd(special, 12);
        // The RecyclerView count is kept to compare after the wait, which proves no row was added.
        int rows = special.recycleView.getRecyclerView().getAdapter().getItemCount();
        scrollToEnd(special, -1); // waits: a further page would arrive meanwhile
        assertEquals(12, adapter(special).getCount());
        assertEquals(rows, special.recycleView.getRecyclerView().getAdapter().getItemCount());
        special.showPage(page(2)); // page 2 again
        special.showPage(page(4)); // not the next page
        // Neither page was added: the count is unchanged.
        assertEquals(12, adapter(special).getCount());
        special.onRefresh();
        // A pull drops the later pages, back to the first page's 10 rows.
        AppRun.idleUntil(() -> adapter(special).getCount() == 10);
        assertEquals(10, adapter(special).getCount());
        scrollToEnd(special, 12);
        tap(special.recycleView, "星河 第11集");
        // The tapped row's resource id shows the refilled rows carry the right data.
        assertEquals(11, AppRun.next(special, DatailsActivity.class).resource.id);
    }

    /** A reply after its screen closed is dropped. */
    @Test
    public void aLateReplyIsDropped() {
        Intent i = new Intent().putExtra("groupId", 1);
        SpecialActivity special = Robolectric.buildActivity(SpecialActivity.class, i).create().destroy().get();
        // SpecialActivity$3, SpecialActivity$1 and ClassificationActivity$1 are the activities'
        // anonymous callbacks, built directly on destroyed activities; the test passes as long as
        // none of these calls throws.
        new SpecialActivity$3(special).onColumnLoaded(page(1), null, null);
        new SpecialActivity$1(special).onSpecialChildrenLoaded(new SpecialChildrenDataBean(), null, null);
        new ClassificationActivity$1(Robolectric.buildActivity(ClassificationActivity.class, i).create().destroy().get()).onError(null, null);
    }

    private static ColumnDataBean page(int p) {
        ColumnDataBean page = new ColumnDataBean();
        page.paginator.page = p;
        // Five pages in all with one item each, so pages 2 and 4 are both within range when handed
        // to showPage.
        page.paginator.pages = 5;
        page.resourceList.add(new ResourceListDataBean());
        return page;
    }

    @Test
    public void aFailedLoadSaysSoEndsThePullAndKeepsTheList() {
        AppRun.server();
        SpecialActivity special = openSpecial("城市的夜与雾", 2);
        // Stopped after the first load, so the refresh fails.
        AppRun.stopServer();
        special.onRefresh();
        String error = special.getString(R.string.classify_load_failed);
        AppRun.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // The spinner is off even after the failure, and the two rows stay.
        assertFalse(((SwipeRefreshLayout) special.recycleView.getChildAt(0)).isRefreshing());
        assertEquals(2, adapter(special).getCount());
    }
}
