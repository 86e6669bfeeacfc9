/*
 * Click listener for every item past the second in a row, which with pageSize 3 is the third. It
 * opens CableActivity for its bean, using the list view's context as the Activity.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.view.View;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.main.CableActivity;

import com.ali.fixHelper;

class ResourceHotTopListView$1$3 implements View.OnClickListener {
	final ResourceHotTopListView$1 owner;
	final ResourceListDataBean bean;
	static {
		// Registers this class's native methods with fixHelper
		fixHelper.fixfunc(new int[]{2175,1});
	}

	ResourceHotTopListView$1$3(ResourceHotTopListView$1 owner, ResourceListDataBean bean) {
		this.owner = owner;
		this.bean = bean;
	}

	/** Opens the item's details. */
	@Override public void onClick(View v) {
		// The cast holds because ResourceHotTopListView has only constructors that take an
		// Activity.
		CableActivity.show((Activity) owner.view.getContext(), bean);
	}
}
