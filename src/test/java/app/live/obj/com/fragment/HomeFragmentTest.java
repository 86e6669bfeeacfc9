/*
 * Covers the home tab end to end: what the first load shows, the error toast and retry when the
 * server refuses, which details screen each tap opens, how groupType chooses a row widget, and the
 * sizes rows take from the screen width. openHome starts the app and finds the fragment by the tag
 * tab0. The all, texts and shows helpers lay the RecyclerView out at 480x30000, so every row is
 * bound before they search it. refusingServer binds the same address as AppRun.server, so it has
 * to be stopped before AppRun.server is called, as the failure test does.
 */
package app.live.obj.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.adapter.HomeAdapter;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.image.ImageView_150_90;
import app.live.obj.com.main.MainActivity;
import app.live.obj.com.main.StartActivity;
import app.live.obj.com.media.ScreenUtils;
import app.live.obj.com.widget.HorizontalListView;
import app.live.obj.com.widget.LandscapeFullsizeListView;
import app.live.obj.com.widget.LandscapeListView;
import app.live.obj.com.widget.PortraitListView;
import app.live.obj.com.widget.RecommendedTitleViewUi;
import app.live.obj.com.widget.ResourceHotTopListView;
import app.live.obj.com.widget.banner.BannerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.sun.net.httpserver.HttpServer;
import com.zhxs.dmepay.R;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab from the app's start, against the stub server on the app's address (port 8089). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by openHome and used by tests that need the activity for strings, screenshots or started
     * intents.
     */
    private MainActivity main;

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    /** StartActivity → MainActivity on its home tab; waits for the tab's loads. */
    private HomeFragment openHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        main = AppRun.next(start, MainActivity.class);
        // The tab's load is not waited for here; each test idles until the texts it needs appear.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /** Every view of the tab's list, all rows laid out (a tall list makes every row). */
    private static <T extends View> List<T> all(HomeFragment home, Class<T> type) {
        // Only the inner RecyclerView is measured and walked, so views outside the list are never
        // collected.
        RecyclerView list = home.recycleView.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 30000);
        List<T> found = new ArrayList<>();
        collect(list, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            // Children are visited in index order after their parent, so results follow layout
            // order inside each row.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private static List<String> texts(HomeFragment home) {
        List<String> texts = new ArrayList<>();
        for (TextView t : all(home, TextView.class)) texts.add(t.getText().toString());
        return texts;
    }

    private static boolean shows(HomeFragment home, String... names) {
        // True only when every given name appears somewhere in the list's texts.
        return texts(home).containsAll(Arrays.asList(names));
    }

    /**
     * Pulls the list down: the spinner shows and the list's refresh listener is told, as the end
     * of the pull's animation would (Robolectric runs no view animation).
     */
    private static void pull(HomeFragment home) throws Exception {
        // The fragment's recycleView holds the SwipeRefreshLayout as its first child.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) home.recycleView.getChildAt(0);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set before the listener runs, in the same order a real pull produces.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Holds the app's address with a server that refuses every request (code 500). */
    private static HttpServer refusingServer() throws Exception {
        // Retries the bind up to 301 times, 200 ms apart, which is roughly a minute of waiting
        // before the BindException is rethrown.
        for (int tries = 0; ; tries++) {
            try {
                HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
                refusing.createContext("/", exchange -> {
                    byte[] answer = "{\"code\":500,\"data\":\"down\"}".getBytes(StandardCharsets.UTF_8);
                    // The HTTP status is 200; the refusal is carried only in the JSON code field,
                    // so the app has to read the body to see the failure.
                    exchange.sendResponseHeaders(200, answer.length);
                    exchange.getResponseBody().write(answer);
                    exchange.close();
                });
                refusing.start();
                return refusing;
            } catch (BindException e) {
                if (tries > 300) throw e; // another run holds the port: wait for it
                Thread.sleep(200);
            }
        }
    }

    /** The details screen was opened for the resource with this id. */
    private static void assertOpened(Activity from, int id) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        boolean carries = false;
        // An intent without extras gives an empty key list, so the assertion below fails with the
        // intent printed rather than a NullPointerException.
        for (String key : intent.getExtras() == null ? new ArrayList<String>() : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            // Any extra that holds a ResourceListDataBean with the wanted id counts, whatever its
            // key.
            carries |= value instanceof ResourceListDataBean && ((ResourceListDataBean) value).id == id;
        }
        assertTrue("no resource " + id + " in " + intent, carries);
    }

    @Test
    public void homeTabShowsBannerHotListAndEveryGroupWithPictures() {
        AppRun.server();
        HomeFragment home = openHome();
        AppRun.idleUntil(() -> shows(home, "星河", "经典老片", "国产动画", "风景图集", "日本动画"));
        assertEquals(View.VISIBLE, home.recycleView.findViewById(R.id.normalLandscape).getVisibility()); // type 1
        // banner 1, 13, 16, 21; hot 2, 14, 17, 19, 22, 24; group 1 (星河) lists its episodes
        assertEquals(4, all(home, BannerView.class).get(0).getAdapter().getCount());
        // countItems counts TextViews, so this relies on each hot item holding exactly one.
        assertEquals(6, countItems(all(home, ResourceHotTopListView.class).get(0)));
        assertTrue(shows(home, "星河 第1集", "星河 第2集"));
        // Waits until every ImageView holds a GlideDrawable; the assertion that follows states the
        // condition again so that a failure reports both counts.
        AppRun.idleUntil(() -> pictures(home) == all(home, ImageView.class).size());
        assertEquals(all(home, ImageView.class).size(), pictures(home));
        AppRun.shot(main, "home");
    }

    private static int countItems(ResourceHotTopListView hot) {
        List<TextView> titles = new ArrayList<>();
        collect(hot, TextView.class, titles);
        return titles.size();
    }

    /** Pictures the server sent (not the placeholder). */
    private static int pictures(HomeFragment home) {
        int n = 0;
        // Goes through all, so images in every laid-out row are counted, not only those on screen.
        for (ImageView image : all(home, ImageView.class)) if (image.getDrawable() instanceof GlideDrawable) n++;
        return n;
    }

    @Test
    public void failedLoadShowsTheErrorAndPullingRetries() throws Exception {
        // Started before the app, so the very first load meets the refusal.
        HttpServer refusing = refusingServer();
        HomeFragment home = openHome();
        String error = main.getString(R.string.home_load_failed);
        // The expected toast text is read from the same string resource the app uses.
        AppRun.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // No group title rows were built from the refused reply.
        assertTrue(all(home, RecommendedTitleViewUi.class).isEmpty());
        // Stopped with no delay so the address is free before AppRun.server binds it.
        refusing.stop(0);
        AppRun.server();
        pull(home);
        AppRun.idleUntil(() -> shows(home, "风景图集"));
        assertTrue(shows(home, "星河", "风景图集"));
    }

    @Test
    public void tappingABannerPageAHotItemOrAGroupItemOpensItsDetails() {
        AppRun.server();
        HomeFragment home = openHome();
        AppRun.idleUntil(() -> shows(home, "星河 第1集", "雨夜归人"));
        // Each assertOpened consumes one started intent, so taps and checks have to alternate.
        all(home, BannerView.class).get(0).getChildAt(0).performClick(); // banner page 1 is resource 1
        assertOpened(main, 1);
        List<TextView> hot = new ArrayList<>();
        collect(all(home, ResourceHotTopListView.class).get(0), TextView.class, hot);
        ((View) hot.get(2).getParent()).performClick(); // the third hot item is resource 17
        assertOpened(main, 17);
        // The PortraitListView wraps its RecyclerView as child 0; child 1 of that RecyclerView is
        // the second laid-out item.
        RecyclerView grid = (RecyclerView) all(home, PortraitListView.class).get(0).getChildAt(0);
        grid.getChildAt(1).performClick(); // 星河 第2集
        assertOpened(main, 2);
    }

    /** groupType picks the row: 1 (and anything unknown) portraits by 3, 2 landscapes by 2, 3 one wide, 4 an adapter row. */
    @Test
    public void groupTypePicksTheRowStyle() {
        AppRun.server();
        HomeFragment home = openHome();
        AppRun.idleUntil(() -> shows(home, "风景图集"));
        // Replaces the loaded groups with five made-up ones, one for each groupType plus the
        // unknown x, each holding a single item.
        home.showRecommendTypes(Arrays.asList(group("1", "g1"), group("2", "g2"), group("3", "g3"), group("4", "g4"), group("x", "gx")));
        // Two portrait rows, one for type 1 and one for the unknown x.
        assertEquals(2, all(home, PortraitListView.class).size());
        assertEquals(1, all(home, LandscapeListView.class).size());
        assertEquals(1, all(home, LandscapeFullsizeListView.class).size());
        // Titles for four of the five groups; the type 4 group's name is shown by the row's
        // TextView with id normal instead, which is checked next.
        assertEquals(4, all(home, RecommendedTitleViewUi.class).size());
        // findFirst().get() throws if no TextView has that id, which fails the test.
        TextView normal = all(home, TextView.class).stream().filter(t -> t.getId() == R.id.normal).findFirst().get();
        assertEquals("g4", normal.getText().toString());
        assertTrue(shows(home, "g1", "g2", "g3", "gx"));
    }

    private static RecommendTypeBean group(String groupType, String name) {
        RecommendTypeBean group = new RecommendTypeBean();
        group.groupType = groupType;
        group.name = name;
        // One item per group, named after the group, so the item's text can be searched too.
        group.resourceList = Arrays.asList(item(name + " item"));
        return group;
    }

    private static ResourceListDataBean item(String name) {
        ResourceListDataBean item = new ResourceListDataBean();
        item.name = name;
        return item;
    }

    /** Sizes from the screen width w: cover w x w/2, sideways rows w/7*3+100 and w/5 high, items w/3 wide, banner w/2 high. */
    @Test
    public void rowsAreSizedFromTheScreenWidth() {
        // A bare Activity is enough, because only the adapter and widgets are exercised here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int w = ScreenUtils.getScreenWidth(activity);
        HomeAdapter adapter = new HomeAdapter(activity);
        RecommendTypeBean landscape = group("4", "g4");
        // type 1 on a groupType 4 row: the asserts below expect the landscape strip in use and the
        // portrait strip GONE.
        landscape.type = 1;
        adapter.add(landscape);
        FrameLayout parent = new FrameLayout(activity);
        // The holder for view type 4 is created and bound directly, without a RecyclerView.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 4);
        adapter.onBindViewHolder(holder, 0);
        View row = holder.itemView;
        // For w = 480: the logo is 480x240, the portrait strip 480x(68*3+100) = 480x304, the
        // landscape strip 480x96, and each item 160 wide.
        assertSize(row.findViewById(R.id.logo), w, w / 2);
        assertSize(row.findViewById(R.id.normalPortrait), w, w / 7 * 3 + 100);
        assertSize(row.findViewById(R.id.normalLandscape), w, w / 5);
        assertEquals(View.GONE, row.findViewById(R.id.normalPortrait).getVisibility());
        // Measured after binding so the horizontal list creates its first item view for
        // inspection.
        row.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, w, row.getMeasuredHeight());
        // The HorizontalListView's first child is its RecyclerView, and that RecyclerView's first
        // child is the first item.
        View item = ((RecyclerView) ((HorizontalListView) row.findViewById(R.id.normalLandscape)).getChildAt(0)).getChildAt(0);
        assertEquals(w / 3, item.getLayoutParams().width);
        assertTrue(item.findViewById(R.id.resource_image) instanceof ImageView_150_90);

        ResourceHotTopListView hot = new ResourceHotTopListView(activity);
        hot.setData(Arrays.asList(item("a"), item("b"), item("c"), item("d")));
        ViewGroup rows = hot.findViewById(R.id.ll_home_head);
        // Four items at three per row make two rows; the second row holds one item, still w/3
        // wide.
        assertEquals(2, rows.getChildCount()); // 3 a row
        assertEquals(w / 3, ((ViewGroup) rows.getChildAt(1)).getChildAt(0).getLayoutParams().width);

        BannerView banner = new BannerView(activity);
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // 480 wide gives 240 high, the banner's w/2.
        assertEquals(240, banner.getMeasuredHeight());
    }

    private static void assertSize(View view, int width, int height) {
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }
}
