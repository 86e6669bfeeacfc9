package app.live.obj.com.fragment;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * ButterKnife finds this class by the target's name plus "$$ViewBinder", so renaming either class
 * breaks binding.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

    static {
        fixHelper.fixfunc(new int[]{1199, 1200, 1201, 1202});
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
    public native void bind(final ButterKnife.Finder finder, final T target, Object source);

    /**
     * Reset the target views to their state on creation.
     * <p>
     *
     * @param target The target object.
     */
    @Override
    public native void unbind(T target);
}
