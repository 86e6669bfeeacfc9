/*
 * Copies the special screen's title bar and resource list out of a view source into
 * SpecialActivity's fields, and clears them again. Both are required views found by id. unbind
 * sets them to null, which the activity's showPage, showGroupInfo and showLoadError test for.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ButterKnife.ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{4279, 4280, 4281, 4282});
	}

	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
		target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void bind(ButterKnife.Finder finder, Object target, Object source) {
		bind(finder, (T) target, source);
	}

	public void unbind(T target) {
		target.titleLayout = null;
		target.recycleView = null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void unbind(Object target) {
		unbind((T) target);
	}
}
