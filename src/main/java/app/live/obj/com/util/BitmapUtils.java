/*
 * Writes bitmaps to files and maps image URIs to files. saveBitmapRecycling checks the bitmap,
 * lets FileUtils.prepareFile ready the target, compresses at quality 100 through a buffered stream
 * and recycles only if asked; saveBitmap is the non-recycling case. uriToFile reads the DATA
 * column for a content URI or takes the path of a file URI.
 */
package app.live.obj.com.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.provider.MediaStore.Images.ImageColumns;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * bitmap相关工具类
 *
 */
public class BitmapUtils {

    /**
     * 将bitmap以Bitmap.CompressFormat类型{@link CompressFormat}保存为file对象，不自动释放bitmap资源
     * @param bmp 要保存的bitmap对象
     * @param outFile 要保存的File对象
     * @param format 要保存的Bitmap文件格式{@link CompressFormat}
     * @return true表示保存成功，否则表示失败
     */
    public static boolean saveBitmap(final Bitmap bmp, final File outFile, final CompressFormat format) {
        return saveBitmapRecycling(bmp, outFile, format, false);
    }

    /**
     * 将bitmap以Bitmap.CompressFormat{@link CompressFormat}类型保存为file对象，并按autoRecycle释放bitmap资源
     * @param bmp 要保存的bitmap对象
     * @param outFile 要保存的File对象
     * @param format 要保存的Bitmap文件格式{@link CompressFormat}
     * @param autoRecycle 是否自动释放bitmap资源
     * @return true表示保存成功，否则表示失败
     */
    public static boolean saveBitmapRecycling(final Bitmap bmp, final File outFile, final CompressFormat format, final boolean autoRecycle) {
        boolean ret = false;
        // Nothing is written, and false is returned, when the bitmap is null or has zero width or
        // height, or when prepareFile returns false.
        if(!isInvalidBitmap(bmp) && FileUtils.prepareFile(outFile)) {
            System.out.println(bmp.getWidth() + ", " + bmp.getHeight());
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(outFile));
                // Quality 100 is the highest, and PNG ignores it; ret is compress's own result, so
                // a false from compress is also reported as failure.
                ret = bmp.compress(format, 100, bos);

                // Recycling happens whether or not compress succeeded, so a caller asking for it
                // must not draw the bitmap afterwards.
                if(autoRecycle) {
                    if(!bmp.isRecycled())
                        bmp.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is also closed when FileOutputStream fails to open, which throws an
                // IOException.
                FileUtils.closeQuietly(bos);
            }
        }
        return ret;
    }

    /**
     * 判断Bitmap对象是否非法
     * @param bitmap 要判断的Bitmap对象
     * @return true表示非法，否则表示合法
     */
    private static boolean isInvalidBitmap(final Bitmap bitmap) {
        if(bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0)
            return true;
        return false;
    }

    public static File uriToFile(final Context context, final Uri srcUri) {
        File dstFile = null;
        // Only content and file schemes are handled; every other scheme returns null.
        if(srcUri.getScheme().toString().compareTo("content") == 0)
        {
            //the uri is content://.....
            Cursor cursor = context.getContentResolver().query(srcUri, null, null, null, null);
            if (cursor != null)
            {
                int idx = cursor.getColumnIndex(ImageColumns.DATA);
                // Null when the cursor has no rows or lacks the DATA column, for which
                // getColumnIndex gives -1.
                String realFilePath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
                // The cursor is closed before the file is built, on both the found and the
                // not-found paths.
                cursor.close();
                if(realFilePath != null) {
                    dstFile = new File(realFilePath);
                }
            }
        } else if (srcUri.getScheme().toString().compareTo("file") == 0) {
            //the uri is file:///.......

            //convert uri into file path
            String srcPath = srcUri.getPath();
            dstFile = new File(srcPath);
        }
        return dstFile;
    }
}
