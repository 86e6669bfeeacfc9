package app.live.obj.com.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog listener. paramInt is the pressed button constant or the list index of the chosen item.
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
    public native void onClick(DialogInterface paramDialogInterface, int paramInt);
}
