/*
 * Header row for a special's list. It wraps one SpecialTitleViewUi that was filled with data
 * before the row was added, so binding has nothing left to do.
 */
package app.live.obj.com.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.live.obj.com.widget.SpecialTitleViewUi;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class SpecialActivity$2 implements RecyclerArrayAdapter.ItemView {
	final SpecialActivity activity;
	final SpecialTitleViewUi ui;

	static {
		fixHelper.fixfunc(new int[]{2055, 2056});
	}

	SpecialActivity$2(SpecialActivity activity, SpecialTitleViewUi ui) {
		this.activity = activity;
		this.ui = ui;
	}

	@Override
	public View onCreateView(ViewGroup parent) {
		// The row takes the full width and the height of its content. The same view object is
		// returned on every call.
		ui.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		return ui;
	}

	@Override
	public void onBindView(View headerView) {
		// The view got its data when the row was made.
	}
}
