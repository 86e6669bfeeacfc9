package app.live.obj.com.main;

import android.content.DialogInterface;

import com.ali.fixHelper;

class UserActivity$5 implements DialogInterface.OnClickListener {
  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 2659, 1 });
  }

  UserActivity$5(UserActivity activity) {
    this.activity = activity;
  }

  /**
   * which carries the dialog button constant or the selected item position.
   */
  /** The camera permission dialog's cancel button: no picture is taken. */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

}
