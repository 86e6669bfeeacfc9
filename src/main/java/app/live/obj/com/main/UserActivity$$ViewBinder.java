package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Generic over T, so subclasses of UserActivity can reuse this one binder.
 */
public class UserActivity$$ViewBinder<T extends UserActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 4860, 4861, 4862, 4863 });
  }

  @Override
  public native void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject);

  @Override
  public native void unbind(T paramT);
}
