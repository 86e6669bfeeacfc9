package app.live.obj.com.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;

public class DepthTransFormes implements ViewPager.PageTransformer {

    static {
        fixHelper.fixfunc(new int[]{5125, 1});
    }

    /**
     * position is 0 for the centered page, -1 for one page to the left, and 1 for one page to the
     * right.
     */
    @Override
    public native void transformPage(View page, float position);
}
