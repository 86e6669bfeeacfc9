/*
 * Sends GET requests to the local server that AppRun.server starts, and records in order which
 * ClassificationCallback hooks fire. The tests can then check both the sequence of hooks and that
 * the result hooks run on the main looper. get clears the log, sends the request through OkGo, and
 * idles the main looper until a data or error event arrives. page keeps the last ColumnDataBean
 * handed to onColumnLoaded.
 */
package app.live.obj.com.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.live.obj.com.AppRun;
import app.live.obj.com.bean.column.ColumnDataBean;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The callbacks' parsing and dispatch, through the OkGo stand-in against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CallbackTest {
    /**
     * Ordered log of hook names for the current request; get clears it first, so each assertion
     * sees the events of one request only.
     */
    private final List<String> events = new ArrayList<>();
    private ColumnDataBean page;

    private void get(String path) {
        events.clear();
        OkGo.get("http://127.0.0.1:8089" + path).execute(new ClassificationCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onError(Call call, Exception e) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                events.add("error");
            }

            @Override
            public void onCacheSuccess(Object data, Call call) {
                events.add("cache");
            }

            @Override
            public void onColumnLoaded(ColumnDataBean data, Call call, Response response) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                page = data;
                events.add("data");
            }
        });
        // Waits for a terminal event; cache is not terminal, because a cached reply is followed by
        // the network reply, as the second request's start, cache, data sequence shows.
        AppRun.idleUntil(() -> events.contains("data") || events.contains("error"));
    }

    @Test
    public void aPageReachesTheTypedMethodAndIsServedFromCacheFirstNextTime() {
        AppRun.server();
        get("/group?id=1&page=2");
        assertEquals(List.of("start", "data"), events);
        // The page=2 query parameter comes back as paginator.page, which shows the body was parsed
        // into the typed bean.
        assertEquals(2, page.paginator.page);
        get("/group?id=1&page=2");
        assertEquals(List.of("start", "cache", "data"), events);
    }

    @Test
    public void aRefusalBadJsonOrNoServerReachOnError() {
        AppRun.server();
        // Cleared so the final assertNull proves that none of the three failing requests reached
        // onColumnLoaded.
        page = null;
        get("/group?id=999&page=1");
        assertEquals(List.of("start", "error"), events);
        get("/img/a.png");
        assertEquals(List.of("start", "error"), events);
        AppRun.stopServer();
        get("/group?id=1&page=1");
        assertEquals(List.of("start", "error"), events);
        assertNull(page);
    }
}
