/*
 * Connects an AboutUsActivity to its layout. bind looks up the title header and the web view by id
 * and stores them in the activity's fields, and unbind clears both again. The Object overloads
 * cast and forward to the typed ones, which is how the ButterKnife ViewBinder interface is served.
 * findRequiredView fails when a view is missing, and the quoted text names the field in that
 * error.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunc(new int[]{3874, 3875, 3876, 3877});
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
        target.webViewAboutus = finder.castView(finder.findRequiredView(source, R.id.webViewAboutus, "field 'webViewAboutus'"), R.id.webViewAboutus, "field 'webViewAboutus'");
    }

    public void unbind(T target) {
        target.titleLayout = null;
        target.webViewAboutus = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        bind(finder, (T) target, source);
    }

    @Override
    public void unbind(Object target) {
        unbind((T) target);
    }
}
