/*
 * Reports the display width in pixels, taken from the context's resources, for sizing items
 * against the screen.
 */
package app.live.obj.com.media;

import android.content.Context;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（像素），取自当前显示的 DisplayMetrics
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
