/*
 * Closes the loading dialog held in a shared LoadingBox. It is the counterpart of ShowLoadingBox,
 * which builds the dialog that this Runnable clears.
 */
package com.alipay.sdk.k;

import com.ali.fixHelper;

final class DismissLoadingBox implements Runnable {
    final LoadingBox box;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{1705, 1});
    }

    DismissLoadingBox(LoadingBox owner) {
        this.box = owner;
    }

    @Override
    public final void run() {
        // Dismisses the owner's loading box if it is up; a later show builds a new one.
        if (box.dialog != null && box.dialog.isShowing()) {
            box.dialog.dismiss();
        }
        box.dialog = null;
    }
}
