package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Generic over subclasses of UserFeedbackActivity, so one binder serves them all.
 */
public class UserFeedbackActivity$$ViewBinder<T extends UserFeedbackActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 2989, 2990, 2991, 2992 });
  }

  @Override
  public native void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject);

  @Override
  public native void unbind(T paramT);
}
