package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Binder for ResourceHotTopListView. The Object overloads satisfy ButterKnife.ViewBinder, and the
 * typed overloads take the view itself.
 */
public class ResourceHotTopListView$$ViewBinder<T extends ResourceHotTopListView> implements ButterKnife.ViewBinder {
  static {
    // Registers this class's native methods with fixHelper
    fixHelper.fixfunc(new int[]{4648, 4649, 4650, 4651});
  }

  public native void bind(ButterKnife.Finder finder, T target, Object source);

  @Override public native void bind(ButterKnife.Finder finder, Object target, Object source);

  public native void unbind(T target);

  @Override public native void unbind(Object target);
}
