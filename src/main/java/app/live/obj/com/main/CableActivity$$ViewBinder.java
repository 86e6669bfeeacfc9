/*
 * Connects a CableActivity to its layout. bind finds the hot-search grid, the "recent search"
 * label and the history list by id and stores them in the activity. unbind nulls all three. The
 * Object overloads cast the target and forward to the typed methods.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class CableActivity$$ViewBinder<T extends CableActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{5097, 5098, 5099, 5100});
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recycleViewHot = finder.castView(finder.findRequiredView(source, R.id.recycleViewHot, "field 'recycleViewHot'"), R.id.recycleViewHot, "field 'recycleViewHot'");
        target.recentSearch = finder.castView(finder.findRequiredView(source, R.id.recentSearch, "field 'recentSearch'"), R.id.recentSearch, "field 'recentSearch'");
        target.recycleViewHistory = finder.castView(finder.findRequiredView(source, R.id.recycleViewHistory, "field 'recycleViewHistory'"), R.id.recycleViewHistory, "field 'recycleViewHistory'");
    }

    /**
     * Clearing the fields is what makes the activity's null checks treat the screen as gone.
     */
    public void unbind(T target) {
        target.recycleViewHot = null;
        target.recentSearch = null;
        target.recycleViewHistory = null;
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
