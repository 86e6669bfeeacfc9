package com.alipay.sdk.k;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * Key listener for the loading dialog that ShowLoadingBox builds. Returning true marks a key as
 * handled, so the dialog never acts on Back or Search, while every other key passes through.
 */
final class PayKeyBlocker implements DialogInterface.OnKeyListener {
    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{1959, 1});
    }

    PayKeyBlocker() {
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Swallows Back and Search so a payment in progress cannot be left by a key.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
