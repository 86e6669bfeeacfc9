package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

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
  public native void a(String paramString, Call paramCall, Response paramResponse);

  @Override
  public native void onError(Call paramCall, Exception paramException);

  public native void onSuccess2(String paramString, Call paramCall);

  @Override
  public native void onCacheSuccess(Object paramObject, Call paramCall);
}
