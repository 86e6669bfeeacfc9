/*
 * Downloads a picture from a URL and saves it as a JPEG, reporting the outcome to a SaveCallback.
 * run does the network and disk work on whichever thread calls it. saveToPictures leaves its
 * result in the file field, and run reads that field to choose between onSuccess and onFailure.
 */
package app.live.obj.com.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.ali.fixHelper;

import java.io.File;
import java.io.InputStream;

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
    public void run() {
        InputStream in = null;
        Bitmap bmp = null;
        try {
            in = new java.net.URL(path).openStream();
            bmp = android.graphics.BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            app.live.obj.com.util.FileUtils.closeQuietly(in);
        }
        // Reset first, so a file left over from an earlier run cannot count as success when this
        // download fails.
        file = null;
        if (bmp != null) {
            saveToPictures(context, bmp);
        }
        // A failed download, an undecodable image and a failed write all end in onFailure;
        // onSuccess gets the decoded bitmap, not the saved file.
        if (file != null) {
            callback.onSuccess(bmp);
        } else {
            callback.onFailure();
        }
    }

    /** Saves bmp as a JPEG in the app's pictures folder; file is the saved file, or null. */
    public void saveToPictures(final Context context, final Bitmap bmp) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Used when external storage is unavailable and getExternalFilesDir returns null.
            dir = new File(context.getFilesDir(), "pictures");
        }
        // The name is img_<current milliseconds>.jpg.
        File out = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        file = app.live.obj.com.util.BitmapUtils.saveBitmap(bmp, out, Bitmap.CompressFormat.JPEG) ? out : null;
    }
}
