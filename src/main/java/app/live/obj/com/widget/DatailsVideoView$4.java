package app.live.obj.com.widget;

import android.content.DialogInterface;

import app.live.obj.com.main.VipActivity;

import com.ali.fixHelper;

/**
 * Dialog listener. which is the pressed button constant or the list index of the chosen item.
 */
class DatailsVideoView$4 implements DialogInterface.OnClickListener {
    final DatailsVideoView videoView;

    static {
        fixHelper.fixfunc(new int[]{2660, 1});
    }

    DatailsVideoView$4(DatailsVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        VipActivity.start(DatailsVideoView.access$1800(videoView));
    }
}
