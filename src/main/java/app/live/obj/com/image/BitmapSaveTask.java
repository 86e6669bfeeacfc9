package app.live.obj.com.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.ali.fixHelper;

import java.io.File;

public class BitmapSaveTask implements Runnable {
    private Context context;
    private String path;
    private File file;
    private SaveCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4643, 4644});
    }

    public BitmapSaveTask(final Context context, final String path, final SaveCallback callback) {
        this.path = path;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public native void run();

    public native void a(final Context context, final Bitmap bmp);
}
