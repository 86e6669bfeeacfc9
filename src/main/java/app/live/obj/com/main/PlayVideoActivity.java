/*
 * Plays one video from a URL in the intent on a SurfaceView, with top and bottom control bars, a
 * seek bar for play and buffer progress, and a play/pause button. loadVideo builds a MediaPlayer
 * and prepares it asynchronously; onPrepared or onError take over from there. handler drives a
 * one-second progress tick and the auto-hide of the controls. currentPosition and isPlaying are
 * the state kept across pausing, surface loss, reloads and saved state, and onPrepared uses them
 * to seek and resume. isSeeking keeps stale positions off the seek bar while a seek runs.
 */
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
import com.zhxs.dmepay.R;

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
    /**
     * Duration in milliseconds from onPrepared. It is also the seek bar's max, so seek bar
     * progress is in milliseconds.
     */
    private int totalTime;
    private TextView titleView;
    private String title;

    /**
     * Whether the user wants playback running, not whether the player is running. It starts true
     * so a fresh load plays, and onPrepared and onResume follow it.
     */
    private boolean isPlaying = true;
    /**
     * Last known playback place in milliseconds. It is kept while the player is unprepared, so a
     * reload or a restore resumes there.
     */
    private int currentPosition = 0;
    private String url = "";
    boolean isControlsVisible = true;
    /**
     * Set in onPrepared and cleared by releasePlayer and onError. Player calls that need a
     * prepared player check it first.
     */
    boolean isPrepared = false;
    /**
     * True between onPause and onResume, so a prepare that finishes in the background doesn't
     * start playback.
     */
    boolean isPaused = false;
    /**
     * True from the start of a seek (a drag or seekTo) until onSeekComplete or the end of the
     * drag. While it is set, position() and updateProgress leave the shown place alone.
     */
    boolean isSeeking = false;

    /** Handler messages: refresh the seek bar and time, hide the controls. */
    static final int MSG_PROGRESS = 1;
    static final int MSG_HIDE = 2;
    /** Controls hide after this long while playing. */
    static final int HIDE_DELAY = 3000;

    Handler handler = new Handler(){
        static {
            fixHelper.fixfunc(new int[]{3462, 1});
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS) {
                updateProgress();
            } else if (msg.what == MSG_HIDE) {
                hideControls();
            }
        }
    };

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{2324, 2325, 2326, 2327, 2328, 2329, 2330, 2331, 2332, 2333, 2334, 2335, 2336, 2337,
                2338, 2339, 2340, 2341, 2342, 2343, 2344});
    }

    /**
     * Static helpers that let the inner listener classes reach private fields and seekTo.
     * access$1300 stores a position and returns it.
     */
    static int access$1300(PlayVideoActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
        return currentPosition;
    }

    static MediaPlayer access$1700(PlayVideoActivity activity) {
        return activity.mediaPlayer;
    }

    static int access$1800(PlayVideoActivity activity) {
        return activity.currentPosition;
    }

    /**
     * Lets inner listeners reach the private seekTo(int) with a seek bar progress value.
     */
    static void access$1900(PlayVideoActivity activity, int progress) {
        activity.seekTo(progress);
    }

    static TextView access$2000(PlayVideoActivity activity) {
        return activity.currentTimeView;
    }

    static SeekBar access$2100(PlayVideoActivity activity) {
        return activity.seekBar;
    }

    /**
     * Title and URL travel as string extras, which initData reads back under the same keys.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("video_play_title", title);
        intent.putExtra("video_play_url", url);
        context.startActivity(intent);
    }

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    static String formatTime(int millis) {
        // Negative input counts as 0. 65,000 ms gives "01:05", and 3,725,000 ms is 3,725 s, giving
        // "1:02:05". Locale.US keeps the digits ASCII whatever the device language.
        int seconds = Math.max(millis, 0) / 1000;
        if (seconds >= 3600) {
            return String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Where playback is. While a seek is under way (isSeeking) the player may still report the old
     * place, so the seek's target in currentPosition stands.
     */
    int position() {
        // Each call also stores the place, which is why pausing, surface loss and togglePlay call
        // this only for that side effect.
        if (isPrepared && !isSeeking) {
            currentPosition = mediaPlayer.getCurrentPosition();
        }
        return currentPosition;
    }

    /** Seeks to a seek bar position (milliseconds); it is also where playback resumes. */
    private void seekTo(int progress) {
        // Stored even when the player is unprepared, so onPrepared seeks there once the player is
        // ready.
        currentPosition = progress;
        if (isPrepared) {
            // Set before the player call, so progress ticks arriving before onSeekComplete don't
            // pull the thumb back to the old place.
            isSeeking = true;
            mediaPlayer.seekTo(progress);
        }
        currentTimeView.setText(formatTime(progress));
        // Showing the controls restarts their hide timer, so they stay up after a seek.
        showControls();
    }

    /** Releases the player. */
    private void releasePlayer() {
        // Drops any pending progress tick; isPrepared set false below then keeps updateProgress
        // away from the player.
        handler.removeMessages(MSG_PROGRESS);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // A null field tells the surface callbacks and later calls that there is no player.
            mediaPlayer = null;
        }
        isPrepared = false;
        isSeeking = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("video_play_title");
        url = getIntent().getStringExtra("video_play_url");
        topLayout = findViewById(R.id.play_top);
        bottomLayout = findViewById(R.id.play_bottom);
        loadingLayout = findViewById(R.id.play_loading);
        errorLayout = findViewById(R.id.play_error);
        surfaceView = (SurfaceView) findViewById(R.id.play_surface);
        seekBar = (SeekBar) findViewById(R.id.play_seek_bar);
        playButton = (Button) findViewById(R.id.play_button);
        progressBar = (ProgressBar) findViewById(R.id.play_progress);
        currentTimeView = (TextView) findViewById(R.id.play_current_time);
        durationView = (TextView) findViewById(R.id.play_duration);
        titleView = (TextView) findViewById(R.id.play_title);
        titleView.setText(title);
        // The surface may not exist yet; SurfaceCallback attaches it to the player once it is
        // created.
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceCallback());
        seekBar.setOnSeekBarChangeListener(new ProgressListener());
        playButton.setOnClickListener(this);
        surfaceView.setOnClickListener(this);
        findViewById(R.id.play_back).setOnClickListener(new PlayVideoActivity$1(this));
        findViewById(R.id.play_retry).setOnClickListener(new PlayVideoActivity$2(this));
        // Starts loading at once; playback waits for onPrepared.
        loadVideo();
    }

    /** Play/pause button: pauses a playing video where it is, or plays on from there. */
    public void togglePlay() {
        // Before preparation the button does nothing.
        if (!isPrepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Called for its side effect: it stores the paused place in currentPosition.
            position();
            isPlaying = false;
        } else {
            mediaPlayer.start();
            isPlaying = true;
        }
        playButton.setText(isPlaying ? R.string.play_pause : R.string.play_play);
        // Refreshes the seek bar. Once the player runs this restarts the tick; while paused it
        // sets no new tick.
        updateProgress();
        showControls();
    }

    /** (Re)loads the video from url, shows the loading view; onPrepared or onError follows. */
    public void loadVideo() {
        // A reload first drops any old player. currentPosition and isPlaying are kept, so
        // onPrepared resumes at the same place.
        releasePlayer();
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        // Ends the seek state and redraws the bar at the new place.
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                isSeeking = false;
                updateProgress();
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            // Attaches the display only to a live surface; if there is none yet, surfaceCreated
            // does it later.
            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            // The async prepare keeps the UI thread free; the result arrives in onPrepared or
            // onError.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad URL or data source ends in the same error view as a playback error.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** Shows the controls; while playing the handler hides them again. */
    void showControls() {
        topLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        isControlsVisible = true;
        // Drops any pending hide so only the latest timer counts. While paused no new timer is
        // set, so the controls stay up.
        handler.removeMessages(MSG_HIDE);
        if (isPlaying) {
            handler.sendEmptyMessageDelayed(MSG_HIDE, HIDE_DELAY);
        }
    }

    void hideControls() {
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        isControlsVisible = false;
    }

    /** Shows the position on the seek bar and in the time text, each second while playing. */
    void updateProgress() {
        // Clearing first keeps a single tick chain running, however many callers trigger this.
        handler.removeMessages(MSG_PROGRESS);
        if (!isPrepared) {
            return;
        }
        // During a seek the thumb and time keep showing the seek target set by the seek code.
        if (!isSeeking) {
            int position = position();
            seekBar.setProgress(position);
            currentTimeView.setText(formatTime(position));
        }
        // Reschedules one second later only while playing, so a pause or completion ends the
        // chain.
        if (mediaPlayer.isPlaying()) {
            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // Secondary progress is the buffered part in milliseconds. The long keeps the product from
        // overflowing: a 30,000,000 ms video at 100 percent gives 3,000,000,000, past int's
        // maximum.
        seekBar.setSecondaryProgress((int) ((long) totalTime * percent / 100));
    }

    @Override
    public void onClick(View v) {
        // Besides the play button, only the surface uses this listener, so a tap on the video
        // shows or hides the controls.
        if (v == playButton) {
            togglePlay();
        } else if (isControlsVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        isPlaying = false;
        // Resets the stored place, then sets the bar full to show the end.
        currentPosition = 0;
        handler.removeMessages(MSG_PROGRESS);
        seekBar.setProgress(totalTime);
        currentTimeView.setText(formatTime(totalTime));
        // With isPlaying false the controls stay up, and the next press goes through togglePlay to
        // start again.
        playButton.setText(R.string.play_play);
        showControls();
    }

    /**
     * Re-shows the controls after a configuration change, which also restarts their hide timer.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showControls();
    }

    @Override
    protected void onDestroy() {
        // Null clears every pending message and callback, so no tick or hide runs after the views
        // are gone.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Marks the player unusable and stops the tick. The error view's retry button calls
        // loadVideo for a fresh player.
        isPrepared = false;
        handler.removeMessages(MSG_PROGRESS);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        playButton.setText(R.string.play_play);
        // Returning true tells MediaPlayer the error is handled, so it doesn't go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Releases the player at once on back; onDestroy's later release then finds no player.
            releasePlayer();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the screen as in the background first, so an onPrepared arriving now won't start
        // playback.
        isPaused = true;
        if (isPrepared) {
            // Stores the place before pausing. isPlaying is left alone, so onResume plays on if
            // the video was playing.
            position();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        handler.removeMessages(MSG_PROGRESS);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        isPrepared = true;
        // The duration sets the seek bar's range, which is why seek bar values are milliseconds.
        totalTime = mediaPlayer.getDuration();
        seekBar.setMax(totalTime);
        durationView.setText(formatTime(totalTime));
        loadingLayout.setVisibility(View.GONE);
        // Resumes at a stored place from a reload or restored state. isSeeking holds the bar still
        // until onSeekComplete.
        if (currentPosition > 0) {
            isSeeking = true;
            mediaPlayer.seekTo(currentPosition);
        }
        // Starts only if the user wants play and the screen is in front; otherwise onResume or the
        // play button starts it.
        if (isPlaying && !isPaused) {
            mediaPlayer.start();
        }
        playButton.setText(isPlaying ? R.string.play_pause : R.string.play_play);
        updateProgress();
        showControls();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores what onSaveInstanceState stored. The defaults, 0 and true, play from the start.
        currentPosition = savedInstanceState.getInt("video_play_position", 0);
        isPlaying = savedInstanceState.getBoolean("video_play_playing", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Resumes only a video that was playing before onPause; a paused one stays paused.
        if (isPrepared && isPlaying) {
            mediaPlayer.start();
            updateProgress();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // position() reads the player when it can, so the saved place is current.
        outState.putInt("video_play_position", position());
        outState.putBoolean("video_play_playing", isPlaying);
    }

    // 在SeekBar上使用
    private class ProgressListener implements SeekBar.OnSeekBarChangeListener {
        static {
            fixHelper.fixfunc(new int[]{4578, 4579, 4580});
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the time text here; updateProgress sets the text itself when
            // it moves the bar.
            if (fromUser) {
                access$2000(PlayVideoActivity.this).setText(formatTime(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops progress ticks from moving the thumb during the drag, and keeps the controls
            // from hiding mid-drag.
            isSeeking = true;
            handler.removeMessages(MSG_HIDE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Clears the drag state; seekTo then sets it again for the player's seek when
            // prepared, and restarts the hide timer.
            isSeeking = false;
            access$1900(PlayVideoActivity.this, seekBar.getProgress());
        }
    }

    /** SurfaceView回调 */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        static {
            fixHelper.fixfunc(new int[]{4551, 4552, 4553});
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A player created before its surface gets the display here.
            if (access$1700(PlayVideoActivity.this) != null) {
                access$1700(PlayVideoActivity.this).setDisplay(holder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            MediaPlayer player = access$1700(PlayVideoActivity.this);
            if (player != null) {
                // Keeps the place and detaches the display, so the player doesn't keep a destroyed
                // surface.
                position();
                player.setDisplay(null);
            }
        }
    }
}
