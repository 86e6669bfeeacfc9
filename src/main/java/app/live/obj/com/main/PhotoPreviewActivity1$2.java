/*
 * Click listener for the download button that asks the activity to save the picture now on screen.
 */
package app.live.obj.com.main;

import android.view.View;

import com.ali.fixHelper;

class PhotoPreviewActivity1$2 implements View.OnClickListener {
	final PhotoPreviewActivity1 activity;

	static {
		fixHelper.fixfunc(new int[]{936, 1});
	}

	PhotoPreviewActivity1$2(PhotoPreviewActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.saveCurrentPicture();
	}
}
