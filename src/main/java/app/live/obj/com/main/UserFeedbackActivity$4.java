package app.live.obj.com.main;

import a.ab;
import a.e;

import app.live.obj.com.callback2.BaseDataCallback;

import com.ali.fixHelper;

/**
 * Request callback with a strong reference to the activity, so the activity stays reachable for as
 * long as this callback is held.
 */
class UserFeedbackActivity$4 extends BaseDataCallback {
  final UserFeedbackActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 2446, 2447, 2448, 2449, 2450 });
  }

  UserFeedbackActivity$4(UserFeedbackActivity paramUserFeedbackActivity)
  {
    super();
    this.activity = paramUserFeedbackActivity;
  }

  @Override
  public native void onStart();

  @Override
  public native void onStringLoaded(String paramString, e paramCall, ab paramResponse);

  @Override
  public native void onError(e paramCall, Exception paramException);

  public native void onSuccess2(String paramString, e paramCall);

  @Override
  public native void onCacheSuccess(Object paramObject, e paramCall);
}
