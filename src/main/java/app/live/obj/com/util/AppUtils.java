/*
 * Answers questions about apps: whether a package counts as installed, judged by whether it has a
 * launch intent, and this app's own package name.
 */
package app.live.obj.com.util;

import android.content.Context;

/**
 * 操作App相关辅助类
 *
 */
public class AppUtils {

    /**
     *  检测App是否已安装
     */
    public static boolean isInstalled(final Context context, final String packageName) {
        boolean isInstalled = false;
        // An installed package without a launcher activity still reports false.
        if(!StringUtils.isEmpty(packageName) && IntentUtils.getLaunchIntent(context, packageName) != null)
            isInstalled = true;
        return isInstalled;
    }

    /**
     * 获得包名
     */
    public static String getPackageName(final Context context) {
        return context.getPackageName();
    }
}
