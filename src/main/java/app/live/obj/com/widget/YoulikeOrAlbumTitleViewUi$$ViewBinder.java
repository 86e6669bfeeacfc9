/*
 * Binds and clears the ll_home_head field of a YoulikeOrAlbumTitleViewUi for ButterKnife. bind
 * finds the view by id and fails if it is absent, and unbind sets the field to null.
 */
package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class YoulikeOrAlbumTitleViewUi$$ViewBinder<T extends YoulikeOrAlbumTitleViewUi> implements ButterKnife.ViewBinder {
  static {
    // Registers this class's native methods with fixHelper
    fixHelper.fixfunc(new int[]{857, 858, 859, 860});
  }

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ll_home_head = finder.castView(finder.findRequiredView(source, R.id.ll_home_head, "field 'll_home_head'"), R.id.ll_home_head, "field 'll_home_head'");
  }

  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    // The cast is checked against YoulikeOrAlbumTitleViewUi, so any other target throws
    // ClassCastException.
    bind(finder, (T) target, source);
  }

  public void unbind(T target) {
    target.ll_home_head = null;
  }

  @Override public void unbind(Object target) {
    unbind((T) target);
  }
}
