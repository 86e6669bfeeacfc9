package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

/**
 * Binds and clears ll_home_head for a GroupListView. The Object overloads implement
 * ButterKnife.ViewBinder; the typed ones take T.
 */
public class GroupListView$$ViewBinder<T extends GroupListView>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{3323, 3324, 3325, 3326});
    }

    public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
        paramT.ll_home_head = paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.ll_home_head, "field 'll_home_head'"), R.id.ll_home_head, "field 'll_home_head'");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ButterKnife.Finder paramFinder, Object paramObject1, Object paramObject2) {
        bind(paramFinder, (T) paramObject1, paramObject2);
    }

    public void unbind(T paramT) {
        paramT.ll_home_head = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(Object paramObject) {
        unbind((T) paramObject);
    }
}
