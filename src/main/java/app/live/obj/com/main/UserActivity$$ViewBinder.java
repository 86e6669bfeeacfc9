package app.live.obj.com.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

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
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
    View view;
    view = paramFinder.findRequiredView(paramObject, R.id.titleLayout, "field 'titleLayout'");
    paramT.titleLayout = paramFinder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = paramFinder.findRequiredView(paramObject, R.id.userId, "field 'userId'");
    paramT.userId = paramFinder.castView(view, R.id.userId, "field 'userId'");
    view = paramFinder.findRequiredView(paramObject, R.id.headPortraitImgLayout, "field 'headPortraitImgLayout'");
    paramT.headPortraitImgLayout = view;
    view = paramFinder.findRequiredView(paramObject, R.id.headPortraitImg, "field 'headPortraitImg' and method 'onClick'");
    paramT.headPortraitImg = paramFinder.castView(view, R.id.headPortraitImg, "field 'headPortraitImg' and method 'onClick'");
    view.setOnClickListener(new UserActivity$$ViewBinder$2(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.userNickname, "field 'userNickname'");
    paramT.userNickname = paramFinder.castView(view, R.id.userNickname, "field 'userNickname'");
    view = paramFinder.findRequiredView(paramObject, R.id.mySettingsLayout, "field 'mySettingsLayout' and method 'onClick'");
    paramT.mySettingsLayout = view;
    view.setOnClickListener(new UserActivity$$ViewBinder$1(this, paramT));
  }

  @Override
  public void unbind(T paramT) {
    paramT.titleLayout = null;
    paramT.userId = null;
    paramT.headPortraitImgLayout = null;
    paramT.headPortraitImg = null;
    paramT.userNickname = null;
    paramT.mySettingsLayout = null;
  }
}
