package app.live.obj.com.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.media.MediaDownloader;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

import java.util.List;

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

	/**
	 * Fills ll_home_head with rows of pageSize items (cover and name, each an equal share of the
	 * screen width); the first, second and third item of a row each get their own listener.
	 */
	@Override public void run() {
		LinearLayout container = view.ll_home_head;
		container.removeAllViews();
		List<ResourceListDataBean> data = view.getDataList();
		LinearLayout row = null;
		for (int i = 0; i < data.size(); i++) {
			int column = i % view.getPageSize();
			if (column == 0) {
				row = new LinearLayout(view.getContext());
				container.addView(row);
			}
			ResourceListDataBean bean = data.get(i);
			View item = LayoutInflater.from(view.getContext()).inflate(R.layout.resource_portrait_item, row, false);
			item.getLayoutParams().width = view.getItemWidth();
			((TextView) item.findViewById(R.id.resource_title)).setText(bean.name);
			if (!TextUtils.isEmpty(bean.imgCover)) {
				MediaDownloader.loadImage((ImageView) item.findViewById(R.id.resource_image), bean.imgCover);
			}
			item.setOnClickListener(column == 0 ? new ResourceHotTopListView$1$1(this, bean)
					: column == 1 ? new ResourceHotTopListView$1$2(this, bean) : new ResourceHotTopListView$1$3(this, bean));
			item.setOnLongClickListener(new HotItemDownload(view, bean));
			row.addView(item);
		}
	}
}
