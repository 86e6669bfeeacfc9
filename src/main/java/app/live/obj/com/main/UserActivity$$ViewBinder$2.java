/*
 * Debounced click listener that UserActivity's binder puts on the avatar picture; ButterKnife's
 * base class ignores rapid repeat taps, and each accepted tap goes to UserActivity.onClick, which
 * opens the photo popup.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class UserActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final UserActivity$$ViewBinder binder;

  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 326, 1 });
  }

  UserActivity$$ViewBinder$2(final UserActivity$$ViewBinder binder, final UserActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
  }

}
