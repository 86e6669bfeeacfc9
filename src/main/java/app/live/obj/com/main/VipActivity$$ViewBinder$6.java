/*
 * Debounced click listener that VipActivity's binder puts on the zfb pay row; each accepted tap
 * goes to VipActivity.onClick, which sets PayHelper.ALIPAY and keeps the chosen plan.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class VipActivity$$ViewBinder$6 extends DebouncingOnClickListener {
  final VipActivity$$ViewBinder binder;

  final VipActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 1829, 1 });
  }

  VipActivity$$ViewBinder$6(final VipActivity$$ViewBinder binder, final VipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }

}
