package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Generic over T, so subclasses of VipActivity can reuse this one binder.
 */
public class VipActivity$$ViewBinder<T extends VipActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 3400, 3401, 3402, 3403 });
  }

  @Override
  public native void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject);

  @Override
  public native void unbind(T paramT);
}
