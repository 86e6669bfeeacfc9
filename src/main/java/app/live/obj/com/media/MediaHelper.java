/*
 * Reads the length of a media source and pulls single frames from it, using MediaMetadataRetriever
 * on either a remote URI or a local path, chosen by a mode argument. Both methods share the same
 * source setup: in URI mode the address is first passed through UrlSigner.signUrlWithSecondKey,
 * and a path is used as given. Each call makes its own retriever and releases it in a finally
 * block. Failures are logged and become a zero duration or a null bitmap.
 */
package app.live.obj.com.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import app.live.obj.com.sign.UrlSigner;

import java.util.HashMap;
import java.util.Map;

public class MediaHelper {

    /**
     * Mode values for the two methods; any other mode sets no data source at all.
     */
    public static int MODE_URI = 1;
    public static int MODE_PATH = 2;

    public static long getDuration(final String source, final int mode) {
        String duration = null;
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (mode == MODE_URI) {
                final Map<String, String> headers = new HashMap<>();
                // The signed URL, not the raw source, is what the retriever opens; the header map
                // stays empty.
                final String datasource = UrlSigner.signUrlWithSecondKey(source);
                retriever.setDataSource(datasource, headers);
            } else if (mode == MODE_PATH) {
                retriever.setDataSource(source);
            }
            // The duration comes back as a decimal string in milliseconds, or null when the source
            // has none.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
            LogUtil.log("", "");
        } finally {
            try {
                // Runs on both success and failure so native resources are freed; a release error
                // is logged and ignored.
                retriever.release();
            } catch (Exception e) {
                LogUtil.log("", "");
            }
        }
        // A null or empty duration yields 0; for example "83000" parses to 83000L milliseconds.
        return !TextUtils.isEmpty(duration) ? Long.parseLong(duration) : 0;
    }

    public static Bitmap getFrame(final String source, final long time, final int mode) {
        Bitmap bitmap = null;
        final MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            if (mode == MODE_URI) {
                final Map<String, String> headers = new HashMap<>();
                final String datasource = UrlSigner.signUrlWithSecondKey(source);
                media.setDataSource(datasource, headers);
            } else if (mode == MODE_PATH) {
                media.setDataSource(source);
            }
            // The time is given in milliseconds and scaled to the microseconds getFrameAtTime
            // expects: 1500 becomes 1,500,000. CLOSEST_SYNC returns the nearest sync frame, not an
            // exact one.
            bitmap = media.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            LogUtil.log("", "");
        } finally {
            try {
                media.release();
            } catch (Exception ex) {
                LogUtil.log("", "");
            }
        }
        return bitmap;
    }
}
