/*
 * Runs PhotoPreviewActivity1 in Robolectric against an in-process HttpServer on a free local port
 * that draws PNGs on request, so each url yields a picture whose width identifies it. Tests build
 * the activity from the intent PhotoPreviewActivity1.start produces, optionally overriding one
 * extra. They then drive the HackyViewPager with setCurrentItem or synthetic touch swipes and read
 * the page counter. A free page count limits paging: a jump past it lands on the last free page,
 * and a forward swipe there raises the membership prompt. Saving writes the current picture under
 * the app's external pictures directory and reports the result by toast.
 */
package app.live.obj.com.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.widget.HackyViewPager;

import com.sun.net.httpserver.HttpServer;
import com.zhxs.dmepay.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewActivity1Test {
    /**
     * A new server is created for each test, and its port is read back from its address because
     * port 0 asks for any free one.
     */
    private HttpServer server;

    /** Serves /pic/N.png as a picture 10 + N pixels wide; anything else is missing. */
    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.matches("/pic/\\d+\\.png")) {
                // Non-digits are stripped, so "/pic/3.png" gives 3 and an image 13 pixels wide.
                // That width later shows which picture was saved.
                int n = Integer.parseInt(path.replaceAll("\\D", ""));
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(10 + n, 6, BufferedImage.TYPE_INT_RGB), "png", png);
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
            } else {
                // A length of -1 sends no body, so an unknown path such as gone.png gets an empty
                // 404.
                exchange.sendResponseHeaders(404, -1);
            }
            // Closing ends the exchange in both branches, so the client's request completes.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, before the next test creates its own.
        server.stop(0);
    }

    private ArrayList<String> urls(String... names) {
        ArrayList<String> urls = new ArrayList<String>();
        for (String name : names) {
            urls.add("http://127.0.0.1:" + server.getAddress().getPort() + "/pic/" + name);
        }
        return urls;
    }

    /** The intent PhotoPreviewActivity1.start builds, with extras put over it (the bean's atlasFreePages). */
    private static PhotoPreviewActivity1 open(ArrayList<String> urls, String key, int value) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoPreviewActivity1.start(host, urls, 7);
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (key != null) {
            intent.putExtra(key, value);
        }
        // The activity is built directly from the captured intent, so the overridden extra reaches
        // onCreate.
        PhotoPreviewActivity1 a = Robolectric.buildActivity(PhotoPreviewActivity1.class, intent).setup().get();
        // Idling the main looper runs posted work such as page setup and the counter before the
        // test reads them.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static void swipe(HackyViewPager pager, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Sends down, two moves and up over 30 ms at y = 100; a fromX larger than toX drags toward
        // the next page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 100, 0));
        // The idle lets the resulting page change or dialog happen before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static String counter(Activity a) {
        return ((TextView) a.findViewById(R.id.txt_num)).getText().toString();
    }

    private static boolean promptShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one but is no longer showing, so both checks are
        // needed.
        return dialog != null && dialog.isShowing();
    }

    /** Presses a button of the prompt (the dialog runs its listener from its handler). */
    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // The idle lets the listener the dialog posted run before the test checks its effect.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pagesWithItsCounterStopsAtTheFreePagesAndSavesAPicture() throws Exception {
        // Five pictures with three free means indexes 0 to 2 are free.
        PhotoPreviewActivity1 a = open(urls("1.png", "2.png", "3.png", "4.png", "5.png"), "ATLASFREEPAGES", 3);
        HackyViewPager pager = (HackyViewPager) a.findViewById(R.id.view_pager);
        assertEquals("1/5", counter(a));
        AppRun.shot(a, "photo_preview");
        pager.setCurrentItem(1, false);
        shadowOf(getMainLooper()).idle();
        assertEquals("2/5", counter(a));
        // A jump to index 4 lands on index 2, the last free page, and the counter shows 3/5.
        pager.setCurrentItem(4, false);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/5", counter(a));

        // A forward swipe on the last free page raises the prompt, and its positive button opens
        // VipActivity.
        swipe(pager, 250, 50);
        assertTrue(promptShown());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(promptShown());
        assertEquals(VipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The current page is index 2, that is 3.png, served 13 pixels wide, so the single saved
        // file must be 13 pixels wide.
        a.findViewById(R.id.dowmloadImg).performClick();
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        File[] saved = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals(13, ImageIO.read(saved[0]).getWidth());
    }

    @Test
    public void theSwipeLocksOnlyForwardOnTheLastFreePage() {
        // Four pictures with two free means index 1 is the last free page.
        PhotoPreviewActivity1 a = open(urls("1.png", "2.png", "3.png", "4.png"), "ATLASFREEPAGES", 2);
        HackyViewPager pager = (HackyViewPager) a.findViewById(R.id.view_pager);
        // From index 0 a forward swipe is allowed and raises no prompt.
        swipe(pager, 250, 50);
        pager.setCurrentItem(1, false);
        shadowOf(getMainLooper()).idle();
        // On the last free page a 4-pixel move and a backward swipe raise no prompt, because only
        // a forward swipe is locked.
        swipe(pager, 100, 96);
        swipe(pager, 50, 250);
        assertNull(ShadowDialog.getLatestDialog());

        // The backward swipe moved to index 0, so the pager is set back to the last free page.
        pager.setCurrentItem(1, false);
        shadowOf(getMainLooper()).idle();
        swipe(pager, 250, 50);
        assertTrue(promptShown());
        // Cancelling does not unlock paging: the next forward swipe prompts again.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(promptShown());
        swipe(pager, 250, 50);
        assertTrue(promptShown());
    }

    @Test
    public void withoutAFreePageCountEveryPageShowsFromTheCurrentItem() {
        // CURRENT_ITEM is overridden instead of ATLASFREEPAGES, so the preview opens on index 3
        // (4/5), reaches the last page, and a swipe there prompts nothing.
        PhotoPreviewActivity1 a = open(urls("1.png", "2.png", "3.png", "4.png", "5.png"), "CURRENT_ITEM", 3);
        HackyViewPager pager = (HackyViewPager) a.findViewById(R.id.view_pager);
        assertEquals("4/5", counter(a));
        pager.setCurrentItem(4, false);
        shadowOf(getMainLooper()).idle();
        assertEquals("5/5", counter(a));
        swipe(pager, 250, 50);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPictureThatCannotBeFetchedIsReportedAndNotSaved() {
        // gone.png gets a 404, so saving reports failure and writes nothing. The directory may not
        // exist, hence the null check below.
        PhotoPreviewActivity1 a = open(urls("gone.png"), null, 0);
        a.findViewById(R.id.dowmloadImg).performClick();
        AppRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertTrue(dir.listFiles() == null || dir.listFiles().length == 0);
    }
}
