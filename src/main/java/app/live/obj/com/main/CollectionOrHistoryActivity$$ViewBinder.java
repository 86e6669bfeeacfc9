package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * The Object overloads satisfy ButterKnife.ViewBinder. Their target must be a
 * CollectionOrHistoryActivity.
 */
public class CollectionOrHistoryActivity$$ViewBinder<T extends CollectionOrHistoryActivity>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{4231, 4232, 4233, 4234});
    }

    public native void bind(ButterKnife.Finder finder, T target, Object source);

    public native void unbind(T target);

    @Override
    public native void bind(ButterKnife.Finder finder, Object target, Object source);

    @Override
    public native void unbind(Object target);
}
