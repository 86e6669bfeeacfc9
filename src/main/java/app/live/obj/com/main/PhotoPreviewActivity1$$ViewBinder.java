/*
 * Copies the three views the preview screen needs out of a view source into the activity's fields,
 * and clears them again. bind looks each one up by its id as a required view and casts it to its
 * field's type. unbind sets the same three fields to null. The Object overloads only cast the
 * target to T and forward.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class PhotoPreviewActivity1$$ViewBinder<T extends PhotoPreviewActivity1> implements ButterKnife.ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{2273, 2274, 2275, 2276});
	}

	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.dowmloadImg = finder.castView(finder.findRequiredView(source, R.id.dowmloadImg, "field 'dowmloadImg'"), R.id.dowmloadImg, "field 'dowmloadImg'");
		target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
		target.txt_num = finder.castView(finder.findRequiredView(source, R.id.txt_num, "field 'txt_num'"), R.id.txt_num, "field 'txt_num'");
	}

	@Override
	public void bind(ButterKnife.Finder finder, Object target, Object source) {
		bind(finder, (T) target, source);
	}

	public void unbind(T target) {
		target.dowmloadImg = null;
		target.mViewPager = null;
		target.txt_num = null;
	}

	@Override
	public void unbind(Object target) {
		unbind((T) target);
	}
}
