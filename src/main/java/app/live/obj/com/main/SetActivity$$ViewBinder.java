package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * ButterKnife finds this binder by the target class name plus "$$ViewBinder"; rename it along with
 * SetActivity.
 */
public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{1343, 1344, 1345, 1346});
	}

	public native void bind(ButterKnife.Finder finder, T target, Object source);

	@Override
	public native void bind(ButterKnife.Finder finder, Object target, Object source);

	public native void unbind(T target);

	@Override
	public native void unbind(Object target);
}
