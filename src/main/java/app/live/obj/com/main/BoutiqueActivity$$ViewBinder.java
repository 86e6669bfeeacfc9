package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * The Object overloads satisfy ButterKnife.ViewBinder. Their target must be a BoutiqueActivity.
 */
public class BoutiqueActivity$$ViewBinder<T extends BoutiqueActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{3413, 3414, 3415, 3416});
    }

    public native void bind(ButterKnife.Finder finder, T target, Object source);

    public native void unbind(T target);

    @Override
    public native void bind(ButterKnife.Finder finder, Object target, Object source);

    @Override
    public native void unbind(Object target);
}
