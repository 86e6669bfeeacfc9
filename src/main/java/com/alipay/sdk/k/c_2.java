package com.alipay.sdk.k;

import com.ali.fixHelper;

final class c_2 implements Runnable {
    final a_2 a;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{1705, 1});
    }

    c_2(a_2 owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        // Dismisses the owner's loading box if it is up; a later show builds a new one.
        if (a.dialog != null && a.dialog.isShowing()) {
            a.dialog.dismiss();
        }
        a.dialog = null;
    }
}
