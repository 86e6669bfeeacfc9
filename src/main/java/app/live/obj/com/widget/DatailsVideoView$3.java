package app.live.obj.com.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog listener. which is the pressed button constant or the list index of the chosen item.
 */
class DatailsVideoView$3 implements DialogInterface.OnClickListener {
    final DatailsVideoView videoView;

    static {
        fixHelper.fixfunc(new int[]{3353, 1});
    }

    DatailsVideoView$3(DatailsVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
