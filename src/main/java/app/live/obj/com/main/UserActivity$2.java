package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

/**
 * Strong reference to the activity, kept for as long as the listener is attached.
 */
class UserActivity$2 implements View.OnClickListener {
  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 3322, 1 });
  }

  UserActivity$2(UserActivity paramUserActivity) {
    this.activity = paramUserActivity;
  }

  @Override
  public native void onClick(View paramView);

}
