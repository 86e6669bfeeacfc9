package app.live.obj.com.widget;

import com.ali.fixHelper;

/**
 * Runnable keeping a final reference to the list view it works on.
 */
class ResourceHotTopListView$1 implements Runnable {
	final ResourceHotTopListView view;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{4949,1});
	}

	ResourceHotTopListView$1(ResourceHotTopListView v) {
		view = v;
	}

	@Override public native void run();
}
