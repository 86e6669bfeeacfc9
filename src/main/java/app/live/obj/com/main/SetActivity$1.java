/*
 * Click listener holding the settings activity, which it passes to AboutUsActivity.start as the
 * context to launch from.
 */
package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

class SetActivity$1 implements View.OnClickListener {
	final SetActivity activity;

	static {
		fixHelper.fixfunc(new int[]{115, 1});
	}

	SetActivity$1(SetActivity activity) {
		this.activity = activity;
	}

	/** The about row opens the about page. */
	@Override
	public void onClick(View view) {
		AboutUsActivity.start(activity);
	}
}
