package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.callback2.BaseDataCallback;

import app.live.obj.com.widget.ToastHelper;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

/**
 * Request callback with a strong reference to the activity, so the activity stays reachable for as
 * long as this callback is held.
 */
class UserFeedbackActivity$4 extends BaseDataCallback {
  final UserFeedbackActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 2446, 2447, 2448, 2449, 2450 });
  }

  UserFeedbackActivity$4(UserFeedbackActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onStart() {
    if (activity.sendButtonInfo != null) activity.sendButtonInfo.setText(R.string.mine_feedback_sending);
  }

  @Override
  public void onStringResponse(String text, Call call, Response response) {
    onStringLoaded(text, call);
  }

  /** Not received (no answer, or a refusal): the text stays, to send again. */
  @Override
  public void onError(Call call, Exception e) {
    ToastHelper.showShort(activity.getString(R.string.mine_feedback_failed));
    if (activity.sendButtonInfo != null) activity.sendButtonInfo.setText(R.string.mine_feedback_failed);
  }

  /** Received: says so and empties the text for the next one. */
  public void onStringLoaded(String text, Call call) {
    ToastHelper.showShort(activity.getString(R.string.mine_feedback_sent));
    if (activity.userFeedback == null) return; // the screen is gone
    activity.sendButtonInfo.setText(R.string.mine_feedback_sent);
    activity.userFeedback.setText("");
  }

  /** A feedback is never answered from the cache: sendFeedback sends it with no cache. */
  @Override
  public void onCacheSuccess(Object data, Call call) {
  }
}
