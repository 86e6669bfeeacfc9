/*
 * Starts the camera and resolves picked pictures to file paths for an Activity, keeping the last
 * file it created in imageFile. openCamera starts the capture with request code CAMERA; the
 * activity handles the answer and can call newImageFile for a target inside pictureDir.
 * pickedPhotoPath turns a picked picture's URI into a readable path, copying the bytes into a new
 * file when no direct path works, which also updates imageFile. getInstance always builds a fresh
 * picker and stores it in a static field.
 */
package app.live.obj.com.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoPicker {
    public File imageFile;
    private Activity activity;

    private static PhotoPicker instance = null;

    /** Request codes of the camera and the gallery, answered in the activity's onActivityResult. */
    public static final int CAMERA = 1;
    public static final int GALLERY = 2;

    static {
        fixHelper.fixfunc(new int[]{2389, 2390, 2391, 2392, 2393, 2394});
    }

    public static PhotoPicker getInstance(final Activity activity) {
        // Each call replaces the stored picker, so the previous one and its imageFile are no
        // longer reachable through instance.
        instance = new PhotoPicker(activity);
        return instance;
    }

    public PhotoPicker(final Activity activity) {
        this.activity = activity;
    }

    /** Opens the camera; its answer carries a small picture (extra "data") for the activity to save in newImageFile(). */
    public void openCamera() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
    }

    /** A new file for a picture, in pictureDir(); it becomes imageFile. */
    public File newImageFile() {
        // Each call makes a new name, but names differ only by the millisecond, so two calls in
        // the same millisecond give the same file.
        imageFile = new File(pictureDir(), newImageName());
        return imageFile;
    }

    /** The name of a new picture, from the time it is made. */
    private String newImageName() {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    /** The path of the last picture made by newImageFile(), or null before any. */
    public String imageFilePath() {
        return imageFile == null ? null : imageFile.getAbsolutePath();
    }

    /** The folder of the pictures: the app's own, which needs no permission; made when missing. */
    public File pictureDir() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(activity.getFilesDir(), "pictures");
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        return dir;
    }

    /**
     * The file path of a picked picture: a file uri's own path; before Android 10 the media store's
     * path of a content uri; else (or when that file cannot be read) a copy of its bytes in newImageFile().
     * Null when the picture cannot be read.
     */
    public String pickedPhotoPath(Uri photoUri, int sdkLevel) {
        if ("file".equals(photoUri.getScheme())) return photoUri.getPath();
        // Q is API level 29; only older levels try the media store's DATA path, and it is used
        // only if that file can actually be read.
        if (sdkLevel < Build.VERSION_CODES.Q) {
            // try-with-resources closes the cursor on the early return too, and a null cursor is
            // simply not closed.
            try (Cursor cursor = activity.getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                String path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
                if (path != null && new File(path).canRead()) return path;
            } catch (RuntimeException e) {
                // no such column or no access: copy the bytes instead
            }
        }
        try (InputStream in = activity.getContentResolver().openInputStream(photoUri)) {
            // The resolver can return null instead of throwing; that case is reported as an
            // unreadable picture.
            if (in == null) return null;
            try (OutputStream out = new FileOutputStream(newImageFile())) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte blocks until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return imageFilePath();
        } catch (IOException | RuntimeException e) {
            // After a failure mid-copy, imageFile still points at the partly written file even
            // though null is returned.
            return null;
        }
    }
}
