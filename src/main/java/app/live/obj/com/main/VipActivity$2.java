/*
 * Callback for both of VipActivity's server calls, told apart by isOrder. An order answer is
 * handed to a new PayOrderAdapterListener to be paid for, while a price point answer replaces the
 * shared plan list and redraws the plans. onError shows the order failure toast or the points
 * failure toast to match.
 */
package app.live.obj.com.main;

import okhttp3.Response;
import okhttp3.Call;

import app.live.obj.com.callback2.BaseDataCallback;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.pay.ChargingPointInfo;
import app.live.obj.com.bean.pay.PayOrderInfo;
import app.live.obj.com.widget.ToastHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhxs.dmepay.R;

import com.ali.fixHelper;

class VipActivity$2 extends BaseDataCallback {
  final VipActivity activity;
  final boolean isOrder;

  static {
    fixHelper.fixfunc(new int[] { 387, 388, 389, 390, 391 });
  }

  VipActivity$2(final VipActivity vipActivity, final boolean isOrder)
  {
    super();
    this.activity = vipActivity;
    this.isOrder = isOrder;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onStringResponse(String text, Call call, Response response) {
    onStringLoaded(text, call);
  }

  @Override
  public void onError(Call call, Exception e) {
    ToastHelper.showShort(activity.getString(isOrder ? R.string.vip_order_failed : R.string.vip_points_failed));
  }

  /** isOrder: the answer is an order (handed to the pay), else the price points (shown as the plans). */
  public void onStringLoaded(String text, Call call) {
    // The answer must be a JSON object; text that is not makes JsonParser or getAsJsonObject throw
    // here.
    JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
    if (isOrder) {
      // Only the data member holds the order; the points answer below is read whole.
      activity.new PayOrderAdapterListener().onOrderInfo(new Gson().fromJson(answer.get("data"), PayOrderInfo.class));
      return;
    }
    ChargingPointInfo points = new Gson().fromJson(answer, ChargingPointInfo.class);
    // Clearing first makes each answer replace the list rather than add to it, and
    // refreshMemberList then re-reads the chosen plan from the new entries.
    BaseActivity.pointInfos.clear();
    BaseActivity.pointInfos.addAll(points.data);
    activity.refreshMemberList();
  }

  /** Only the price points are cached; an order is always asked for anew. */
  @Override
  public void onCacheSuccess(Object data, Call call) {
    if (!isOrder) {
      onStringLoaded((String) data, call);
    }
  }
}
