/*
 * Debounced click listener that VipActivity's binder puts on the order button; each accepted tap
 * goes to VipActivity.onClick, which calls loadPayOrders to order the chosen plan.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class VipActivity$$ViewBinder$3 extends DebouncingOnClickListener {
  final VipActivity$$ViewBinder binder;

  final VipActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 1530, 1 });
  }

  VipActivity$$ViewBinder$3(final VipActivity$$ViewBinder binder, final VipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }

}
