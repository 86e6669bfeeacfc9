/*
 * Shared click listener for the cover and the stills that DatailsVideoView$1 builds; the tapped
 * view's Integer tag picks the action.
 */
package app.live.obj.com.widget;

import android.view.View;

import com.ali.fixHelper;

class DatailsVideoView$1$1 implements View.OnClickListener {

    final DatailsVideoView$1 runnable;

    static {
        fixHelper.fixfunc(new int[]{983, 1});
    }

    DatailsVideoView$1$1(DatailsVideoView$1 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        DatailsVideoView videoView = runnable.videoView;
        int position = (Integer) view.getTag();
        // Only the cover carries a negative tag (-1), so it plays; stills carry 0 and up and go
        // through the free-page check.
        if (position < 0) {
            videoView.play();
        } else if (videoView.canOpenStill(position)) {
            videoView.openStill(position);
        } else {
            videoView.showStillsMemberPrompt();
        }
    }
}
