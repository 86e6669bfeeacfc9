/*
 * Connects a CollectionOrHistoryActivity to its layout. bind stores the title header and the list
 * view found by id, and unbind nulls both. The Object overloads cast the target and forward to the
 * typed methods.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class CollectionOrHistoryActivity$$ViewBinder<T extends CollectionOrHistoryActivity>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{4231, 4232, 4233, 4234});
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'");
    }

    public void unbind(T target) {
        target.titleLayout = null;
        target.recycleView = null;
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
