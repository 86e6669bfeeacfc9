/*
 * Drives the collection, the browse history and the boutique through Robolectric activities, each
 * started from a bare host Activity in the way the mine tab starts them. Detail screens opened
 * against the stub server record history and collection entries in ResourceStore. The list screens
 * then read those entries, remove them and page through them ten at a time. Rows are found by
 * forcing a very tall layout on the RecyclerView so that every row exists as a child, and names
 * come from each row's title view. Every test ends by stopping the server, so each one starts with
 * the server down.
 */
package app.live.obj.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.util.ResourceStore;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The collection, the browse history and the boutique, opened as the mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class CollectionAndBoutiqueTest {

    /**
     * Runs after every test, so a test that needs the server, or one that expects it down as
     * boutiqueWithoutServerSaysLoadFailed does, starts from a known state.
     */
    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    /** Two resources opened, one collected: the history lists both, the collection the one. */
    @Test
    public void historyAndCollectionListWhatTheDetailsRecorded() {
        // The server must be up before openDetails, because that helper waits for details.data to
        // be filled from the server's answer.
        AppRun.server();
        // The first detail screen is kept so its collect button can be clicked after the second
        // resource opens. The collection then holds only id 1, while the history holds both.
        DatailsActivity first = openDetails(1, "星河 第1集");
        openDetails(21, "雪山日出");
        first.collectView.performClick();

        // History lists the newest first: id 21 was opened last, so it comes ahead of id 1.
        CollectionOrHistoryActivity history = openList(CollectionOrHistoryActivity.HISTORY, "浏览记录");
        AppRun.shot(history, "history");
        assertEquals(Arrays.asList("雪山日出", "星河 第1集"), names(history));
        assertEquals(Arrays.asList("星河 第1集"), names(openList(CollectionOrHistoryActivity.COLLECTION, "我的收藏")));

        // a removed entry stays removed when the list is opened again
        rows(history).get(0).findViewById(R.id.delView).performClick();
        // Deleting row 0 (id 21) leaves only id 1 on the open screen. Reopening the list next
        // shows that the removal reached ResourceStore and not just this adapter.
        assertEquals(Arrays.asList("星河 第1集"), names(history));
        CollectionOrHistoryActivity again = openList(CollectionOrHistoryActivity.HISTORY, "浏览记录");
        assertEquals(Arrays.asList("星河 第1集"), names(again));

        // a tap opens the entry's details
        rows(again).get(0).findViewById(R.id.specialLayout).performClick();
        // Under Robolectric the tap launches nothing real, so the started intent is read from the
        // shadow and checked for DatailsActivity carrying bean id 1 as its RESOURCE extra.
        Intent details = shadowOf(again).getNextStartedActivity();
        assertEquals(DatailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, ((ResourceListDataBean) details.getSerializableExtra(DatailsActivity.RESOURCE)).id);

        // the last one removed: the list says it is empty
        rows(again).get(0).findViewById(R.id.delView).performClick();
        // After the last row is deleted, the EasyRecyclerView's empty view is visible with its
        // no-records text, and the stored history is empty as well.
        assertEquals("还没有记录", ((TextView) again.recycleView.getEmptyView()).getText().toString());
        assertEquals(View.VISIBLE, again.recycleView.getEmptyView().getVisibility());
        assertTrue(ResourceStore.list(ResourceStore.HISTORY).isEmpty());
    }

    /** The boutique shows the server's items ten a page, loads more as the end shows, until the last. */
    @Test
    public void boutiqueShowsTheServersItemsPageByPage() throws Exception {
        // This must run before openBoutique so the first page request reaches a server whose
        // boutique holds ids 1 to 25.
        serveBoutiqueOfAll25();
        BoutiqueActivity boutique = openBoutique();
        // page becomes 1 once the first answer is in, and the 10 items show the page size.
        AppRun.idleUntil(() -> boutique.page == 1);
        assertEquals(10, boutique.adapter.getCount());

        // Each check calls names(), which lays the list out so its end shows and further pages
        // load. 25 items at ten a page means pages 1, 2 and 3 (10, 10 and 5), after which the last
        // row is the no-more footer.
        AppRun.idleUntil(() -> names(boutique).size() == 25 && lastRowText(boutique).equals("没有更多了"));
        AppRun.shot(boutique, "boutique");
        // Index 24 is the 25th item, so it came from page 3.
        assertEquals("山城重庆", names(boutique).get(24));
        assertEquals(3, boutique.page);

        // a pull starts again from the first page
        boutique.onRefresh();
        // onRefresh starts again from page 1, so page drops back to 1 and id 1 leads the list
        // again.
        AppRun.idleUntil(() -> boutique.page == 1);
        assertEquals("星河 第1集", boutique.adapter.getItem(0).name);

        // After the refresh, row index 2 holds id 3, as the intent's RESOURCE extra confirms.
        rows(boutique).get(2).findViewById(R.id.specialLayout).performClick();
        Intent details = shadowOf(boutique).getNextStartedActivity();
        assertEquals(3, ((ResourceListDataBean) details.getSerializableExtra(DatailsActivity.RESOURCE)).id);
    }

    /** A long history shows ten entries, then the rest once its end shows. */
    @Test
    public void longHistoryPages() {
        // Eleven entries are one past the page of ten. They are added in id order, so with the
        // newest first r11 leads and r1 ends up as the 11th row.
        for (int id = 1; id <= 11; id++) ResourceStore.add(ResourceStore.HISTORY, bean(id, "r" + id));
        CollectionOrHistoryActivity history = openList(CollectionOrHistoryActivity.HISTORY, "浏览记录");
        // The count is read before any layout, so only the first page of 10 is loaded.
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) history.recycleView.getRecyclerView().getAdapter();
        assertEquals(10, adapter.getCount());
        // names() lays the list out, its end shows, and the 11th entry loads.
        AppRun.idleUntil(() -> names(history).size() == 11);
        assertEquals("r1", names(history).get(10));
    }

    /** With the server down the boutique says the load failed. */
    @Test
    public void boutiqueWithoutServerSaysLoadFailed() {
        // Nothing in this test starts the server, so the first page request fails.
        BoutiqueActivity boutique = openBoutique();
        // The test waits for the toast rather than for a page count, because a failed load adds no
        // items.
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载失败，下拉重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, boutique.adapter.getCount());
    }

    /** The mine tab's way in: start() from its activity. */
    private static CollectionOrHistoryActivity openList(int id, String title) {
        // A bare, set-up Activity is the caller of start(), and AppRun.next returns the
        // CollectionOrHistoryActivity it started.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        CollectionOrHistoryActivity.start(mine, id, title);
        return AppRun.next(mine, CollectionOrHistoryActivity.class);
    }

    private static BoutiqueActivity openBoutique() {
        // This uses the same pattern as openList, with the boutique's title as the only argument.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        BoutiqueActivity.start(mine, "精品推荐");
        return AppRun.next(mine, BoutiqueActivity.class);
    }

    /** As DatailsActivityTest opens a resource: from a list tap, waiting for its details. */
    private static DatailsActivity openDetails(int id, String name) {
        // The resource opens through CableActivity.show, as a list tap would. The helper then
        // waits until details.data is set, meaning the server's answer has arrived.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CableActivity.show(list, bean(id, name));
        DatailsActivity details = AppRun.next(list, DatailsActivity.class);
        AppRun.idleUntil(() -> details.data != null);
        assertNotNull(details.data);
        return details;
    }

    private static ResourceListDataBean bean(int id, String name) {
        ResourceListDataBean bean = new ResourceListDataBean();
        bean.id = id;
        bean.name = name;
        return bean;
    }

    /** The server's data with a boutique of all 25 resources (three pages). */
    private static void serveBoutiqueOfAll25() throws Exception {
        // Reads the stub server's data file, replaces its boutique array with ids 1 to 25 and
        // writes the result to a temp file.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray all = new JsonArray();
        for (int id = 1; id <= 25; id++) all.add(id);
        data.add("boutique", all);
        Path file = Files.createTempFile("boutique", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // server.data points the server at the temp file only while AppRun.server() runs. It is
        // cleared in finally so the property does not carry into later tests even if the start
        // throws.
        System.setProperty("server.data", file.toString());
        try {
            AppRun.server();
        } finally {
            System.clearProperty("server.data");
        }
    }

    /** The list's rows in order, all laid out (a tall list makes every row). */
    private static List<View> rows(Activity screen) {
        // Measuring exactly 480 by 30000 makes the list tall enough for every row, footer
        // included, to be laid out as a child. A normal height would leave rows off screen with no
        // child view.
        RecyclerView list = ((EasyRecyclerView) screen.findViewById(R.id.recycleView)).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 30000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View row : rows(screen)) {
            // Rows without the title view, such as the load-more footer, are skipped, so the
            // result holds only resource names.
            TextView title = row.findViewById(R.id.special_title);
            if (title != null) names.add(title.getText().toString());
        }
        return names;
    }

    private static String lastRowText(Activity screen) {
        List<View> rows = rows(screen);
        // The last child is the footer once the list is complete. Any last row that is not a
        // TextView gives "", which keeps the boutique's wait condition false.
        View last = rows.get(rows.size() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : "";
    }
}
