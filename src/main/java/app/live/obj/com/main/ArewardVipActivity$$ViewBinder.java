package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * The typed methods take the concrete activity. The Object overloads satisfy
 * ButterKnife.ViewBinder and must accept the same target.
 */
public class ArewardVipActivity$$ViewBinder<T extends ArewardVipActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{3269, 3270, 3271, 3272});
    }

    public native void bind(ButterKnife.Finder finder, T target, Object source);

    public native void unbind(T target);

    @Override
    public native void bind(ButterKnife.Finder finder, Object target, Object source);

    @Override
    public native void unbind(Object target);
}
