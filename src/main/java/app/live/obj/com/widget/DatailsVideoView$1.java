package app.live.obj.com.widget;

import com.ali.fixHelper;

/**
 * Runnable tied to one DatailsVideoView. Its DatailsVideoView$1$1 listeners refer back to it.
 */
class DatailsVideoView$1 implements Runnable {
    final DatailsVideoView videoView;

    static {
        fixHelper.fixfunc(new int[]{3273, 1});
    }

    DatailsVideoView$1(DatailsVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public native void run();
}
