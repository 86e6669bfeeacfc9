package app.live.obj.com.widget;

import com.ali.fixHelper;

/**
 * Runnable keeping a final reference to its SpecialTitleViewUi.
 */
class SpecialTitleViewUi$1 implements Runnable {
	final SpecialTitleViewUi ui;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{3095,1});
	}

	SpecialTitleViewUi$1(SpecialTitleViewUi ui) {
		this.ui = ui;
	}

	@Override public native void run();
}
