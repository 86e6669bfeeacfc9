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
    public void transformPage(View page, float position) {
        // The page on the left slides out as usual; the one on the right fades in and grows from
        // 3/4 size, staying in place underneath.
        if (position <= 0 || position > 1) {
            page.setAlpha(position < -1 || position > 1 ? 0f : 1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            float scale = 0.75f + 0.25f * (1 - position);
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
