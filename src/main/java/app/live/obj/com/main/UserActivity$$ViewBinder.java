/*
 * Fills UserActivity's six bound fields from its layout, each view required and cast to the
 * field's type, and gives the avatar picture and the settings row debounced listeners. Both
 * listeners call the activity's onClick, which tells them apart by view id. unbind clears every
 * field bind set.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class UserActivity$$ViewBinder<T extends UserActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 4860, 4861, 4862, 4863 });
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.userId, "field 'userId'");
    target.userId = finder.castView(view, R.id.userId, "field 'userId'");
    view = finder.findRequiredView(source, R.id.headPortraitImgLayout, "field 'headPortraitImgLayout'");
    target.headPortraitImgLayout = view;
    view = finder.findRequiredView(source, R.id.headPortraitImg, "field 'headPortraitImg' and method 'onClick'");
    target.headPortraitImg = finder.castView(view, R.id.headPortraitImg, "field 'headPortraitImg' and method 'onClick'");
    // The avatar picture opens the camera, gallery or cancel popup through onClick; the
    // surrounding avatar row gets its own listener in UserActivity.initListeners, not here.
    view.setOnClickListener(new UserActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.userNickname, "field 'userNickname'");
    target.userNickname = finder.castView(view, R.id.userNickname, "field 'userNickname'");
    view = finder.findRequiredView(source, R.id.mySettingsLayout, "field 'mySettingsLayout' and method 'onClick'");
    target.mySettingsLayout = view;
    // The settings row reaches SetActivity through the same onClick.
    view.setOnClickListener(new UserActivity$$ViewBinder$1(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleLayout = null;
    target.userId = null;
    target.headPortraitImgLayout = null;
    target.headPortraitImg = null;
    target.userNickname = null;
    target.mySettingsLayout = null;
  }
}
