package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Binder for SpecialTitleViewUi. The Object overloads satisfy ButterKnife.ViewBinder.
 */
public class SpecialTitleViewUi$$ViewBinder<T extends SpecialTitleViewUi> implements ButterKnife.ViewBinder {
  static {
    // Registers this class's native methods with fixHelper
    fixHelper.fixfunc(new int[]{2926, 2927, 2928, 2929});
  }

  public native void bind(ButterKnife.Finder finder, T target, Object source);

  @Override public native void bind(ButterKnife.Finder finder, Object target, Object source);

  public native void unbind(T target);

  @Override public native void unbind(Object target);
}
