package app.live.obj.com.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        LoadingDialog.dismissLoading();
    }

    @Test
    public void secondShowReusesTheDialogUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog.showLoadingWithText(activity, "first", false);
        Dialog first = ShadowDialog.getLatestDialog();
        first.cancel();
        LoadingDialog.showLoading(activity);
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals("first", shownText());
        LoadingDialog.dismissLoading();
        LoadingDialog.showLoading(activity);
        assertEquals("加载中...", shownText());
    }

    @Test
    public void toastIsReusedWithNewTextAndDuration() {
        ToastHelper.showShort("one");
        Toast first = ShadowToast.getLatestToast();
        ToastHelper.showLong("two");
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("two", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, first.getDuration());
    }
}
