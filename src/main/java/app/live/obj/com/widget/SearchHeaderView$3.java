package app.live.obj.com.widget;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound for its lifetime to one SearchHeaderView.
 */
class SearchHeaderView$3 implements View.OnClickListener {
	final SearchHeaderView view;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{4501,1});
	}

	SearchHeaderView$3(SearchHeaderView v) {
		view = v;
	}

	/** Search: searches what the box holds. */
	@Override public void onClick(View v) {
		view.doSearch(view.searchInput.getText().toString());
	}
}
