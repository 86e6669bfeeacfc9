package app.live.obj.com.widget;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound for its lifetime to one SearchHeaderView.
 */
class SearchHeaderView$2 implements View.OnClickListener {
	final SearchHeaderView view;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{4519,1});
	}

	SearchHeaderView$2(SearchHeaderView v) {
		view = v;
	}

	/** Clear: empties the search box. */
	@Override public void onClick(View v) {
		view.searchInput.setText("");
	}
}
