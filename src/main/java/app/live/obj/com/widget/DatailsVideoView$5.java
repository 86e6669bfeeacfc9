package app.live.obj.com.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog listener. which is the pressed button constant or the list index of the chosen item.
 */
class DatailsVideoView$5 implements DialogInterface.OnClickListener {

    final DatailsVideoView videoView;

    static {
        fixHelper.fixfunc(new int[]{2692, 1});
    }

    DatailsVideoView$5(DatailsVideoView datailsvideoview) {
        this.videoView = datailsvideoview;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
