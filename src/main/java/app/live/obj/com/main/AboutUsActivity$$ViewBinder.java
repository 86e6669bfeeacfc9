package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * The typed pair takes the concrete activity. The Object pair satisfies ButterKnife.ViewBinder and
 * must accept the same target.
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{3874, 3875, 3876, 3877});
    }

    public native void bind(ButterKnife.Finder finder, T target, Object source);

    public native void unbind(T target);

    @Override
    public native void bind(ButterKnife.Finder finder, Object target, Object source);

    @Override
    public native void unbind(Object target);
}
