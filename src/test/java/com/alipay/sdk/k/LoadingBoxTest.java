/*
 * Checks the pay loading box with Robolectric: showing it puts up a dialog that ignores the back
 * key, and dismissing it closes the dialog and clears the box's dialog field.
 */
package com.alipay.sdk.k;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingBoxTest {

    @Test
    public void payLoadingBoxShowsHoldsBackAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingBox box = new LoadingBox(activity);
        box.show();
        // Runs whatever show() posted to the main looper before the latest dialog is fetched;
        // dismiss below is idled the same way.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A full back press, down then up, must leave the dialog showing.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        box.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(box.dialog);
    }
}
