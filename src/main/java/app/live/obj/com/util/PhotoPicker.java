package app.live.obj.com.util;

import android.app.Activity;
import android.net.Uri;

import com.ali.fixHelper;

import java.io.File;

public class PhotoPicker {
    public File imageFile;
    private Activity activity;

    private static PhotoPicker instance = null;

    static {
        fixHelper.fixfunc(new int[]{2389, 2390, 2391, 2392, 2393, 2394});
    }

    public static PhotoPicker getInstance(final Activity activity) {
        instance = new PhotoPicker(activity);
        return instance;
    }

    public PhotoPicker(final Activity activity) {
        this.activity = activity;
    }

    public native void b();

    public native File a();

    private native String e();

    public native String d();

    public native File c();

    public native String a(Uri photoUri, int sdkLevel);
}
