package app.live.obj.com.widget;

import android.app.Activity;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound for its lifetime to one TitleHeaderView.
 */
class TitleHeaderView$1 implements View.OnClickListener {
	final TitleHeaderView view;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{1852,1});
	}

	TitleHeaderView$1(TitleHeaderView v) {
		view = v;
	}

	/** The back button: closes the screen the header sits on. */
	@Override public void onClick(View v) {
		if (view.getContext() instanceof Activity) ((Activity) view.getContext()).finish();
	}
}
