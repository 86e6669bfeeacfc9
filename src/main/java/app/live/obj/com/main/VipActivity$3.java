package app.live.obj.com.main;

import android.content.DialogInterface;

import com.ali.fixHelper;

class VipActivity$3 implements DialogInterface.OnClickListener {
  final VipActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 383, 1 });
  }

  VipActivity$3(final VipActivity activity) {
    this.activity = activity;
  }

  /**
   * which is the pressed dialog button constant or the chosen item position.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.activate(activity.activationCode.getText().toString().trim());
  }

}
