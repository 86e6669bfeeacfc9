package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * ButterKnife finds this binder by the target class name plus "$$ViewBinder", so it must be
 * renamed together with PhotoPreviewActivity1.
 */
public class PhotoPreviewActivity1$$ViewBinder<T extends PhotoPreviewActivity1> implements ButterKnife.ViewBinder {
	static {
		fixHelper.fixfunc(new int[]{2273, 2274, 2275, 2276});
	}

	public native void bind(ButterKnife.Finder finder, T target, Object source);

	@Override
	public native void bind(ButterKnife.Finder finder, Object target, Object source);

	public native void unbind(T target);

	@Override
	public native void unbind(Object target);
}
