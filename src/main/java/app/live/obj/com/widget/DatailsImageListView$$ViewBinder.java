package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Binds and clears ll_home_head for a DatailsImageListView. The Object overloads implement
 * ButterKnife.ViewBinder; the typed ones take T.
 */
public class DatailsImageListView$$ViewBinder<T extends DatailsImageListView>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{1700, 1701, 1702, 1703});
    }

    public native void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject);

    @Override
    public native void bind(ButterKnife.Finder paramFinder, Object paramObject1, Object paramObject2);

    public native void unbind(T paramT);

    @Override
    public native void unbind(Object paramObject);
}
