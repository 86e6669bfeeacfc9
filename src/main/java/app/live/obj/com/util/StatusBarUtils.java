/*
 * Makes an activity's status bar translucent and lets the content draw under it. On KitKat it only
 * sets the translucent-status flag. On Lollipop and later it also draws the bar background: the
 * normal mode keeps the flag and sets the colour blendColor gives, while light mode clears the
 * flag and sets a fully transparent colour. On KitKat only, when the decor view carries a true
 * Boolean tag, it removes a view from the content view, takes the status bar height back off the
 * content's top margin and sets the tag to false.
 */
package app.live.obj.com.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtils {
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");

    public static void setTranslucent(final Activity activity) {
        setTranslucentStatusBar(activity, false);
    }

    public static void setTranslucentStatusBar(final Activity activity, boolean lightMode) {
        Window window = activity.getWindow();
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        if(rootView != null) {
            // With fitsSystemWindows off, the layout root no longer pads itself below the bar, so
            // the content starts at the top of the screen.
            ViewCompat.setFitsSystemWindows(rootView, false);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(activity);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if(!lightMode) {
                    // The transparent input has zero red, green and blue, and blendColor forces
                    // full alpha, so the colour passed here is 0xFF000000.
                    window.setStatusBarColor(blendColor(TRANSPARENT_COLOR, 0x70));
                } else {
                    // setStatusBarColor only takes effect when the translucent flag is cleared, so
                    // here the transparent colour lets the content show through the bar.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(TRANSPARENT_COLOR);
                }
                if(rootView != null) {
                    // Asks the root to receive the window insets again now that fitsSystemWindows
                    // has changed.
                    ViewCompat.requestApplyInsets(rootView);
                }
            }else {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if(decorView.getTag() != null && decorView.getTag() instanceof Boolean) {
                    if((boolean)decorView.getTag()) {
                        contentView.removeView(decorView.getChildAt(0));
                        View realContentView = contentView.getChildAt(0);
                        if(realContentView != null) {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) realContentView.getLayoutParams();
                            // The margin is reduced only when it is at least the bar height, so it
                            // never goes negative; a topMargin of 75 with a 63-pixel bar leaves
                            // 12.
                            if(lp != null && lp.topMargin >= statusBarHeight) {
                                lp.topMargin -= statusBarHeight;
                                realContentView.setLayoutParams(lp);
                            }
                        }
                        decorView.setTag(false);
                    }
                }
            }
        }
    }

    public static int getStatusBarHeight(final Context context) {
        int result = 0;
        // Looks up the framework's own dimension; the id is 0 when it is not found, and the height
        // then stays 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(id > 0)
            result = context.getResources().getDimensionPixelOffset(id);
        return result;
    }

    private static int blendColor(final int colorStart, final int translucency) {
        // Each RGB channel is scaled by 1 - translucency/255 with rounding, and the input's alpha
        // is dropped. White with 0x70 gives v = 143/255, so each channel becomes 143 (0x8F) and
        // the result is 0xFF8F8F8F.
        float v = 1 - translucency / 255F;
        int r = (int)((colorStart >> 16 & 0xFF) * v + 0.5);
        int g = (int)((colorStart >> 8 & 0xFF) * v + 0.5);
        int b = (int)((colorStart & 0xFF) * v + 0.5);
        // The result is always fully opaque, whatever the input's alpha was.
        int a = 0xFF000000;
        return r << 16 |  g << 8 | b | a;
    }
}
