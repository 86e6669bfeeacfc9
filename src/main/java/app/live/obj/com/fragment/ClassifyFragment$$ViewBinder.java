package app.live.obj.com.fragment;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

/**
 * ButterKnife finds this class by the target's name plus "$$ViewBinder", so renaming either class
 * breaks binding.
 */
public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {

    static {
        fixHelper.fixfunc(new int[]{1818, 1819, 1820, 1821});
    }

    /**
     * Binds views for the specified target.
     *
     * @param finder The object to use for finding views.
     * @param target The target object.
     * @param source The source used for finding views (a view for view-based binding or an activity
     *               for activity-based binding).
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.home_fragmentView, "field 'recycleView'"), R.id.home_fragmentView, "field 'recycleView'");
    }

    /**
     * Reset the target views to their state on creation.
     * <p>
     *
     * @param target The target object.
     */
    @Override
    public void unbind(T target) {
        target.recycleView = null;
    }
}
