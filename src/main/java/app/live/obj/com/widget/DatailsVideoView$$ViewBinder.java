package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Binds and clears ll_home_head for a DatailsVideoView. The Object overloads implement
 * ButterKnife.ViewBinder; the typed ones take T.
 */
public class DatailsVideoView$$ViewBinder<T extends DatailsVideoView>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{2439, 2440, 2441, 2442});
    }

    public native void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject);

    @Override
    public native void bind(ButterKnife.Finder paramFinder, Object paramObject1, Object paramObject2);

    public native void unbind(T paramT);

    @Override
    public native void unbind(Object paramObject);
}
