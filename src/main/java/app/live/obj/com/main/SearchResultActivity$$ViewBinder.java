/*
 * Copies the search header and the result list out of a view source into SearchResultActivity's
 * fields, and clears them again. Both are required views found by id. unbind sets both fields to
 * null, which showPage, showGroupInfo and showLoadError test for.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{3429, 3430, 3431, 3432});
	}

	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.searchView = finder.castView(finder.findRequiredView(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'");
		target.recycleView = finder.castView(finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'");
	}

	@Override
	public void bind(ButterKnife.Finder finder, Object target, Object source) {
		bind(finder, (T) target, source);
	}

	public void unbind(T target) {
		target.searchView = null;
		target.recycleView = null;
	}

	@Override
	public void unbind(Object target) {
		unbind((T) target);
	}
}
