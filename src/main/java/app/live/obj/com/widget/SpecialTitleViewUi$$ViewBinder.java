/*
 * Binds and clears the ll_home_head field of a SpecialTitleViewUi for ButterKnife. bind finds the
 * view by id in source and fails if it is absent, and unbind sets the field back to null. The
 * Object overloads cast and forward to the typed ones.
 */
package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class SpecialTitleViewUi$$ViewBinder<T extends SpecialTitleViewUi> implements ButterKnife.ViewBinder {
  static {
    // Registers this class's native methods with fixHelper
    fixHelper.fixfunc(new int[]{2926, 2927, 2928, 2929});
  }

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ll_home_head = finder.castView(finder.findRequiredView(source, R.id.ll_home_head, "field 'll_home_head'"), R.id.ll_home_head, "field 'll_home_head'");
  }

  @SuppressWarnings("unchecked")
  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bind(finder, (T) target, source);
  }

  public void unbind(T target) {
    target.ll_home_head = null;
  }

  @SuppressWarnings("unchecked")
  @Override public void unbind(Object target) {
    unbind((T) target);
  }
}
