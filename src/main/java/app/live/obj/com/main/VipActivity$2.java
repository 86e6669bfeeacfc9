package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.callback2.BaseDataCallback;

import com.ali.fixHelper;

/**
 * Request callback holding the activity strongly; the activity stays reachable while this callback
 * is held.
 */
class VipActivity$2 extends BaseDataCallback {
  final VipActivity activity;
  /**
   * Fixed at construction; changing it needs a new callback instance.
   */
  final boolean flag;

  static {
    fixHelper.fixfunc(new int[] { 387, 388, 389, 390, 391 });
  }

  VipActivity$2(final VipActivity paramVipActivity, final boolean paramBoolean)
  {
    super();
    this.activity = paramVipActivity;
    this.flag = paramBoolean;
  }

  @Override
  public native void onStart();

  @Override
  public native void a(String paramString, Call paramCall, Response paramResponse);

  @Override
  public native void onError(Call paramCall, Exception paramException);

  public native void onSuccess3(String paramString, Call paramCall);

  @Override
  public native void onCacheSuccess(Object paramObject, Call paramCall);
}
