/*
 * Drives the analytics code through its public calls and reads back what it produced. Sent
 * payloads are read by reflection into the tracker's uploader, and the pending event cache and
 * envelope files through CacheManager. The send rules of NetworkPolicy are checked one at a time
 * against StatsStore last-send times and a SessionMonitor. The tests also check which rule forType
 * picks for each policy number. SdkConfig is static, so every test that changes it relies on
 * restoreSettings to put back policy 1, threshold 10 and an empty app key.
 */
package com.b.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import analytics.core.SessionMonitor;
import analytics.core.StatsStore;
import analytics.core.Uploader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * 2 MiB; the cache tests expect an envelope or event cache one byte larger than this to be
     * dropped.
     */
    private static final long MB2 = 2097152;
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restoreSettings() {
        SdkConfig.sendPolicy = 1;
        SdkConfig.sendThreshold = 10;
        SdkConfig.appKey = "";
    }

    /** Resume and pause of each screen land in the cache; the session's start sends what it finds. */
    @Test
    public void screensLeaveTheirEventsInTheCache() throws Exception {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // Expected trace: the first resume starts a session and sends its resume event, the pause
        // ends up in an envelope file, and the second resume, in the same session, stays in the
        // event cache with no second send.
        EventTracker.onResume(first);
        EventTracker.onPause(first);
        EventTracker.onResume(second);
        assertEquals(1, sent().size());
        assertTrue(text(sent().get(0)).contains("\"name\":\"resume\",\"label\":\"android.app.Activity\""));
        String[] envelopes = cache().listFiles();
        assertEquals(1, envelopes.length);
        assertTrue(envelope(envelopes[0]).contains("\"name\":\"pause\""));
        assertTrue(text(cache().readCache()).contains("\"name\":\"resume\""));
    }

    @Test
    public void anEventCallAddsOne() throws Exception {
        EventTracker.onEvent(app, "share");
        String[] events = text(cache().readCache()).split("\n");
        assertEquals(1, events.length);
        assertTrue(events[0].contains("\"type\":1,\"name\":\"share\""));
    }

    @Test
    public void aCrashIsCapturedOnDisk() throws Exception {
        // The test resumes first so that the tracker is running when the thread below dies.
        EventTracker.onResume(app);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("boom");
            }
        });
        thread.start();
        // join returns only after the thread's uncaught error has been handled, so the envelope is
        // on disk before it is listed.
        thread.join();
        String[] envelopes = cache().listFiles();
        assertEquals(1, envelopes.length);
        // Crashes are expected as type 2 events named error whose label starts with the
        // exception's toString; plain events are type 1.
        assertTrue(envelope(envelopes[0]).contains("\"type\":2,\"name\":\"error\",\"label\":\"java.lang.IllegalStateException: boom"));
    }

    /** With the count policy the cache stays until the threshold-th event, then goes out whole. */
    @Test
    public void theSendRuleDecidesWhenTheCacheGoesOut() throws Exception {
        // Policy 3 is the count rule; with a threshold of 2, the second event triggers the send.
        SdkConfig.sendPolicy = 3;
        SdkConfig.sendThreshold = 2;
        EventTracker.onEvent(app, "one");
        assertEquals(0, sent().size());
        EventTracker.onEvent(app, "two");
        assertEquals(1, sent().size());
        String payload = text(sent().get(0));
        // The payload starts with the app key, which is empty here after restoreSettings.
        assertTrue(payload.startsWith("{\"appkey\":\"\""));
        assertTrue(payload.contains("\"one\"") && payload.contains("\"two\""));
        // After the send, both the event cache and the envelope files are empty.
        assertNull(cache().readCache());
        assertEquals(0, cache().listFiles().length);
    }

    @Test
    public void intervalRulesWaitTheirIntervals() {
        StatsStore store = new StatsStore();
        // The expected waits are 15 s, 3 h, one day and the throttle's own 2 h.
        assertSendsAfter(new NetworkPolicy.ShortIntervalRule(store), store, 15000);
        assertSendsAfter(new NetworkPolicy.LongIntervalRule(store), store, 10800000);
        assertSendsAfter(new NetworkPolicy.DailyRule(store), store, 86400000);
        assertSendsAfter(new NetworkPolicy.ThrottleRule(store, 7200000), store, 7200000);
        // a wait outside 90 s .. 1 day becomes 90 s
        assertSendsAfter(new NetworkPolicy.ThrottleRule(store, 1000), store, 90000);
        assertSendsAfter(new NetworkPolicy.ThrottleRule(store, 2 * 86400000L), store, 90000);
    }

    private static void assertSendsAfter(NetworkPolicy.Rule rule, StatsStore store, long wait) {
        // One second short of the wait, the rule must refuse even at launch; at exactly the wait,
        // it must send even when not at launch. So a rule sends once the elapsed time reaches its
        // wait.
        store.setLastSendTime(System.currentTimeMillis() - wait + 1000);
        assertFalse(rule.check(true));
        store.setLastSendTime(System.currentTimeMillis() - wait);
        assertTrue(rule.check(false));
    }

    @Test
    public void countRuleSendsAtEveryThresholdthCheck() {
        // Threshold 3: checks 3 and 6 send, so the count starts over after each send.
        NetworkPolicy.CountRule rule = new NetworkPolicy.CountRule(3);
        boolean[] answers = new boolean[6];
        for (int i = 0; i < answers.length; i++) {
            answers[i] = rule.check(false);
        }
        assertEquals("[false, false, true, false, false, true]", java.util.Arrays.toString(answers));
    }

    @Test
    public void contextRuleSendsOnlyOverWifi() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkPolicy.ContextRule rule = new NetworkPolicy.ContextRule(app);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // Mobile data refuses even at launch; only Wi-Fi sends, and no active network at all
        // refuses.
        assertFalse(rule.check(true));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(rule.check(false));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(rule.check(true));
    }

    @Test
    public void defaultRuleSendsAtLaunchAndSessionRuleOnceASession() {
        NetworkPolicy.Rule standard = new NetworkPolicy.DefaultRule();
        // The default rule sends only at launch.
        assertTrue(standard.check(true));
        assertFalse(standard.check(false));
        StatsStore store = new StatsStore();
        SessionMonitor monitor = new SessionMonitor();
        NetworkPolicy.Rule session = new NetworkPolicy.SessionRule(store, monitor);
        long now = System.currentTimeMillis();
        // The first resume starts a session because there is no earlier start, and nothing has
        // been sent since, so the session rule sends.
        assertTrue(monitor.onResume(now));
        assertTrue(session.check(false));
        // A send recorded after the session start makes the rule refuse until a new session
        // begins.
        store.setLastSendTime(now + 1);
        assertFalse(session.check(true));
        monitor.onPause(now + 2);
        // Resuming at now+30003, 30001 ms after the pause at now+2 and so past the 30 s gap,
        // starts a new session, and the rule sends again.
        assertTrue(monitor.onResume(now + 2 + SessionMonitor.SESSION_GAP_MILLIS + 1));
        assertTrue(session.check(false));
    }

    @Test
    public void anUnknownOrUnusablePolicyFallsBackToSendingAtEveryCheck() {
        StatsStore store = new StatsStore();
        // Policy 7, and policy 8 without a monitor, have no usable rule and fall back.
        assertTrue(NetworkPolicy.forType(7, app, store, null) instanceof NetworkPolicy.FallbackRule);
        assertTrue(NetworkPolicy.forType(8, app, store, null) instanceof NetworkPolicy.FallbackRule);
        // A zero threshold makes the count policy unusable too; the fallback sends at every check.
        SdkConfig.sendThreshold = 0;
        NetworkPolicy.Rule rule = NetworkPolicy.forType(3, app, store, null);
        assertTrue(rule instanceof NetworkPolicy.FallbackRule);
        assertTrue(rule.check(false));
        // With a monitor, policy 8 gives the session rule.
        assertTrue(NetworkPolicy.forType(8, app, store, new SessionMonitor()) instanceof NetworkPolicy.SessionRule);
    }

    @Test
    public void cacheKeepsTenEnvelopesDroppingTheOldest() throws Exception {
        CacheManager cache = cache();
        // Eleven writes leave ten files: the first, envelope 0, is dropped, and listFiles returns
        // the rest oldest first.
        for (int i = 0; i < 11; i++) {
            cache.writeFile(("envelope " + i).getBytes("UTF-8"));
        }
        String[] names = cache.listFiles();
        assertEquals(10, names.length);
        assertEquals("envelope 1", envelope(names[0]));
        assertEquals("envelope 10", envelope(names[9]));
    }

    @Test
    public void cacheDropsEnvelopesPastTheAgeAndSizeLimits() throws Exception {
        CacheManager cache = cache();
        cache.writeFile("old".getBytes("UTF-8"));
        cache.writeFile("fresh".getBytes("UTF-8"));
        assertFalse(cache.needsCleanup());
        // Back-dating the first file by 15 days makes needsCleanup report it.
        assertTrue(file(cache.listFiles()[0]).setLastModified(System.currentTimeMillis() - 15L * 86400000));
        assertTrue(cache.needsCleanup());
        // One byte over 2 MiB: writeFile still keeps it, and clearExpired then removes both it and
        // the aged file, leaving only fresh.
        cache.writeFile(new byte[(int) MB2 + 1]);
        assertEquals(3, cache.listFiles().length);
        cache.clearExpired();
        String[] names;
        names = cache.listFiles();
        assertEquals(1, names.length);
        assertEquals("fresh", envelope(names[0]));
        assertFalse(cache.needsCleanup());
    }

    @Test
    public void eventCacheIsDroppedWhenOversizedOrOfAnotherAppKey() throws Exception {
        CacheManager cache = cache();
        // An event cache over the limit reads back as null.
        cache.writeCache(new byte[(int) MB2 + 1]);
        assertNull(cache.readCache());
        cache.writeCache("kept".getBytes("UTF-8"));
        assertEquals("kept", text(cache.readCache()));
        // The cache is tied to the app key: with another key set, readCache gives null.
        SdkConfig.appKey = "another";
        assertNull(cache.readCache());
    }

    private CacheManager cache() {
        return new CacheManager(app);
    }

    private File file(String name) {
        // Envelope files live in .um under the app's files directory.
        return new File(new File(app.getFilesDir(), ".um"), name);
    }

    private String envelope(String name) throws Exception {
        return text(CacheManager.read(file(name)));
    }

    private static String text(byte[] data) throws Exception {
        return new String(data, "UTF-8");
    }

    private static List<byte[]> sent() throws Exception {
        // tracker is a static field of EventTracker, hence get(null). Its value holds the uploader
        // field declared on ExceptionHandler, whose getSent lists the payloads sent.
        Field tracker = EventTracker.class.getDeclaredField("tracker");
        Field uploader = ExceptionHandler.class.getDeclaredField("uploader");
        tracker.setAccessible(true);
        uploader.setAccessible(true);
        return ((Uploader) uploader.get(tracker.get(null))).getSent();
    }
}
