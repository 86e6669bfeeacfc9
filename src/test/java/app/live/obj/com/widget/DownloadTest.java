package app.live.obj.com.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.adapter.SpecialDetailsAdapter;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.fragment.HomeFragment;
import app.live.obj.com.main.MainActivity;
import app.live.obj.com.main.StartActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.download.DownloadService;
import com.zhxs.dmepay.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Downloads: started by a long press on a home hot item, shown on their rows, kept by the store. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String VIDEO2 = "http://127.0.0.1:8089/media/video2.mp4";
    /** The few bytes the stub server serves for any /media/ path. */
    private static final byte[] MP4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    /** StartActivity → home tab; the hot list's items once shown (the first is 星河 第2集, a video). */
    private static List<View> hotItems() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = AppRun.next(start, MainActivity.class);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        List<View> items = new ArrayList<>();
        // The hot list is filled only after the server answers, so the view tree is searched again
        // until it yields items.
        AppRun.idleUntil(() -> !hotItems(main.getWindow().getDecorView(), items).isEmpty());
        return items;
    }

    private static List<View> hotItems(View view, List<View> found) {
        // A RecyclerView creates rows only for the height it has, so 30000 px makes it bind all of
        // them.
        if (view instanceof RecyclerView) { // lay every row of the home list out
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 480, 30000);
        }
        if (view instanceof ResourceHotTopListView) {
            List<View> rows = new ArrayList<>();
            ViewGroup head = view.findViewById(R.id.ll_home_head);
            // Each child of ll_home_head is one row and each row's children are the items, so
            // index 0 is the first item of the first row.
            for (int r = 0; r < head.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) head.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) found.add(row.getChildAt(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) hotItems(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static ProgressBar bar(View item) {
        return item.findViewById(R.id.download_progress);
    }

    @Test
    public void longPressingAHotVideoDownloadsItsFileWithProgressAndTheRecordOutlivesTheManager() throws Exception {
        AppRun.server();
        View item = hotItems().get(0);
        assertEquals("星河 第2集", ((TextView) item.findViewById(R.id.resource_title)).getText().toString());
        // The bar stays hidden until a download starts.
        assertEquals(View.GONE, bar(item).getVisibility());
        // A long press on a video is handled, so it answers true.
        assertTrue(item.performLongClick());
        AppRun.idleUntil(() -> bar(item).getProgress() == 100);
        assertEquals(View.VISIBLE, bar(item).getVisibility());
        assertEquals(100, bar(item).getProgress());

        // The record is finished, its length matches the 20 served bytes, the file holds them
        // exactly and is named after the URL's last segment.
        DownloadInfo kept = new DownloadManager().getDownloadInfo(VIDEO2); // a new manager reads the store
        assertEquals(DownloadInfo.FINISH, kept.getState());
        assertEquals(MP4.length, kept.getTotalLength());
        assertArrayEquals(MP4, Files.readAllBytes(new File(kept.getTargetPath()).toPath()));
        assertEquals("video2.mp4", new File(kept.getTargetPath()).getName());

        // done already: a second long press, even with the server gone, fetches nothing and fails nothing
        AppRun.stopServer();
        assertTrue(item.performLongClick());
        // A condition that never holds lets the looper run as long as idleUntil allows, so any
        // fetch or failure would have time to show.
        AppRun.idleUntil(() -> false);
        assertEquals(DownloadInfo.FINISH, new DownloadManager().getDownloadInfo(VIDEO2).getState());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPictureSetHasNoFileToDownload() {
        AppRun.server();
        View atlas = hotItems().get(4); // 草原晚霞, a picture set
        // A picture set does not handle the long press, so it answers false and the bar stays
        // hidden.
        assertFalse(atlas.performLongClick());
        assertEquals(View.GONE, bar(atlas).getVisibility());
    }

    @Test
    public void aFailedDownloadSaysSoHidesTheBarAndIsKeptAsFailed() throws Exception {
        AppRun.server();
        View item = hotItems().get(0);
        // The server goes only after the list is shown, so the list loads but the file fetch
        // fails.
        AppRun.stopServer();
        item.performLongClick();
        String failed = item.getContext().getString(R.string.download_failed);
        AppRun.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bar(item).getVisibility());
        // The failed record is kept with the ERROR state.
        assertEquals(DownloadInfo.ERROR, new DownloadManager().getDownloadInfo(VIDEO2).getState());

        AppRun.server(); // a new long press tries again
        item.performLongClick();
        AppRun.idleUntil(() -> bar(item).getProgress() == 100);
        assertEquals(DownloadInfo.FINISH, new DownloadManager().getDownloadInfo(VIDEO2).getState());
    }

    @Test
    public void anInstalledAppOpensInsteadOfDownloading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering a launcher activity makes the package count as installed.
        ComponentName launcher = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        ResourceHotTopListView hot = new ResourceHotTopListView(activity);
        hot.startDownload(new DownloadInfo("http://127.0.0.1:8089/media/game.apk", "http://127.0.0.1:8089/media/game.apk"), "com.example.game");
        // The installed app is opened instead, and no download record is made.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(launcher, opened.getComponent());
        assertNull(DownloadService.getDownloadManager().getDownloadInfo("http://127.0.0.1:8089/media/game.apk"));

        hot.startDownload(new DownloadInfo(VIDEO2, VIDEO2), "com.example.absent"); // not installed: downloads
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(VIDEO2, DownloadService.getDownloadManager().getDownloadInfo(VIDEO2).getUrl());
    }

    /** A list row whose resource is being downloaded shows the bar and follows it; the other rows show none. */
    @Test
    public void aSpecialListRowFollowsItsResourcesDownload() {
        AppRun.server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The task exists before the rows are bound, so the first row finds it by its URL.
        DownloadService.getDownloadManager().addTask(VIDEO2, com.lzy.okgo.OkGo.get(VIDEO2), null);
        SpecialDetailsAdapter adapter = new SpecialDetailsAdapter(activity);
        adapter.add(resource("星河 第2集", VIDEO2, "http://127.0.0.1:8089/img/cover2.png"));
        adapter.add(resource("雨夜归人", "http://127.0.0.1:8089/media/video14.mp4", "http://127.0.0.1:8089/img/cover14.png"));
        FrameLayout parent = new FrameLayout(activity);
        View[] rows = new View[2];
        for (int i = 0; i < 2; i++) {
            BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            rows[i] = holder.itemView;
        }
        AppRun.idleUntil(() -> bar(rows[0]).getProgress() == 100);
        assertEquals(View.VISIBLE, bar(rows[0]).getVisibility());
        assertEquals(100, bar(rows[0]).getProgress());
        // The second row's URL has no task, so its bar stays hidden.
        assertEquals(View.GONE, bar(rows[1]).getVisibility());
    }

    private static ResourceListDataBean resource(String name, String url, String cover) {
        ResourceListDataBean bean = new ResourceListDataBean();
        bean.name = name;
        bean.resourceUrl = url;
        bean.imgCover = cover;
        return bean;
    }
}
