/*
 * Retry button listener: after an error it reloads the video from scratch through a fresh player.
 */
package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

class PlayVideoActivity$2 implements View.OnClickListener {
	final PlayVideoActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3706, 1});
	}

	PlayVideoActivity$2(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.loadVideo();
	}
}
