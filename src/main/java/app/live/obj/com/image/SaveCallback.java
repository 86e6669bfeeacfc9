/*
 * Receives the outcome of a BitmapSaveTask: the saved bitmap, or a failure.
 */
package app.live.obj.com.image;

import android.graphics.Bitmap;

public interface SaveCallback {
    public void onSuccess(Bitmap bitmap);

    public void onFailure();
}
