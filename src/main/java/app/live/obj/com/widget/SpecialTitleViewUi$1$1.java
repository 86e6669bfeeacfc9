package app.live.obj.com.widget;

import android.view.View;

import android.app.Activity;

import com.ali.fixHelper;

/**
 * Click listener holding only the runnable that created it.
 */
class SpecialTitleViewUi$1$1 implements View.OnClickListener {
	final SpecialTitleViewUi$1 owner;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{685,1});
	}

	SpecialTitleViewUi$1$1(SpecialTitleViewUi$1 owner) {
		this.owner = owner;
	}

	/** The parent title was tapped: back to the screen it came from. */
	@Override public void onClick(View v) {
		((Activity) owner.ui.getContext()).finish();
	}
}
