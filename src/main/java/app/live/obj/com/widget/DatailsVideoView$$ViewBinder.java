/*
 * ButterKnife binder for DatailsVideoView that fills the target's ll_home_head from the required
 * view in the source and clears it to null on unbind. The untyped overloads cast the target and
 * forward to the typed ones.
 */
package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class DatailsVideoView$$ViewBinder<T extends DatailsVideoView>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{2439, 2440, 2441, 2442});
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ll_home_head = finder.castView(finder.findRequiredView(source, R.id.ll_home_head, "field 'll_home_head'"), R.id.ll_home_head, "field 'll_home_head'");
    }

    @Override
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        bind(finder, (T) target, source);
    }

    public void unbind(T target) {
        target.ll_home_head = null;
    }

    @Override
    public void unbind(Object target) {
        unbind((T) target);
    }
}
