/*
 * ButterKnife binder for CategoryListView, reached when the view's constructor calls
 * ButterKnife.bind(this): bind finds the required ll_home_head view in the source and casts it
 * into the target's field, and unbind sets that field back to null. The Object overloads cast the
 * target and delegate to the typed ones.
 */
package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class CategoryListView$$ViewBinder<T extends CategoryListView>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{515, 516, 517, 518});
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ll_home_head = finder.castView(finder.findRequiredView(source, R.id.ll_home_head, "field 'll_home_head'"), R.id.ll_home_head, "field 'll_home_head'");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        bind(finder, (T) target, source);
    }

    public void unbind(T target) {
        target.ll_home_head = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(Object target) {
        unbind((T) target);
    }
}
