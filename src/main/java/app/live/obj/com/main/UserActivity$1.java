/*
 * Listener for the popup's camera button: it closes the popup through the activity's access method
 * before takePhoto opens the camera or asks for permission.
 */
package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

class UserActivity$1 implements View.OnClickListener {
  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 3267, 1 });
  }

  UserActivity$1(UserActivity activity) {
    this.activity = activity;
  }

  /** The camera was chosen. */
  @Override
  public void onClick(View view) {
    UserActivity.access$1300(activity).dismiss();
    activity.takePhoto();
  }

}
