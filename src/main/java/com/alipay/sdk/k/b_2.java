package com.alipay.sdk.k;

import com.ali.fixHelper;

final class b_2 implements Runnable {
    final a_2 a;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{1736, 1});
    }

    b_2(a_2 owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        // Shows the owner's loading box, building it once; nothing for a finishing activity.
        if (a.activity.isFinishing()) {
            return;
        }
        if (a.dialog == null) {
            a.dialog = new android.app.ProgressDialog(a.activity);
            a.dialog.setMessage("正在加载");
            a.dialog.setCanceledOnTouchOutside(false);
            a.dialog.setOnKeyListener(new e());
        }
        if (!a.dialog.isShowing()) {
            a.dialog.show();
        }
    }
}
