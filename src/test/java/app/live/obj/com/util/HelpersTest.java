/*
 * Checks the string sorter, the shared-preferences helper, the bitmap save and URI lookup helpers
 * and the status-bar helper, each through Robolectric's Android classes. The URI check swaps in a
 * content-resolver cursor that reports no row and records its closing, so the test sees both the
 * null answer and the release of the cursor.
 */
package app.live.obj.com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.WindowManager;

import app.live.obj.com.xml.parse.StringListSorter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void sortPutsLatinFirstThenChineseByPinyinInPlace() {
        ArrayList<String> names = new ArrayList<String>(Arrays.asList("张三", "b", "李四", "A", "王五"));
        // The list is sorted in place and the same list is returned.
        assertSame(names, StringListSorter.sort(names));
        // Latin comes first with case ignored, A before b; the Chinese names follow in pinyin
        // order li, wang, zhang.
        assertEquals(Arrays.asList("A", "b", "李四", "王五", "张三"), names);
    }

    @Test
    public void prefsKeepEachTypeAndAnswerTheDefaultWhenMissing() {
        SharedPrefsUtils.put("n", 3);
        SharedPrefsUtils.put("f", true);
        SharedPrefsUtils.put("l", 5L);
        // An object of no preference type is stored by its text, so it comes back as the String
        // "text".
        SharedPrefsUtils.put("o", new StringBuilder("text"));
        assertEquals(3, SharedPrefsUtils.get("n", 0));
        assertEquals(true, SharedPrefsUtils.get("f", false));
        assertEquals(5L, SharedPrefsUtils.get("l", 0L));
        assertEquals("text", SharedPrefsUtils.get("o", ""));
        // A missing key answers the default, which also sets the type read.
        assertEquals(1.5f, SharedPrefsUtils.get("missing", 1.5f));
        // With a null default even a stored key answers null.
        assertNull(SharedPrefsUtils.get("n", null));
    }

    @Test
    public void bitmapSavedIntoNewFolderAndFoundAgainFromItsUri() {
        // The folder does not exist yet, and its name has a space and non-Latin characters; the
        // save creates it.
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "相册 1/p.png");
        Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Passing true recycles the bitmap once it is written.
        assertTrue(BitmapUtils.saveBitmapRecycling(bmp, out, Bitmap.CompressFormat.PNG, true));
        assertTrue(out.length() > 0);
        assertTrue(bmp.isRecycled());
        assertFalse(BitmapUtils.saveBitmap(null, out, Bitmap.CompressFormat.PNG));
        // A file URI maps straight back to its file, with no query.
        assertEquals(out, BitmapUtils.uriToFile(RuntimeEnvironment.getApplication(), Uri.fromFile(out)));
        final boolean[] closed = {false};
        // A content URI goes through a resolver query; this cursor has no first row.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(new BaseCursor() {
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public boolean moveToFirst() { return false; }
            @Override public void close() { closed[0] = true; }
        });
        assertNull(BitmapUtils.uriToFile(RuntimeEnvironment.getApplication(), Uri.parse("content://pictures/p")));
        // The empty cursor still gets closed.
        assertTrue(closed[0]);
    }

    @Test
    public void statusBarTranslucentOrClearInLightMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtils.setTranslucent(activity);
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        // Passing true clears the translucent flag again and instead draws the bar background
        // itself in transparent colour.
        StatusBarUtils.setTranslucentStatusBar(activity, true);
        flags = activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }
}
