/*
 * Exercises the search screen CableActivity and the result list SearchResultActivity against the
 * stub server, which AppRun starts before and stops after every test. Each test reaches a screen
 * by taking the started intent with AppRun.next. Because results arrive asynchronously, it then
 * waits with AppRun.idleUntil until the adapter data reach the expected size. Rows are read either
 * from adapter data with rows, or from views after laidOut forces a layout, because a RecyclerView
 * makes child views only when laid out. History is read back after showHistory, or from a newly
 * built CableActivity.
 */
package app.live.obj.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.bean.search.SearchDataBean;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search (CableActivity) and its results (SearchResultActivity), against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void startServer() {
        AppRun.server();
    }

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    /**
     * From the start: a name typed in the box and a hot search each show their results from the
     * server (the second paged to its end), and both stand in the history when the screen opens again.
     */
    @Test
    public void twoSearchesShowTheirResultsAndStayInTheHistory() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = AppRun.next(start, MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.home_header)).getChildAt(1).performClick(); // the search box
        CableActivity cable = AppRun.next(main, CableActivity.class);
        // The hot list comes from the server, so the test waits for all four rows before reading
        // names.
        AppRun.idleUntil(() -> rows(cable.recycleViewHot).size() == 4);
        assertEquals(Arrays.asList("星河", "老城", "熊猫", "雪山"), hotNames(cable));
        AppRun.shot(cable, "search");

        ((EditText) cable.findViewById(R.id.search_input)).setText("老城");
        cable.findViewById(R.id.search_go).performClick();
        SearchResultActivity first = AppRun.next(cable, SearchResultActivity.class);
        AppRun.idleUntil(() -> rows(first.recycleView).size() == 1);
        assertEquals(Arrays.asList("老城故事"), names(first));
        // The typed query also becomes the title in search_details_name.
        assertEquals("老城", ((TextView) first.findViewById(R.id.search_details_name)).getText().toString());
        first.findViewById(R.id.search_details_back).performClick();
        assertTrue(first.isFinishing());

        // getChildAt needs laidOut first, since the list has no child views until it is laid out.
        laidOut(cable.recycleViewHot).getChildAt(0).performClick(); // 星河
        SearchResultActivity second = AppRun.next(cable, SearchResultActivity.class);
        // The first page holds 10 rows.
        AppRun.idleUntil(() -> rows(second.recycleView).size() == 10);
        laidOut(second.recycleView); // the "more" row comes into view
        // Laying out shows the load-more row, which asks for the next page; 12 rows means that
        // page brought the last 2 results.
        AppRun.idleUntil(() -> rows(second.recycleView).size() == 12);
        assertEquals("星河 第12集", names(second).get(11));
        assertEquals(12, laidOut(second.recycleView).getAdapter().getItemCount()); // no "more" row left
        AppRun.shot(second, "search_results");

        CableActivity again = Robolectric.buildActivity(CableActivity.class).setup().get();
        // The newer search, 星河, stands first, and the section is visible because history now has
        // entries.
        assertEquals(Arrays.asList("星河", "老城"), historyNames(again));
        assertEquals(View.VISIBLE, again.recentSearch.getVisibility());
    }

    /** History: newest first, trimmed, no duplicates; a history row searches again; delete is for good. */
    @Test
    public void historyRules() {
        CableActivity cable = Robolectric.buildActivity(CableActivity.class).setup().get();
        assertEquals(View.GONE, cable.recentSearch.getVisibility());
        // 熊猫, then 雪山 with spaces, then 熊猫 again leave only two entries: the spaces are trimmed,
        // and the repeat moves 熊猫 to the front instead of adding a row.
        search(cable, "熊猫");
        search(cable, " 雪山 ");
        search(cable, "熊猫");
        assertEquals(Arrays.asList("熊猫", "雪山"), historyNames(cable));

        // a history row searches its name and moves it to the front
        laidOut(cable.recycleViewHistory).getChildAt(1).findViewById(R.id.cableName).performClick();
        // Row 1 is 雪山. Its tap starts the result screen with the name in the speciaData extra, and
        // showHistory reloads the list so the new order shows.
        assertEquals("雪山", shadowOf(cable).getNextStartedActivity().getStringExtra("speciaData"));
        cable.showHistory();
        assertEquals(Arrays.asList("雪山", "熊猫"), historyNames(cable));

        // delView removes the entry from storage, not only from the view. After the last entry
        // goes, the section is GONE and loadHistory is empty.
        laidOut(cable.recycleViewHistory).getChildAt(0).findViewById(R.id.delView).performClick();
        assertEquals(Arrays.asList("熊猫"), historyNames(cable));
        laidOut(cable.recycleViewHistory).getChildAt(0).findViewById(R.id.delView).performClick();
        assertEquals(View.GONE, cable.recentSearch.getVisibility());
        assertTrue(CableActivity.loadHistory().isEmpty());
    }

    /** An empty search is refused with its message; clear empties the box; back leaves. */
    @Test
    public void emptySearchIsRefusedClearAndBack() {
        CableActivity cable = Robolectric.buildActivity(CableActivity.class).setup().get();
        EditText input = cable.findViewById(R.id.search_input);
        // Spaces alone count as empty after trimming, so no activity starts and nothing is saved.
        input.setText("   ");
        cable.findViewById(R.id.search_go).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cable).getNextStartedActivity());
        assertTrue(CableActivity.loadHistory().isEmpty());

        input.setText("星河");
        cable.findViewById(R.id.search_clear).performClick();
        assertEquals("", input.getText().toString());
        cable.findViewById(R.id.search_back).performClick();
        assertTrue(cable.isFinishing());
    }

    /** A group opened by startByGroup shows its header from /groupinfo and its items, paged. */
    @Test
    public void groupShowsItsHeaderAndItems() {
        SearchResultActivity group = byGroup(5, "图集"); // the title shows until the header comes
        // The header and the items load separately, so the wait needs both: a visible header and
        // at least one row.
        AppRun.idleUntil(() -> group.findViewById(R.id.search_group_header).getVisibility() == View.VISIBLE
                && !rows(group.recycleView).isEmpty());
        assertEquals("风景图集", ((TextView) group.findViewById(R.id.search_details_name)).getText().toString());
        assertEquals("山川草原与水乡", ((TextView) group.findViewById(R.id.search_group_desc)).getText().toString());
        assertEquals(Arrays.asList("雪山日出", "草原晚霞", "江南水乡"), names(group));
        AppRun.shot(group, "search_group");
    }

    /** An unknown group says the load failed and shows no items. */
    @Test
    public void unknownGroupShowsTheLoadError() {
        SearchResultActivity group = byGroup(999, "?");
        // The failure shows only as a toast, so the wait is for any toast; its text, the empty
        // rows and the hidden header are checked after.
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载失败，下拉刷新重试", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(group.recycleView).isEmpty());
        assertEquals(View.GONE, group.findViewById(R.id.search_group_header).getVisibility());
    }

    private static SearchResultActivity byGroup(int id, String title) {
        // A plain host activity means only the intent from startByGroup is under test.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultActivity.startByGroup(list, id, title);
        return AppRun.next(list, SearchResultActivity.class);
    }

    private static void search(CableActivity cable, String name) {
        ((EditText) cable.findViewById(R.id.search_input)).setText(name);
        cable.findViewById(R.id.search_go).performClick();
        // Checks that the started intent carries the trimmed name, then reloads the history so the
        // caller sees this search.
        assertEquals(name.trim(), shadowOf(cable).getNextStartedActivity().getStringExtra("speciaData"));
        cable.showHistory();
    }

    /** The list with every row laid out (a tall list makes every row). */
    private static RecyclerView laidOut(EasyRecyclerView view) {
        RecyclerView list = view.getRecyclerView();
        // An EXACTLY 480 by 30000 px size is tall enough for layout to bind every row of these
        // short lists. Without measure and layout, getChildCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 30000);
        return list;
    }

    private static List<?> rows(EasyRecyclerView view) {
        // Reads the adapter's data rather than views, so rows count even before any layout. The
        // cast holds because these lists use RecyclerArrayAdapter.
        return ((RecyclerArrayAdapter<?>) view.getRecyclerView().getAdapter()).getAllData();
    }

    private static List<String> names(SearchResultActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object bean : rows(activity.recycleView)) names.add(((ResourceListDataBean) bean).name);
        return names;
    }

    private static List<String> hotNames(CableActivity cable) {
        List<String> names = new ArrayList<>();
        for (Object bean : rows(cable.recycleViewHot)) names.add(((SearchDataBean) bean).name);
        return names;
    }

    /** The names the history list shows, top to bottom. */
    private static List<String> historyNames(CableActivity cable) {
        RecyclerView list = laidOut(cable.recycleViewHistory);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is one history row, and its cableName view holds the shown name.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.cableName)).getText().toString());
        }
        return names;
    }
}
