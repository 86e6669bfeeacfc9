package com.b.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheManager {
    private static Context appContext;
    private static long maxAgeMillis = 1209600000;
    private static CacheManager instance = null;
    private static long maxSizeBytes = 2097152;
    private static String packageName;
    private CacheDir cacheDir;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{2978, 2979, 2980, 2981, 2982, 2983, 2984, 2985, 2986, 2987, 2988});
    }

    public static class CacheDir {
        private final int maxFiles = 10;
        private FilenameFilter filter = new FilenameFilter() {
            static {
                // registers this class's native methods
                fixHelper.fixfunc(new int[]{1938, 1});
            }

            @Override
            public native boolean accept(File dir, String filename);
        };
        private File dir;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{2443, 2444, 2445});
        }

        public CacheDir(Context context, String path) {
            this.dir = new File(context.getFilesDir(), path);
            if (!this.dir.exists() || !this.dir.isDirectory()) {
                this.dir.mkdir();
            }
        }

        public CacheDir(Context context) {
            this(context, ".um");
        }

        public native void scan(FileVisitor fileVisitor);

        public native void save(byte[] data);

        public native boolean isFull();
    }

    public interface FileVisitor {
        void onDelete(File file);

        boolean shouldDelete(File file);

        void onVisit(File file);
    }

    public CacheManager(Context context) {
        this.cacheDir = new CacheDir(context);
        appContext = context.getApplicationContext();
        packageName = context.getPackageName();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    private static boolean isOversized(File file) {
        return file.length() > maxSizeBytes && file.exists();
    }

    private native SharedPreferences getPreferences();

    private native String readAppKey();

    private native String readPackageKey();

    public native void writeFile(byte[] bArr);

    public native String[] listFiles();

    public native String getCachedDeviceId();

    public native void writeCache(byte[] bArr);

    public native byte[] readCache();

    public native void clearExpired();

    public native boolean needsCleanup();

    public native CacheDir getCacheDir();
}
