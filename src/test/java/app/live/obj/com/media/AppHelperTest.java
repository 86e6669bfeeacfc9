/*
 * Checks image loading, the asynchronous bitmap fetch, package version lookups and the random
 * distinct-number helper. A JDK HttpServer on a free local port answers every path with the same
 * 8×6 PNG and records each raw path and query, so a test can check exactly which URL was
 * requested. waitFor and the handler loop pump the main looper while loads finish on other
 * threads, polling in 10 ms steps up to 500 times.
 */
package app.live.obj.com.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    private HttpServer server;
    /**
     * The server thread adds to this list while the test thread reads it, hence the copy-on-write
     * list.
     */
    private final List<String> queries = new CopyOnWriteArrayList<String>();
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 8×6 picture; its width 8 is checked once it is shown.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port; url reads back the one actually used.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The raw forms keep the percent-encoding exactly as the client sent it.
            queries.add(exchange.getRequestURI().getRawPath() + "?" + exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Drawable waitFor(ImageView iv, Class<?> type) throws InterruptedException {
        // The bound ends the loop after about 5 seconds; whatever drawable is there then is
        // returned and the caller's type check fails.
        for (int i = 0; i < 500 && !type.isInstance(iv.getDrawable()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return iv.getDrawable();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void loadImageShowsPlaceholderThenSignedPicture() throws Exception {
        ImageView iv = new ImageView(app);
        MediaDownloader.loadImage(iv, url("/cover/a b.png"));
        // A placeholder is set at once, before the download finishes.
        assertTrue(iv.getDrawable() != null);
        Drawable shown = waitFor(iv, GlideDrawable.class);
        assertTrue(shown instanceof GlideDrawable);
        assertEquals(8, shown.getIntrinsicWidth());
        // The space is sent as %20, and the query carries a 32-digit hex sign and a hex t; the
        // recorded URL doubles as the failure message.
        assertTrue(queries.get(0), queries.get(0).matches("/cover/a%20b\\.png\\?sign=[0-9a-f]{32}&t=[0-9a-f]+"));
    }

    @Test
    public void loadImageRoundedRoundsByTheGivenRadius() throws Exception {
        ImageView iv = new ImageView(app);
        AppHelper.loadImageRounded(app, iv, url("/avatar/b.png"), 3);
        Drawable shown = waitFor(iv, RoundedBitmapDrawable.class);
        // The radius passed in, 3, reaches the drawable unchanged.
        assertEquals(3f, ((RoundedBitmapDrawable) shown).getCornerRadius(), 0f);
    }

    @Test
    public void loadBitmapAsyncAnswersSavedOrFailedOnTheHandler() throws Exception {
        final List<Message> answers = new CopyOnWriteArrayList<Message>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles a message after handleMessage returns, so a copy is kept.
                answers.add(Message.obtain(msg));
            }
        };
        AppHelper.loadBitmapAsync(app, handler, url("/pic/1.png"));
        // A string that is no URL must end in the failure message rather than an exception.
        AppHelper.loadBitmapAsync(app, handler, "not a url");
        for (int i = 0; i < 500 && answers.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The two loads run concurrently and may answer in either order, so the messages are told
        // apart by their what code.
        Message saved = answers.get(0).what == AppHelper.MSG_BITMAP_SAVED ? answers.get(0) : answers.get(1);
        Message failed = saved == answers.get(0) ? answers.get(1) : answers.get(0);
        assertEquals(AppHelper.MSG_BITMAP_SAVED, saved.what);
        assertTrue(saved.obj instanceof Bitmap);
        assertEquals(AppHelper.MSG_BITMAP_FAILED, failed.what);
    }

    @Test
    public void loadImageSwallowsUrlsTooShortToCheck() {
        ImageView iv = new ImageView(app);
        // Neither a two-character string nor null sets a drawable or throws.
        AppHelper.loadImage(app, iv, "ab");
        AppHelper.loadImage(app, iv, null);
        assertNull(iv.getDrawable());
    }

    @Test
    public void versionLookupsAnswerNullForEmptyOrUnknownPackages() {
        assertNull(AppHelper.getPackageVersionName(app, ""));
        assertNull(AppHelper.getPackageVersionName(app, "no.such.pkg"));
    }

    @Test
    public void randomDistinctIntsRules() {
        // Six distinct values cannot come from the five in 1..5, and a lower bound above the upper
        // one gives none, so both answer null.
        assertNull(AppHelper.randomDistinctInts(1, 5, 6));
        assertNull(AppHelper.randomDistinctInts(5, 1, 0));
        int[] all = AppHelper.randomDistinctInts(3, 5, 3);
        // The values come in random order, so they are sorted before comparing; asking for 3 from
        // 3..5 must give each value once.
        Arrays.sort(all);
        assertArrayEquals(new int[]{3, 4, 5}, all);
    }
}
