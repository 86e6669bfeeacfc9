package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * The Object overloads satisfy ButterKnife.ViewBinder. Their target must be a CableActivity.
 */
public class CableActivity$$ViewBinder<T extends CableActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{5097, 5098, 5099, 5100});
    }

    public native void bind(ButterKnife.Finder finder, T target, Object source);

    public native void unbind(T target);

    @Override
    public native void bind(ButterKnife.Finder finder, Object target, Object source);

    @Override
    public native void unbind(Object target);
}
