package app.live.obj.com.widget;

import android.content.DialogInterface;

import app.live.obj.com.main.VipActivity;

import com.ali.fixHelper;

/**
 * Dialog listener. which is the pressed button constant or the list index of the chosen item.
 */
class DatailsVideoView$2 implements DialogInterface.OnClickListener {
    final DatailsVideoView videoView;

    static {
        fixHelper.fixfunc(new int[]{3341, 1});
    }

    DatailsVideoView$2(DatailsVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        VipActivity.start(DatailsVideoView.access$1800(videoView));
    }
}
