/*
 * Drives the classify tab from a cold app start and checks what its list shows, which screen each
 * tap starts, and that a pull reloads from the server. openClassify, all, texts and tap are public
 * static helpers. all lays a subtree out at 480x30000 so every row exists, then walks it depth
 * first; texts and tap build on that walk. The pull test restarts the server on a temporary copy
 * of the data file with one category renamed, so seeing the new name proves the reload happened.
 */
package app.live.obj.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.main.MainActivity;
import app.live.obj.com.main.StartActivity;
import app.live.obj.com.widget.CategoryListView;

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

/** The classify tab (tab 1) from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {
    @After
    public void stopServer() {
        // Runs after every test, so each test starts with no server running.
        AppRun.stopServer();
    }

    /** StartActivity → MainActivity → a tap on the classify tab; gives the tab's list, loaded. */
    public static View openClassify(MainActivity[] main) {
        // main is a one-slot array so that the caller gets the activity back as well as the
        // returned list view.
        main[0] = AppRun.next(Robolectric.buildActivity(StartActivity.class).setup().get(), MainActivity.class);
        main[0].findViewById(R.id.tabClassify).performClick();
        View list = main[0].getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.home_fragmentView);
        // Waits until all three texts have been rendered; returning earlier would let callers
        // search a list that is still empty.
        AppRun.idleUntil(() -> texts(list).containsAll(Arrays.asList("图集", "城市的夜与雾", "夏日祭")));
        return list;
    }

    /** Every view of type under root, laid out tall (a tall list makes every row). */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        // Measured and laid out on every call, so rows bound since the previous call are included
        // in the walk.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 30000);
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        // Depth first, parent before children; the instanceof test in the loop condition stops the
        // recursion at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView t : all(root, TextView.class)) texts.add(t.getText().toString());
        return texts;
    }

    /** Taps the text shown (its nearest view that takes taps). */
    public static void tap(View root, String text) {
        for (TextView t : all(root, TextView.class)) {
            if (!t.getText().toString().equals(text)) continue;
            View v = t;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            // Only the first TextView with a matching text is tapped.
            return;
        }
        // Listing every text found makes it clear why a label was not matched.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    private static Intent tapped(MainActivity main, View list, String text, String screen) {
        tap(list, text);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Strips everything up to the last dot so only the simple name is compared; for example,
        // .main.SpecialActivity becomes SpecialActivity.
        assertEquals(screen, intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return intent;
    }

    @Test
    public void theTabShowsCategoriesGroupsSpecialsAndGuessYouLikeAndEachTapOpensItsScreen() {
        AppRun.server();
        MainActivity[] main = new MainActivity[1];
        View list = openClassify(main);
        assertTrue(texts(list).containsAll(Arrays.asList("电影", "动漫", "经典老片", "日本动画", main[0].getString(R.string.classify_specials),
                "十二集科幻剧集", "山川草原与水乡", main[0].getString(R.string.classify_guess_you_like), "海边小镇")));
        AppRun.shot(main[0], "classify");
        // tapped consumes the next started activity, so every tap must be followed by its own
        // check, in the same order as the taps.
        assertEquals(2, tapped(main[0], list, "动漫", "ClassificationActivity").getIntExtra("categoryId", 0));
        assertEquals(4, tapped(main[0], list, "日本动画", "SearchResultActivity").getIntExtra("groupId", 0));
        assertEquals(1, tapped(main[0], list, "十二集科幻剧集", "SpecialActivity").getIntExtra("groupId", 0));
        Intent details = tapped(main[0], list, "海边小镇", "DatailsActivity");
        assertEquals(20, ((ResourceListDataBean) details.getSerializableExtra("resource")).id);
    }

    /** A pull reloads; the rebuilt rows are new views (a list keying headers by position would reuse the old). */
    @Test
    public void pullingDownReloadsAndTheRebuiltRowsShowTheNewData() throws Exception {
        AppRun.server();
        MainActivity[] main = new MainActivity[1];
        View list = openClassify(main);
        CategoryListView before = all(list, CategoryListView.class).get(0);
        AppRun.stopServer();
        // A temporary copy of the server data in which the quoted name "动漫" is replaced by "动画片".
        Path data = Files.createTempFile("classify", ".json");
        data.toFile().deleteOnExit();
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"动漫\"", "\"动画片\"").getBytes(StandardCharsets.UTF_8));
        // The property points the next AppRun.server at the copy; it is cleared in finally, so
        // later servers read the normal file.
        System.setProperty("server.data", data.toString());
        try {
            AppRun.server();
        } finally {
            System.clearProperty("server.data");
        }
        // The fragment's root holds the SwipeRefreshLayout as its first child; the spinner is set
        // before onRefresh so the test can check it is cleared once the reload lands.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) ((ViewGroup) list).getChildAt(0);
        layout.setRefreshing(true);
        ((ClassifyFragment) main[0].getSupportFragmentManager().findFragmentByTag("tab1")).onRefresh();
        AppRun.idleUntil(() -> texts(list).contains("动画片"));
        // Still exactly one category row, and a different instance from before, so the row was
        // rebuilt rather than rebound.
        assertEquals(1, all(list, CategoryListView.class).size());
        assertNotSame(before, all(list, CategoryListView.class).get(0));
        assertTrue(texts(list).containsAll(Arrays.asList("电影", "动画片", "星河")));
        assertFalse(texts(list).contains("动漫"));
        assertFalse(layout.isRefreshing());
    }
}
