/*
 * Debounced click listener that UserActivity's binder puts on the settings row; ButterKnife's base
 * class ignores rapid repeat taps, and each accepted tap goes to UserActivity.onClick, which opens
 * SetActivity.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class UserActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final UserActivity$$ViewBinder binder;

  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 343, 1 });
  }

  UserActivity$$ViewBinder$1(final UserActivity$$ViewBinder binder, final UserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }

}
