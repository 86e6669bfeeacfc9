package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

/**
 * Debounced: while the re-enable is still pending on the main thread, more taps are ignored.
 */
class VipActivity$$ViewBinder$4 extends DebouncingOnClickListener {
  final VipActivity$$ViewBinder binder;

  final VipActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 1787, 1 });
  }

  VipActivity$$ViewBinder$4(final VipActivity$$ViewBinder paramVipActivity$$ViewBinder, final VipActivity paramVipActivity) {
    this.binder = paramVipActivity$$ViewBinder;
    this.activity = paramVipActivity;
  }

  @Override
  public void doClick(android.view.View paramView) {
    activity.onClick(paramView);
  }

}
