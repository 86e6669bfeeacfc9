package app.live.obj.com.widget;

import butterknife.ButterKnife;

import com.ali.fixHelper;

/**
 * Binds and clears ll_home_head for a GuessYouLikeItViewUi. The Object overloads implement
 * ButterKnife.ViewBinder; the typed ones take T.
 */
public class GuessYouLikeItViewUi$$ViewBinder<T extends GuessYouLikeItViewUi>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{2427, 2428, 2429, 2430});
    }

    public native void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject);

    @Override
    public native void bind(ButterKnife.Finder paramFinder, Object paramObject1, Object paramObject2);

    public native void unbind(T paramT);

    @Override
    public native void unbind(Object paramObject);
}
