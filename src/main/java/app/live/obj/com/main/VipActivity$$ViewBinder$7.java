/*
 * Debounced click listener that VipActivity's binder puts on the weixin pay row; each accepted tap
 * goes to VipActivity.onClick, which sets PayHelper.WEIXIN and keeps the chosen plan.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class VipActivity$$ViewBinder$7 extends DebouncingOnClickListener {
  final VipActivity$$ViewBinder binder;

  final VipActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 1800, 1 });
  }

  VipActivity$$ViewBinder$7(final VipActivity$$ViewBinder binder, final VipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }

}
