/* Stand-in for OkServer's download service (OkServer is not served): hands out the one manager. */
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;

public class DownloadService {
    private static DownloadManager manager;

    /** The application's manager (a new application, as in each test, gets its own). */
    public static synchronized DownloadManager getDownloadManager() {
        if (manager == null || manager.context != OkGo.getContext()) manager = new DownloadManager();
        return manager;
    }
}
