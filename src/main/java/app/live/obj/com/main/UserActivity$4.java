package app.live.obj.com.main;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import app.live.obj.com.util.PhotoPicker;

import com.ali.fixHelper;

class UserActivity$4 implements DialogInterface.OnClickListener {
  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 3352, 1 });
  }

  UserActivity$4(UserActivity activity) {
    this.activity = activity;
  }

  /**
   * which is the pressed dialog button constant or the chosen item position.
   */
  /** The camera permission dialog's allow button: asks the system for the permission. */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PhotoPicker.CAMERA);
  }

}
