/*
 * Wires an ArewardVipActivity to its layout. bind finds the title header, the amount field and the
 * two payment rows by id and stores them in the activity. It also gives each payment row its own
 * debouncing click listener that calls the activity's onClick. unbind only nulls the four fields
 * and leaves the listeners set on the views. The Object overloads cast and forward to the typed
 * ones.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class ArewardVipActivity$$ViewBinder<T extends ArewardVipActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{3269, 3270, 3271, 3272});
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
        target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
        view = finder.findRequiredView(source, R.id.arewardMoney, "field 'arewardMoney'");
        target.arewardMoney = finder.castView(view, R.id.arewardMoney, "field 'arewardMoney'");
        // The description names both the field and the onClick method, so the error for a missing
        // row mentions both uses.
        view = finder.findRequiredView(source, R.id.zfb_pay_Layout, "field 'zfb_pay_Layout' and method 'onClick'");
        target.zfb_pay_Layout = finder.castView(view, R.id.zfb_pay_Layout, "field 'zfb_pay_Layout'");
        // The listener goes on the found view, not on the cast field. It receives the target so
        // that it calls back into this same activity.
        view.setOnClickListener(new ArewardVipActivity$$ViewBinder$1(this, target));
        view = finder.findRequiredView(source, R.id.weixin_pay_Layout, "field 'weixin_pay_Layout' and method 'onClick'");
        target.weixin_pay_Layout = finder.castView(view, R.id.weixin_pay_Layout, "field 'weixin_pay_Layout'");
        view.setOnClickListener(new ArewardVipActivity$$ViewBinder$2(this, target));
    }

    public void unbind(T target) {
        target.titleLayout = null;
        target.arewardMoney = null;
        target.zfb_pay_Layout = null;
        target.weixin_pay_Layout = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        bind(finder, (T) target, source);
    }

    @Override
    public void unbind(Object target) {
        unbind((T) target);
    }
}
