/*
 * Click listener holding the settings activity, which it passes to UserFeedbackActivity.start as
 * the context to launch from.
 */
package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

class SetActivity$2 implements View.OnClickListener {
	final SetActivity activity;

	static {
		fixHelper.fixfunc(new int[]{125, 1});
	}

	SetActivity$2(SetActivity activity) {
		this.activity = activity;
	}

	/** The feedback row opens the feedback page. */
	@Override
	public void onClick(View view) {
		UserFeedbackActivity.start(activity);
	}
}
