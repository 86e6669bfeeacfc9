/*
 * Shows toasts through one shared Toast built on the application context. The first call creates
 * the Toast, and later calls reuse it with new text and a new duration.
 */
package app.live.obj.com.widget;

import android.annotation.SuppressLint;
import android.widget.Toast;

import app.live.obj.com.base.LiveApplication;

public class ToastHelper {

    private static Toast toast;

    /**
     * The lint check is suppressed because this method returns the toast unshown and leaves show
     * to showShort or showLong.
     */
    @SuppressLint("ShowToast")
    private static Toast makeToast(CharSequence text, int duration) {
        if (null == toast) {
            toast = Toast.makeText(LiveApplication.getInstance(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }

        return toast;
    }

    public static void showShort(CharSequence text) {
        makeToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        makeToast(text, Toast.LENGTH_LONG).show();
    }
}
