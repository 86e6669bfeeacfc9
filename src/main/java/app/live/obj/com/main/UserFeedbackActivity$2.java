package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

/**
 * Strong reference to the activity, kept for as long as a view holds this listener.
 */
class UserFeedbackActivity$2 implements View.OnClickListener {
  final UserFeedbackActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 2399, 1 });
  }

  UserFeedbackActivity$2(UserFeedbackActivity activity) {
    this.activity = activity;
  }

  /** The line under the button (sending, sent or failed): a tap sends the text again. */
  @Override
  public void onClick(View view) {
    activity.sendFeedback();
  }

}
