/*
 * Drives PlayVideoActivity under Robolectric against ShadowMediaPlayer, which is given a
 * 125-second clip for the test URL. The open helper registers that clip, starts the player through
 * the same intent the app builds, and runs the main looper so the player is playing before any
 * check. Tests then advance the main looper's clock, so the shadow player's position and the
 * screen's timed updates move on together. Each check reads the player through access$1700 and
 * compares its shadow state with the buttons, labels and overlays the screen shows.
 */
package app.live.obj.com.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.live.obj.com.AppRun;

import com.zhxs.dmepay.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {
    private static final String URL = "http://127.0.0.1:8089/video/a.mp4?sign=00&t=1";

    /** Opens the player the way the details screen does, through PlayVideoActivity.start. */
    private static ActivityController<PlayVideoActivity> open(String url, int duration) {
        // MediaInfo takes the clip length in milliseconds and a preparation delay, here 0, so the
        // prepare completes on the next looper pass.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(duration, 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only builds and sends an intent from the host. The shadow records it instead of
        // launching, and getNextStartedActivity hands it back, so the player is built with exactly
        // the extras start put in.
        PlayVideoActivity.start(host, "Clip", url);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        // Runs the pending main-looper work, such as the prepared callback, so playback has begun
        // before the caller looks.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static void play(long millis) {
        // Advancing the looper by 5_500 ms shows as 00:05 in the tests, because part seconds are
        // cut off rather than rounded.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static State state(PlayVideoActivity a) {
        // Reads the player that access$1700 returns and takes its lifecycle state from the shadow.
        return shadowOf(PlayVideoActivity.access$1700(a)).getState();
    }

    @Test
    public void playsPausesSeeksAndKeepsItsPlaceOverRotation() {
        ActivityController<PlayVideoActivity> controller = open(URL, 125_000);
        PlayVideoActivity a = controller.get();
        assertEquals(State.STARTED, state(a));
        assertEquals("Clip", text(a, R.id.play_title));
        // 125_000 ms is 125 s, which formats as 02:05. 3_725_000 ms is 3725 s, which is 1 h 2 min
        // 5 s, so it gains an hour field as 1:02:05.
        assertEquals("02:05", text(a, R.id.play_duration));
        assertEquals("1:02:05", PlayVideoActivity.formatTime(3_725_000));
        assertEquals(View.GONE, a.findViewById(R.id.play_loading).getVisibility());
        AppRun.shot(a, "play_video");
        play(5_500);
        assertEquals("00:05", text(a, R.id.play_current_time));

        a.findViewById(R.id.play_button).performClick();
        // Pausing also turns the button's label back to 播放.
        assertEquals(State.PAUSED, state(a));
        assertEquals("播放", text(a, R.id.play_button));

        SeekBar bar = (SeekBar) a.findViewById(R.id.play_seek_bar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // The listener is called by hand in the order a drag produces: start tracking, a user-made
        // change to 60_000, then stop tracking. The 100 ms that follow let the seek and the time
        // label settle at 60_000 ms and 01:00.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(60_000);
        listener.onProgressChanged(bar, 60_000, true);
        listener.onStopTrackingTouch(bar);
        play(100);
        assertEquals(60_000, PlayVideoActivity.access$1700(a).getCurrentPosition());
        assertEquals("01:00", text(a, R.id.play_current_time));

        // recreate destroys and rebuilds the activity as a rotation would. The new instance must
        // come back at 60_000 ms and stay PREPARED, not STARTED, because playback was paused
        // beforehand.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        a = controller.get();
        assertEquals(60_000, PlayVideoActivity.access$1700(a).getCurrentPosition());
        assertEquals(State.PREPARED, state(a));
        assertEquals("01:00", text(a, R.id.play_current_time));

        a.findViewById(R.id.play_button).performClick();
        assertEquals(State.STARTED, state(a));
        // onKeyDown returns true for back, so the activity handles back itself. It finishes, and
        // access$1700 returns null afterwards.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(a.isFinishing());
        assertNull(PlayVideoActivity.access$1700(a));
    }

    @Test
    public void controlsHideWhilePlayingAndATapBringsThemBack() {
        PlayVideoActivity a = open(URL, 125_000).get();
        View top = a.findViewById(R.id.play_top);
        View bottom = a.findViewById(R.id.play_bottom);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // After 3 s of playing with no touch, both bars are GONE. A tap on the surface brings the
        // bottom bar back. Once the play button has paused playback, the bar stays VISIBLE even 10
        // s later.
        play(3_000);
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        a.findViewById(R.id.play_surface).performClick();
        assertEquals(View.VISIBLE, bottom.getVisibility());
        a.findViewById(R.id.play_button).performClick();
        play(10_000);
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void anErrorShowsTheErrorViewAndRetryPlaysOnFromThere() {
        PlayVideoActivity a = open(URL, 125_000).get();
        play(2_500);
        // Fires the activity's error listener directly, as a dead server would, after 2.5 s of
        // play.
        shadowOf(PlayVideoActivity.access$1700(a)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.play_error).getVisibility());

        a.findViewById(R.id.play_retry).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.play_error).getVisibility());
        assertEquals(State.STARTED, state(a));
        // Retry must go on from where playback failed: 2_500 ms divided by 1000 gives 2 whole
        // seconds.
        assertEquals(2, PlayVideoActivity.access$1700(a).getCurrentPosition() / 1000);
    }

    @Test
    public void aSourceThatCannotOpenShowsTheErrorView() {
        String broken = "http://127.0.0.1:8089/video/gone.mp4";
        // The exception makes opening this source fail, so playback never starts. The loading view
        // must still be hidden, the button keeps 播放, and pressing it leaves the time at 00:00.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("gone"));
        PlayVideoActivity a = open(broken, 125_000).get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.play_error).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.play_loading).getVisibility());
        assertEquals("播放", text(a, R.id.play_button));
        a.findViewById(R.id.play_button).performClick();
        assertEquals("00:00", text(a, R.id.play_current_time));
    }
}
