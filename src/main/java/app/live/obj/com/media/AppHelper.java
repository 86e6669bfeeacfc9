/*
 * Static helpers used across the app, in several groups. Device and package facts: the first
 * cpuinfo line, version name and code, and a channel taken from an APK entry name. Image loading
 * into ImageViews through Glide, with each URL passed through UrlSigner first. A background bitmap
 * download that reports back through a Handler, plus distinct random integers and opening a chat
 * link. The methods share no state; each reads what it needs from the Context passed in.
 */
package app.live.obj.com.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import app.live.obj.com.image.BitmapSaveTask;
import app.live.obj.com.image.SaveCallback;
import app.live.obj.com.sign.UrlSigner;
import app.live.obj.com.util.StringUtils;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.zhxs.dmepay.R;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppHelper {

    /**
     * Returns the text after the first colon and whitespace on the first line of /proc/cpuinfo, or
     * null when the file cannot be opened or read.
     */
    public static String readCpuInfo() {
        String result = null;
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String text = br.readLine();
            // The split keeps at most two parts: "Processor\t: X" gives ["Processor\t", "X"] and
            // the result is "X". A first line without a colon followed by whitespace yields one
            // part, so reading array[1] throws ArrayIndexOutOfBoundsException, which is not one of
            // the caught types.
            String[] array = text.split(":\\s+", 2);
            for (int i = 0; i < array.length; i++) {
            }
            result = array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Looks up the version name of this app's own package; the result is null when the lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        return getPackageVersionName(context, context.getPackageName());
    }

    /**
     * Version name of any installed package. Returns null when the name is empty, the package is
     * not installed, or no PackageInfo comes back.
     */
    public static String getPackageVersionName(Context mContext, String pkgName) {
        try {
            if (!StringUtils.isEmpty(pkgName)) {
                String mVersionName;
                PackageInfo packageInfo = mContext.getPackageManager()
                        .getPackageInfo(pkgName, 0);
                if (packageInfo != null) {
                    mVersionName = packageInfo.versionName;
                    return mVersionName;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * android读取渠道号
     */
    public static String getChannel(Context context) {
        // Path of the installed APK; it is a zip archive, so its entry names can be scanned.
        String sourceDir = context.getApplicationInfo().sourceDir;
        String chanelStr = "";
        ZipFile zipfile = null;
        String key = "META-INF/CN";
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // The first entry whose name starts with META-INF/CN wins; any later matches are
                // ignored.
                if (entryName.startsWith(key)) {
                    chanelStr = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the zip handle on both the found path and the error
            // path.
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The channel is everything after the first '#': for "META-INF/CN#abc#d" the first part is
        // "META-INF/CN", and the substring past it and its '#' is "abc#d". With no match, no '#',
        // or nothing after it, the split has one part and the channel becomes empty.
        String[] split = chanelStr.split("#");
        if (split == null || split.length < 2) {
            chanelStr = "";
        } else {
            chanelStr = chanelStr.substring(split[0].length() + 1);
        }
        // Any empty result, including one caused by a read error, falls back to a fixed default
        // channel string.
        if (TextUtils.isEmpty(chanelStr)) {
            return "PA_AND_WanDouJia";
        }
        return chanelStr;
    }

    /**
     * 加载图片
     *
     * @param iv
     * @param url
     * @param context
     */
    public static void loadImage(Context context, ImageView iv, String url) {
        // Any exception is swallowed, and the view keeps whatever it showed before. That covers a
        // null url, and a url shorter than three characters, which makes substring throw.
        try {
            // Only the last three characters are checked, so "a.gif" takes this branch while
            // "a.GIF" or "a.gif?x=1" goes to the other. GIF requests load straight into the view
            // and cache the source data on disk.
            if (url.substring(url.length() - 3, url.length()).contains("gif")) {
                Glide.with(context)
                        .load(UrlSigner.signUrl(url))
                        .placeholder(R.drawable.default_7_9)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(iv);
            } else {
                // Other URLs go to the anonymous target below, whose callbacks show the picture.
                Glide.with(context)
                        .load(UrlSigner.signUrl(url))
                        .placeholder(R.drawable.default_7_9)
                        .crossFade(1000)
                        .centerCrop()
                        .dontAnimate()
                        .into(new com.bumptech.glide.request.target.SimpleTarget() {
                            // Registers the native method bodies.
                            static {
                                fixHelper.fixfunc(new int[]{2515, 2516, 2517});
                            }

                            // Glide passes the placeholder here when the request starts, so the
                            // view shows it until the image arrives.
                            @Override
                            public void onLoadStarted(Drawable drawable) {
                                iv.setImageDrawable(drawable);
                            }

                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                    com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                                iv.setImageDrawable(resource);
                            }

                            // The raw SimpleTarget callback receives Object, so this bridge casts
                            // it to GlideDrawable and forwards it to the typed overload above. A
                            // resource of any other type throws ClassCastException.
                            @Override
                            public void onResourceReady(Object glideDrawable, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
                                onResourceReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) glideDrawable, glideAnimation);
                            }
                        });
            }
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片圆形
     *
     * @param iv
     * @param url
     * @param context
     */
    public static void loadImageRounded(Context context, ImageView iv, String url, int radius) {
        // Unlike loadImage, this has no GIF branch: every loaded image is redrawn into a bitmap
        // and shown with corners of the given radius in pixels. The same Object-to-GlideDrawable
        // bridge is used below.
        try {
            Glide.with(context)
                    .load(UrlSigner.signUrl(url))
                    .placeholder(R.drawable.default_7_9)
                    .crossFade(1000)
                    .centerCrop()
                    .into(new com.bumptech.glide.request.target.SimpleTarget() {
                        // Registers the native method bodies.
                        static {
                            fixHelper.fixfunc(new int[]{2545, 2546, 2547});
                        }

                        @Override
                        public void onLoadStarted(Drawable drawable) {
                            iv.setImageDrawable(drawable);
                        }

                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                            // The decoded drawable is rasterised and rounded before it reaches the
                            // view, so the view never receives the drawable itself.
                            roundDrawableWithRadius(context, resource, iv, radius);
                        }

                        @Override
                        public void onResourceReady(Object glideDrawable, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
                            onResourceReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) glideDrawable, glideAnimation);
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片 原样
     *
     * @param iv
     * @param url
     * @param context
     */
    public static void loadImagePlain(Context context, ImageView iv, String url) {
        // The same request as loadImage's non-GIF branch, except that dontAnimate is not called
        // and there is no GIF check.
        try {
            Glide.with(context)
                    .load(UrlSigner.signUrl(url))
                    .placeholder(R.drawable.default_7_9)
                    .crossFade(1000)
                    .centerCrop()
                    .into(new com.bumptech.glide.request.target.SimpleTarget() {
                        // Registers the native method bodies.
                        static {
                            fixHelper.fixfunc(new int[]{2583, 2584, 2585});
                        }

                        @Override
                        public void onLoadStarted(Drawable drawable) {
                            iv.setImageDrawable(drawable);
                        }

                        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                                com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
                            iv.setImageDrawable(resource);
                        }

                        @Override
                        public void onResourceReady(Object glideDrawable, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
                            onResourceReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) glideDrawable, glideAnimation);
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 以给定的圆角半径将Drawable切角
     */
    private static void roundDrawableWithRadius(Context context, Drawable drawable, ImageView iv, int rx) {
        // Rasterises the drawable at its intrinsic size. A drawable without an intrinsic size
        // reports -1, and createBitmap rejects non-positive sizes with IllegalArgumentException.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // ARGB_8888 keeps transparency when the drawable may have any. Opaque drawables use
        // RGB_565, which takes 2 bytes per pixel instead of 4.
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the full bitmap before draw makes the drawable fill the whole
        // canvas rather than its previous bounds.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        roundedBitmapDrawable.setAntiAlias(true);
        // The radius is in pixels: with 8, each corner of a 200x100 image is rounded by 8 px.
        roundedBitmapDrawable.setCornerRadius(rx);
        iv.setImageDrawable(roundedBitmapDrawable);
    }


    /**
     * 将Drawable圆角
     */
    private static void roundDrawableToCircle(Context context, Drawable drawable, ImageView iv) {
        // Same rasterising steps as roundDrawableWithRadius, but the radius comes from the bitmap
        // width instead of a parameter.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        // For a 200x100 bitmap the radius is 200 / 2 = 100, more than half the short side (50). An
        // odd width of 101 also gives 50 through integer division.
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);

        //当定义 CornerRadius大于bitmap短边的长度的一半时，bitmap变成正圆形
        roundedBitmapDrawable.setCornerRadius(bitmap.getWidth() / 2);
        roundedBitmapDrawable.setAntiAlias(true);
        iv.setImageDrawable(roundedBitmapDrawable);
    }

    /** loadBitmapAsync's answers on the caller's handler: saved (obj is the Bitmap), or failed. */
    public static final int MSG_BITMAP_SAVED = 1;
    public static final int MSG_BITMAP_FAILED = 0;

    /**
     * Signs the URL, then runs a BitmapSaveTask on a new thread. The outcome reaches the caller
     * only as Handler messages, which run on the handler's own thread.
     */
    public static void loadBitmapAsync(Context context, Handler mHandler, String srcUrl) {
        srcUrl = UrlSigner.signUrl(srcUrl);
        BitmapSaveTask task = new BitmapSaveTask(context, srcUrl, new SaveCallback() {
            // Registers the native method bodies.
            static {
                fixHelper.fixfunc(new int[]{2314, 2315});
            }

            @Override
            public void onSuccess(Bitmap bmp) {
                // With a null handler the result is dropped silently; the same holds for failures.
                if (mHandler != null) {
                    // obtainMessage sets what to MSG_BITMAP_SAVED and obj to the Bitmap.
                    mHandler.obtainMessage(MSG_BITMAP_SAVED, bmp).sendToTarget();
                }
            }

            @Override
            public void onFailure() {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_BITMAP_FAILED);
                }
            }
        });
        // Each call starts its own unpooled thread, so N calls at once mean N concurrent
        // downloads.
        new Thread(task).start();
    }

    /**
     * 随机指定范围内N个的number
     *
     * @param min 指定范围最小值
     * @param max 指定范围最大值
     * @param n   随机数个数
     */
    public static int[] randomDistinctInts(int min, int max, int n) {
        // Returns null when max < min or when n exceeds the size of the range: with min 1 and max
        // 5, n may be at most 5. n 0 gives an empty array, and a negative n throws
        // NegativeArraySizeException.
        if ((n > (max - min + 1)) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Math.random() is in [0,1); multiplied by the range size and truncated, it gives
            // min..max inclusive. With min 1 and max 5 the product is below 5, so num is 1 to 5.
            int num = (int) (Math.random() * (max - min + 1)) + min;
            boolean flag = true;
            // Rejection sampling: a duplicate is discarded and redrawn. As n nears the range size,
            // later slots need more draws, and n equal to the range size returns every value in
            // random order.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }

    /**
     * Unlike getVersionName, any failure yields an empty string rather than null.
     */
    public static String getVersionNameOrEmpty(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns 0 when the package lookup throws.
     */
    public static int getVersionCode(Context context){
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }

    }



    /**
     * 调用QQ客户端和客户聊天
     * */
    public static void openQqChat(Context context) {
        // Opens a fixed chat link through an ACTION_VIEW intent. With no app registered for the
        // mqq scheme, startActivity throws ActivityNotFoundException to the caller.
        String url = "mqq://im/chat?chat_type=wpa&uin=100000001&version=1&src_type=web";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }




}
