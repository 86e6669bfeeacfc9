/*
 * Copies the settings screen's title bar and its about and feedback rows out of a view source into
 * SetActivity's fields, and clears them again. Each view is looked up by id as a required view and
 * cast to its field's type. unbind nulls all three fields. The Object overloads only cast the
 * target to T and forward.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{1343, 1344, 1345, 1346});
	}

	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
		target.aboutUsLayout = finder.castView(finder.findRequiredView(source, R.id.aboutUsLayout, "field 'aboutUsLayout'"), R.id.aboutUsLayout, "field 'aboutUsLayout'");
		target.userFeedbackLayout = finder.castView(finder.findRequiredView(source, R.id.userFeedbackLayout, "field 'userFeedbackLayout'"), R.id.userFeedbackLayout, "field 'userFeedbackLayout'");
	}

	@Override
	public void bind(ButterKnife.Finder finder, Object target, Object source) {
		bind(finder, (T) target, source);
	}

	public void unbind(T target) {
		target.titleLayout = null;
		target.aboutUsLayout = null;
		target.userFeedbackLayout = null;
	}

	@Override
	public void unbind(Object target) {
		unbind((T) target);
	}
}
