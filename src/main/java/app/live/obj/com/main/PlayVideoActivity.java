package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.live.obj.com.base.BaseActivity;

import com.ali.fixHelper;

/**
 * 视频播放界面
 */
public class PlayVideoActivity extends BaseActivity
        implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        View.OnClickListener
{
    private View topLayout;
    private View bottomLayout;
    private View loadingLayout, errorLayout;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private SeekBar seekBar;
    private Button playButton;
    private ProgressBar progressBar;
    private MediaPlayer mediaPlayer;
    private TextView currentTimeView, durationView;
    private int totalTime;
    private TextView titleView;
    private String title;

    private boolean isPlaying = true;
    private int currentPosition = 0;
    private String url = "";
    boolean isControlsVisible = true;
    boolean isPrepared = false;
    boolean isPaused = false;
    boolean isSeeking = false;

    /**
     * Built during field initialization, so messages are handled on the looper of the thread that
     * creates the activity, normally the main thread.
     */
    Handler handler = new Handler(){
        static {
            fixHelper.fixfunc(new int[]{3462, 1});
        }

        @Override
        public native void handleMessage(Message msg);
    };

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{2324, 2325, 2326, 2327, 2328, 2329, 2330, 2331, 2332, 2333, 2334, 2335, 2336, 2337,
                2338, 2339, 2340, 2341, 2342, 2343, 2344});
    }

    /**
     * Stores the playback position and returns it, so inner listeners can assign and use it in one
     * expression.
     */
    static int access$1300(PlayVideoActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
        return currentPosition;
    }

    /**
     * Returns the field as is, which is null until a player is assigned.
     */
    static MediaPlayer access$1700(PlayVideoActivity activity) {
        return activity.mediaPlayer;
    }

    static int access$1800(PlayVideoActivity activity) {
        return activity.currentPosition;
    }

    /**
     * Lets inner listeners reach the private a(int) with a seek bar progress value.
     */
    static void access$1900(PlayVideoActivity activity, int progress) {
        activity.a(progress);
    }

    static TextView access$2000(PlayVideoActivity activity) {
        return activity.currentTimeView;
    }

    static SeekBar access$2100(PlayVideoActivity activity) {
        return activity.seekBar;
    }

    /**
     * The keys "video_play_title" and "video_play_url" must match the ones the activity reads
     * back. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("video_play_title", title);
        intent.putExtra("video_play_url", url);
        context.startActivity(intent);
    }

    private native void a(int progress);

    private native void m();

    @Override
    public native int getLayoutId();

    @Override
    public native void initData(Bundle savedInstanceState);

    public native void h();

    public native void i();

    native void j();

    native void k();

    native void l();

    /**
     * percent runs from 0 to 100 and tells how much of the stream is buffered.
     */
    @Override
    public native void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);

    @Override
    public native void onClick(View v);

    @Override
    public native void onCompletion(MediaPlayer mediaPlayer);

    /**
     * Called only for changes the manifest lists in configChanges; any other change recreates the
     * activity instead.
     */
    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onDestroy();

    /**
     * Under MediaPlayer's contract, returning false here makes the player call onCompletion as
     * well.
     */
    @Override
    public native boolean onError(MediaPlayer mediaPlayer, int what, int extra);

    /**
     * Returning true consumes the key; returning false lets default handling such as back run.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onPause();

    /**
     * start and seekTo are only legal after this callback; earlier calls put the player in an
     * error state.
     */
    @Override
    public native void onPrepared(MediaPlayer mediaPlayer);

    /**
     * Runs after onStart and only when a saved state exists.
     */
    @Override
    protected native void onRestoreInstanceState(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    /**
     * Runs before the activity may be killed; anything needed to resume playback must be written
     * here.
     */
    @Override
    protected native void onSaveInstanceState(Bundle outState);

    // 在SeekBar上使用
    private class ProgressListener implements SeekBar.OnSeekBarChangeListener {
        static {
            fixHelper.fixfunc(new int[]{4578, 4579, 4580});
        }

        /**
         * fromUser is true only for touch or key changes, not for setProgress calls made by code.
         */
        @Override
        public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        @Override
        public native void onStartTrackingTouch(SeekBar seekBar);

        @Override
        public native void onStopTrackingTouch(SeekBar seekBar);
    }

    /** SurfaceView回调 */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        static {
            fixHelper.fixfunc(new int[]{4551, 4552, 4553});
        }

        @Override
        public native void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

        /**
         * The holder's surface can be drawn to from here until surfaceDestroyed.
         */
        @Override
        public native void surfaceCreated(SurfaceHolder holder);

        /**
         * The surface is invalid once this returns, so the player must stop using it by then.
         */
        @Override
        public native void surfaceDestroyed(SurfaceHolder holder);
    }
}
