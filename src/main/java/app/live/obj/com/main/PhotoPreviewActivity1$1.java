/*
 * Pager listener for the preview screen that reacts only to a page becoming selected. The scroll
 * and scroll-state callbacks do nothing.
 */
package app.live.obj.com.main;

import com.ali.fixHelper;

class PhotoPreviewActivity1$1 implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final PhotoPreviewActivity1 activity;

	static {
		fixHelper.fixfunc(new int[]{918, 919, 920});
	}

	PhotoPreviewActivity1$1(PhotoPreviewActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Stores the new page in currentItem first, so a later save takes that page's image, then
		// redraws the counter and the swipe lock.
		activity.showPosition(PhotoPreviewActivity1.access$1300(activity, position));
	}
}
