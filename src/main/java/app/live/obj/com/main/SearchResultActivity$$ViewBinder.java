package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * ButterKnife looks this class up by the target name plus "$$ViewBinder", so both must be renamed
 * together.
 */
public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{3429, 3430, 3431, 3432});
	}

	public native void bind(ButterKnife.Finder finder, T target, Object source);

	@Override
	public native void bind(ButterKnife.Finder finder, Object target, Object source);

	public native void unbind(T target);

	@Override
	public native void unbind(Object target);
}
