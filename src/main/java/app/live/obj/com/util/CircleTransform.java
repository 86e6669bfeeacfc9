/*
 * A Glide transformation that crops a picture to its largest centred square and paints it as an
 * anti-aliased circle on a transparent ARGB_8888 bitmap, reused from Glide's pool when one is
 * free. outWidth and outHeight are ignored: the result's side always equals the input's shorter
 * side.
 */
package app.live.obj.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ali.fixHelper;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleTransform extends BitmapTransformation {

    static {
        fixHelper.fixfunc(new int[]{2383, 2384});
    }

    public CircleTransform(Context context) {
        super(context);
    }

    /** The largest centred circle of the picture, transparent around it. */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropToCircle(pool, toTransform);
    }

    private static Bitmap cropToCircle(BitmapPool pool, Bitmap source) {
        Bitmap result = null;
        if (source == null) {
            result = null;
        } else {
            int size = Math.min(source.getWidth(), source.getHeight());
            // These offsets centre the square: a 300x200 picture gives size 200, x 50 and y 0.
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // A pooled bitmap of this size and config avoids a new allocation; a fresh one is
            // created when the pool has none.
            result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // squared and result have the same side, so the shader maps pixels one to one; CLAMP
            // only matters at the very edges.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            // The circle is centred in the square; size 200 gives centre (100, 100) and radius
            // 100, and corners outside it stay unpainted.
            canvas.drawCircle(r, r, r, paint);
        }
        return result;
    }

    /** Glide's cache key of the transformed pictures. */
    @Override
    public String getId() {
        // The class name is the same for every instance, so all CircleTransforms share one cache
        // key.
        return getClass().getName();
    }
}
