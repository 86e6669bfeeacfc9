// Stand-in for a piece of the Alipay pay SDK (com.alipay.sdk), written from this project's callers (com.alipay.sdk.k.b_2 and c_2).
package com.alipay.sdk.k;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The pay loading box of an activity. show() and dismiss() run b_2 and c_2 on its UI thread.
 */
public class a_2 {
    final Activity activity;
    ProgressDialog dialog;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        activity.runOnUiThread(new b_2(this));
    }

    public void dismiss() {
        activity.runOnUiThread(new c_2(this));
    }
}
