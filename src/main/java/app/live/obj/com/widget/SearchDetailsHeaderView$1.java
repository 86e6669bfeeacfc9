package app.live.obj.com.widget;

import android.view.View;

import android.app.Activity;

import com.ali.fixHelper;

/**
 * Click listener bound for its lifetime to one SearchDetailsHeaderView.
 */
class SearchDetailsHeaderView$1 implements View.OnClickListener {
	final SearchDetailsHeaderView view;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{2758,1});
	}

	SearchDetailsHeaderView$1(SearchDetailsHeaderView v) {
		view = v;
	}

	/** Back to the search screen. */
	@Override public void onClick(View v) {
		((Activity) view.getContext()).finish();
	}
}
