// Stand-in for a piece of the Alipay pay SDK (com.alipay.sdk), written from this project's callers (com.alipay.sdk.k.ShowLoadingBox and DismissLoadingBox).
package com.alipay.sdk.k;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The pay loading box of an activity. show() and dismiss() run ShowLoadingBox and DismissLoadingBox on its UI thread.
 */
public class LoadingBox {
    final Activity activity;
    ProgressDialog dialog;

    public LoadingBox(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        activity.runOnUiThread(new ShowLoadingBox(this));
    }

    public void dismiss() {
        activity.runOnUiThread(new DismissLoadingBox(this));
    }
}
