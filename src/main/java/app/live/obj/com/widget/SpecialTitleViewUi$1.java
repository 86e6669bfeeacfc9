package app.live.obj.com.widget;

import android.text.TextUtils;
import android.widget.TextView;

import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.image.ImageView_160_355;
import app.live.obj.com.media.MediaDownloader;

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

	/**
	 * Fills ll_home_head: the parent title (a tap goes back to it), the cover, the name and the
	 * description of the special.
	 */
	@Override public void run() {
		SpecialChildrenDataBean data = ui.getData();
		ui.ll_home_head.removeAllViews();
		if (data == null) return;
		if (!TextUtils.isEmpty(data.childTitle)) {
			TextView parent = line(data.childTitle, 14);
			parent.setOnClickListener(new SpecialTitleViewUi$1$1(this));
		}
		ImageView_160_355 cover = new ImageView_160_355(ui.getContext());
		cover.setScaleType(ImageView_160_355.ScaleType.CENTER_CROP);
		ui.ll_home_head.addView(cover);
		if (!TextUtils.isEmpty(data.imgCover)) MediaDownloader.loadImage(cover, data.imgCover);
		line(data.name, 18);
		line(data.groupDesc, 14);
	}

	private TextView line(String text, int size) {
		TextView view = new TextView(ui.getContext());
		view.setText(text);
		view.setTextSize(size);
		view.setPadding(24, 8, 24, 8);
		ui.ll_home_head.addView(view);
		return view;
	}
}
