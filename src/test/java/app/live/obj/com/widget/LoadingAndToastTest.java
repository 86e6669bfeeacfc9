/*
 * Checks the shared loading dialog and the shared toast. LoadingDialog keeps one dialog across
 * calls: a showing one takes new text, and a cancelled one is built anew on the next show.
 * ToastHelper reuses one Toast and changes its text and duration. clear dismisses the dialog after
 * every test so a showing one is not carried into the next.
 */
package app.live.obj.com.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.zhxs.dmepay.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadingAndToastTest {

    @After
    public void clear() {
        LoadingDialog.dismissLoading();
    }

    private static String shownText() {
        // The text is read from the latest dialog's own text view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_loading_dialog_text)).getText().toString();
    }

    @Test
    public void loadingShowsTextAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog.showLoadingWithText(activity, "提交中", false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提交中", shownText());
        LoadingDialog.dismissLoading();
        assertFalse(dialog.isShowing());
        // A second dismiss with nothing showing must not throw.
        LoadingDialog.dismissLoading();
    }

    @Test
    public void aShowingDialogTakesTheNewTextAndACancelledOneIsBuiltAnew() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog.showLoadingWithText(activity, "first", false);
        Dialog first = ShadowDialog.getLatestDialog();
        // While the first is showing, a second call reuses it and only changes the text.
        LoadingDialog.showLoadingWithText(activity, "second", true);
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals("second", shownText());
        first.cancel();
        // After a cancel a new dialog is built, and showLoading without text shows the default
        // text.
        LoadingDialog.showLoading(Robolectric.buildActivity(Activity.class).setup().get());
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertEquals("加载中...", shownText());
    }

    @Test
    public void toastIsReusedWithNewTextAndDuration() {
        ToastHelper.showShort("one");
        Toast first = ShadowToast.getLatestToast();
        ToastHelper.showLong("two");
        // The same Toast object is reused; the long call changes its text to "two" and its
        // duration to long.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("two", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, first.getDuration());
    }
}
