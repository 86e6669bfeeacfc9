/*
 * Asks the PackageManager for a package's launcher intent, which is null when the package is not
 * installed or has no launcher activity.
 */
package app.live.obj.com.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Intent相关工具类
 *
 */
public class IntentUtils {

    public static Intent getLaunchIntent(final Context context, final String packageName) {
        PackageManager pm = context.getPackageManager();
        return pm.getLaunchIntentForPackage(packageName);
    }
}
