package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Binder for YoulikeOrAlbumTitleViewUi. The Object overloads satisfy ButterKnife.ViewBinder.
 */
public class YoulikeOrAlbumTitleViewUi$$ViewBinder<T extends YoulikeOrAlbumTitleViewUi> implements ButterKnife.ViewBinder {
  static {
    // Registers this class's native methods with fixHelper
    fixHelper.fixfunc(new int[]{857, 858, 859, 860});
  }

  public native void bind(ButterKnife.Finder finder, T target, Object source);

  @Override public native void bind(ButterKnife.Finder finder, Object target, Object source);

  public native void unbind(T target);

  @Override public native void unbind(Object target);
}
