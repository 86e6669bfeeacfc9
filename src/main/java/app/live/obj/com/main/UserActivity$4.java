package app.live.obj.com.main;

import android.content.DialogInterface;

import com.ali.fixHelper;

class UserActivity$4 implements DialogInterface.OnClickListener {
  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 3352, 1 });
  }

  UserActivity$4(UserActivity paramUserActivity) {
    this.activity = paramUserActivity;
  }

  /**
   * paramInt is the pressed dialog button constant or the chosen item position.
   */
  @Override
  public native void onClick(DialogInterface paramDialogInterface, int paramInt);

}
