/*
 * Listener for the popup's gallery button: it closes the popup, then starts the system image
 * picker with request code PhotoPicker.GALLERY; a RESULT_OK answer with that code goes to
 * handleIntent, which turns its URI into a file path.
 */
package app.live.obj.com.main;

import android.view.View;
import android.content.Intent;
import android.provider.MediaStore;

import app.live.obj.com.util.PhotoPicker;

import com.ali.fixHelper;

class UserActivity$2 implements View.OnClickListener {
  final UserActivity activity;

  static {
    fixHelper.fixfunc(new int[] { 3322, 1 });
  }

  UserActivity$2(UserActivity activity) {
    this.activity = activity;
  }

  /** The gallery was chosen: its answer comes to onActivityResult. */
  @Override
  public void onClick(View view) {
    UserActivity.access$1300(activity).dismiss();
    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PhotoPicker.GALLERY);
  }

}
