/*
 * Debounced click listener that VipActivity's binder puts on the second plan's mark; each accepted
 * tap goes to VipActivity.onClick, which selects plan 2, the same as its row.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class VipActivity$$ViewBinder$5 extends DebouncingOnClickListener {
  final VipActivity$$ViewBinder binder;

  final VipActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 1760, 1 });
  }

  VipActivity$$ViewBinder$5(final VipActivity$$ViewBinder binder, final VipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }

}
