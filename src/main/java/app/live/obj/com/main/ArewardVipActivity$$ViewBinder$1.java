/*
 * Click listener that the binder attaches to the Alipay row. It forwards each tap, with the tapped
 * view, to the activity's onClick. ButterKnife's debouncing base class filters rapid repeat taps
 * before doClick is reached.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class ArewardVipActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    final ArewardVipActivity$$ViewBinder binder;
    final ArewardVipActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2317, 1});
    }

    ArewardVipActivity$$ViewBinder$1(ArewardVipActivity$$ViewBinder binder, ArewardVipActivity arewardVipActivity) {
        this.binder = binder;
        this.activity = arewardVipActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
