/*
 * Test helpers for driving the app. They provide a shared stub server for the app's requests, a
 * loop that drains posted main-looper work until a condition holds, a way to follow one activity
 * starting the next, and a screenshot writer. server and stopServer share the running field under
 * the class lock. stopServer also resets Glide's process-wide engine and ButterKnife's tap switch,
 * so one test does not leak into the next.
 */
package app.live.obj.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;

/** Runs the app's screens the way the system would, under Robolectric, and takes their pictures. */
public final class AppRun {
    private AppRun() {
    }

    /**
     * The one server in this process, or null when none runs; guarded by the class lock.
     */
    private static server.StubServer running;

    /** Starts the stub server once on the port of R.string.server_url (8089); retries while another run holds it. */
    public static synchronized server.StubServer server() {
        // Tries up to 302 times, 200 ms apart, so a run waits about a minute for another to free
        // the port. At tries 301 the failure is rethrown.
        for (int tries = 0; running == null; tries++) {
            try {
                running = server.StubServer.start(8089);
            } catch (RuntimeException e) {
                if (tries > 300) throw e;
                sleep(200);
            }
        }
        return running;
    }

    public static synchronized void stopServer() {
        if (running != null) running.stop();
        // Nulling the field lets the next server call start a fresh server.
        running = null;
        try { // Glide keeps one engine per process: each test's application gets its own
            java.lang.reflect.Method tearDown = com.bumptech.glide.Glide.class.getDeclaredMethod("tearDown");
            // tearDown is not public, so it is found by name and made accessible. Any lookup
            // failure becomes an IllegalStateException.
            tearDown.setAccessible(true);
            tearDown.invoke(null);
            // ButterKnife turns taps off until the main looper runs its post; a test that ended first left them off
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null target.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run what OkHttp and timers posted until done() holds or 10 s pass. */
    public static void idleUntil(java.util.function.BooleanSupplier done) {
        // The deadline is checked only between rounds, so a round may overrun it by about 220 ms.
        // done may still be false on return, and callers must check it.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The short real sleep gives OkHttp's own threads wall-clock time to finish before the
            // next idle round runs what they posted.
            sleep(20);
        }
    }

    /** Waits for the activity that from starts next, and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the lambda hand back the intent it found, since a lambda cannot
        // assign to a local.
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // When the deadline passes with nothing started, this fails instead of building an
        // activity from a null intent.
        if (intent[0] == null) throw new AssertionError("no activity started from " + from);
        if (!intent[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent[0].getComponent().getClassName());
        }
        // setup drives the activity through creation and resume, so it is ready to use when
        // returned.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Writes a picture of the activity's window to target/screens/NAME.png. */
    public static void shot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // A fixed 480 by 800 pixel measure and layout gives every shot the same size, whatever
        // screen the test runs with.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The mkdirs result is ignored; if the folder cannot be made, the open below fails and is
        // rethrown.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
