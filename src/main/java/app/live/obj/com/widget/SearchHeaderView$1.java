package app.live.obj.com.widget;

import android.view.View;

import android.app.Activity;

import com.ali.fixHelper;

/**
 * Click listener bound for its lifetime to one SearchHeaderView.
 */
class SearchHeaderView$1 implements View.OnClickListener {
	final SearchHeaderView view;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{4430,1});
	}

	SearchHeaderView$1(SearchHeaderView v) {
		view = v;
	}

	/** Back: leaves the search screen. */
	@Override public void onClick(View v) {
		((Activity) view.getContext()).finish();
	}
}
