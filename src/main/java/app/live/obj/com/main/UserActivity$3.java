/*
 * Listener for the popup's third button; it reaches the popup only through the activity's access
 * method and starts neither the camera nor the gallery.
 */
package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

class UserActivity$3 implements View.OnClickListener {
  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 3340, 1 });
  }

  UserActivity$3(UserActivity activity) {
    this.activity = activity;
  }

  /** Cancel: only closes the choice. */
  @Override
  public void onClick(View view) {
    UserActivity.access$1300(activity).dismiss();
  }

}
