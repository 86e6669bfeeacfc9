/*
 * Send button listener attached in initListeners; each tap calls sendFeedback, which posts a new
 * request each time the text is not blank.
 */
package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

class UserFeedbackActivity$1 implements View.OnClickListener {
  final UserFeedbackActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 2380, 1 });
  }

  UserFeedbackActivity$1(UserFeedbackActivity activity) {
    this.activity = activity;
  }

  /** The send button. */
  @Override
  public void onClick(View view) {
    activity.sendFeedback();
  }

}
