/*
 * Keeps analytics data on disk under the app's files directory in two forms. One is a single
 * "cache" file of events not yet packed, which is checked against the app key stored in
 * `SharedPreferences`. The other is a set of envelope files named "um_" plus a millisecond stamp,
 * owned by `CacheDir`, which holds at most ten of them. Sorting by name gives oldest first, and
 * both scans and uploads rely on that order. Envelopes older than fourteen days or larger than two
 * MiB are dropped by `clearExpired`. The static context and package name are overwritten by every
 * constructed instance, whether built through `getInstance` or directly.
 */
package com.b.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;

import analytics.core.Logger;

import java.io.File;
import java.io.FilenameFilter;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public final class CacheManager {
    private static Context appContext;
    /**
     * 1209600000 ms is 14 days; `isExpired` compares a file's last-modified age with it.
     */
    private static long maxAgeMillis = 1209600000;
    private static CacheManager instance = null;
    /**
     * 2097152 bytes is 2 MiB, the limit for both the pending cache file and each envelope.
     */
    private static long maxSizeBytes = 2097152;
    private static String packageName;
    private CacheDir cacheDir;

    static {
        // registers this class's native methods
        fixHelper.fixfunc(new int[]{2978, 2979, 2980, 2981, 2982, 2983, 2984, 2985, 2986, 2987, 2988});
    }

    public static class CacheDir {
        /**
         * `save` deletes enough old files that at most ten remain once the new one is written.
         */
        private final int maxFiles = 10;
        private FilenameFilter filter = new FilenameFilter() {
            static {
                // registers this class's native methods
                fixHelper.fixfunc(new int[]{1938, 1});
            }

            @Override
            public boolean accept(File dir, String filename) {
                // Only "um_" followed by digits matches, so the "cache" file in the same directory
                // is never treated as an envelope.
                return filename.matches("um_\\d+");
            }
        };
        private File dir;

        static {
            // registers this class's native methods
            fixHelper.fixfunc(new int[]{2443, 2444, 2445});
        }

        public CacheDir(Context context, String path) {
            this.dir = new File(context.getFilesDir(), path);
            if (!this.dir.exists() || !this.dir.isDirectory()) {
                // If `mkdir` fails, `list` and `listFiles` later return null, which every caller
                // here treats as no files.
                this.dir.mkdir();
            }
        }

        public CacheDir(Context context) {
            this(context, ".um");
        }

        // visits the kept files, oldest first; one the visitor wants gone is deleted
        public void scan(FileVisitor fileVisitor) {
            File[] files = dir.listFiles(filter);
            if (files == null) {
                return;
            }
            // Sorting `File`s compares pathnames, so the order is chronological while all stamps
            // have the same digit count, as current millisecond times do.
            Arrays.sort(files);
            for (File file : files) {
                // A file the visitor wants gone but that cannot be deleted gets neither `onVisit`
                // nor `onDelete`.
                if (!fileVisitor.shouldDelete(file)) {
                    fileVisitor.onVisit(file);
                } else if (file.delete()) {
                    fileVisitor.onDelete(file);
                }
            }
        }

        // keeps data as a new file named by its time, after the newest; when full, the oldest files are dropped
        public void save(byte[] data) {
            String[] names = dir.list(filter);
            long time = System.currentTimeMillis();
            if (names != null && names.length > 0) {
                Arrays.sort(names);
                // `substring(3)` strips "um_". If the newest is um_1000 and the clock reads 900,
                // the new file is um_1001, so names stay unique and increasing even if two saves
                // share a millisecond or the clock goes back.
                time = Math.max(time, Long.parseLong(names[names.length - 1].substring(3)) + 1);
                // With 12 kept files, i runs 0..2 and deletes three, leaving nine; the new file
                // makes ten. With 9, the loop does not run.
                for (int i = 0; i <= names.length - maxFiles; i++) {
                    new File(dir, names[i]).delete();
                }
            }
            write(new File(dir, "um_" + time), data);
        }

        public boolean isFull() {
            String[] names = dir.list(filter);
            return names != null && names.length >= maxFiles;
        }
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

    private SharedPreferences getPreferences() {
        return appContext.getSharedPreferences(readPackageKey(), Context.MODE_PRIVATE);
    }

    // the app key the event cache was written under
    private String readAppKey() {
        return getPreferences().getString("appkey", "");
    }

    // the name this package's analytics settings are kept under
    private String readPackageKey() {
        return "analytics_" + packageName;
    }

    // keeps one envelope of events until it is sent
    public void writeFile(byte[] data) {
        cacheDir.save(data);
    }

    // the names of the kept envelopes, oldest first
    public String[] listFiles() {
        // The same directory and filter that `CacheDir` uses, so these names match what `scan`
        // visits.
        String[] names = cacheDir.dir.list(cacheDir.filter);
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }

    // an id made once and kept, for a device that gives none
    public String getCachedDeviceId() {
        SharedPreferences preferences = getPreferences();
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // `apply` writes in the background; later reads in this process already see the new
            // id.
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }

    // replaces the events not yet packed into an envelope; null or empty clears them
    public void writeCache(byte[] data) {
        if (data == null || data.length == 0) {
            // Only the file is removed; the stored app key stays as it was.
            cacheFile().delete();
            return;
        }
        write(cacheFile(), data);
        // The key is stored with every write, so `readCache` later accepts the file only while
        // `SdkConfig.appKey` is still the key it was written under.
        getPreferences().edit().putString("appkey", SdkConfig.appKey).apply();
    }

    // the events not yet packed; a cache past maxSizeBytes or written under another app key is dropped
    public byte[] readCache() {
        File file = cacheFile();
        // A missing file has length 0 and so is never oversized. A key mismatch deletes the file
        // too, so events kept under another key are lost rather than sent under the new one.
        if (isOversized(file) || !SdkConfig.appKey.equals(readAppKey())) {
            file.delete();
            return null;
        }
        // `read` also gives null on an I/O error, so callers cannot tell an unreadable cache from
        // an absent one.
        return file.exists() ? read(file) : null;
    }

    // drops the envelopes past maxAgeMillis or maxSizeBytes
    public void clearExpired() {
        cacheDir.scan(new FileVisitor() {
            @Override
            public void onDelete(File file) {
                Logger.log("dropped from the analytics cache: " + file.getName());
            }

            @Override
            public boolean shouldDelete(File file) {
                return isExpired(file);
            }

            @Override
            public void onVisit(File file) {
            }
        });
    }

    /**
     * Lets `startUpload` skip the deleting scan when no envelope has expired.
     */
    public boolean needsCleanup() {
        for (String name : listFiles()) {
            if (isExpired(new File(cacheDir.dir, name))) {
                return true;
            }
        }
        return false;
    }

    public CacheDir getCacheDir() {
        return cacheDir;
    }

    private File cacheFile() {
        return new File(cacheDir.dir, "cache");
    }

    private static boolean isExpired(File file) {
        // A file last modified 15 days ago is 1296000000 ms old, which is more than 1209600000, so
        // it counts as expired.
        return isOversized(file) || System.currentTimeMillis() - file.lastModified() > maxAgeMillis;
    }

    static byte[] read(File file) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The length is cast to `int`. If the file shrinks while it is read, `readFully`
            // throws an `EOFException`, which gives null.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    static void write(File file, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // A failed write is only logged, and the callers (`save`, `writeCache`) carry on as if
            // it succeeded.
            Logger.log("analytics cache not written: " + e);
        }
    }
}
