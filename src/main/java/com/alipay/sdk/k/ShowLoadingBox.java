package com.alipay.sdk.k;

import com.ali.fixHelper;

/**
 * Shows the loading dialog stored in a shared LoadingBox and reuses it across runs.
 * DismissLoadingBox nulls that field, so the next run builds a fresh dialog.
 */
final class ShowLoadingBox implements Runnable {
    final LoadingBox box;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{1736, 1});
    }

    ShowLoadingBox(LoadingBox owner) {
        this.box = owner;
    }

    @Override
    public final void run() {
        // Shows the owner's loading box, building it once; nothing for a finishing activity.
        if (box.activity.isFinishing()) {
            return;
        }
        if (box.dialog == null) {
            box.dialog = new android.app.ProgressDialog(box.activity);
            box.dialog.setMessage("正在加载");
            // Outside touches do not cancel the dialog, and PayKeyBlocker consumes Back and
            // Search, so it stays up until dismissed in code.
            box.dialog.setCanceledOnTouchOutside(false);
            box.dialog.setOnKeyListener(new PayKeyBlocker());
        }
        // The isShowing check avoids calling show again on a dialog that is already up.
        if (!box.dialog.isShowing()) {
            box.dialog.show();
        }
    }
}
