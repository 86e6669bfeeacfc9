/*
 * Negative button of the membership prompt: clears the showing flag so a later swipe past the free
 * pages can prompt again, then closes the dialog.
 */
package app.live.obj.com.main;

import android.content.DialogInterface;

import com.ali.fixHelper;

class PhotoPreviewActivity1$5 implements DialogInterface.OnClickListener {
	final PhotoPreviewActivity1 activity;

	static {
		fixHelper.fixfunc(new int[]{984, 1});
	}

	PhotoPreviewActivity1$5(PhotoPreviewActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.memberPromptShowing = false;
		dialog.dismiss();
	}
}
