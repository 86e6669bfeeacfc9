package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

/**
 * Binds and clears ll_home_head for a DatailsImageListView. The Object overloads implement
 * ButterKnife.ViewBinder; the typed ones take T.
 */
public class DatailsImageListView$$ViewBinder<T extends DatailsImageListView>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{1700, 1701, 1702, 1703});
    }

    public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
        paramT.ll_home_head = paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.ll_home_head, "field 'll_home_head'"), R.id.ll_home_head, "field 'll_home_head'");
    }

    @Override
    public void bind(ButterKnife.Finder paramFinder, Object paramObject1, Object paramObject2) {
        bind(paramFinder, (T) paramObject1, paramObject2);
    }

    public void unbind(T paramT) {
        paramT.ll_home_head = null;
    }

    @Override
    public void unbind(Object paramObject) {
        unbind((T) paramObject);
    }
}
