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
    public final native void run();
}
