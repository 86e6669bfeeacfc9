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
    public final native void run();
}
