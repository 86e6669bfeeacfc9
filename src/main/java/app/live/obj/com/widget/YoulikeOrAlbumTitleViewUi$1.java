/*
 * Runnable that YoulikeOrAlbumTitleViewUi.setData posts; when run, it rebuilds that view's title
 * through initView.
 */
package app.live.obj.com.widget;

import com.ali.fixHelper;

class YoulikeOrAlbumTitleViewUi$1 implements Runnable {
	final YoulikeOrAlbumTitleViewUi ui;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{597,1});
	}

	YoulikeOrAlbumTitleViewUi$1(YoulikeOrAlbumTitleViewUi ui) {
		this.ui = ui;
	}

	@Override public void run() {
		ui.initView();
	}
}
