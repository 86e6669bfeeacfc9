/* Stand-in for OkServer's record of one download (OkServer is not served). */
package com.lzy.okserver.download;

import com.lzy.okserver.download.a.d_2;
import com.lzy.okserver.listener.DownloadListener;

public class DownloadInfo {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int DOWNLOADING = 2;
    public static final int FINISH = 4;
    public static final int ERROR = 5;

    private String taskKey;
    private String url;
    private String targetPath;
    private String fileName;
    // written by the download's thread, read on the main thread
    private volatile float progress;
    private volatile long totalLength;
    private volatile long downloadLength;
    private volatile int state = NONE;
    private d_2 request;
    private DownloadListener listener;

    public DownloadInfo(String taskKey, String url) {
        this.taskKey = taskKey;
        this.url = url;
    }

    public String getTaskKey() { return taskKey; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTargetPath() { return targetPath; }
    public void setTargetPath(String targetPath) { this.targetPath = targetPath; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    /** Done share, 0 to 1. */
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }
    public long getTotalLength() { return totalLength; }
    public void setTotalLength(long totalLength) { this.totalLength = totalLength; }
    public long getDownloadLength() { return downloadLength; }
    public void setDownloadLength(long downloadLength) { this.downloadLength = downloadLength; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public d_2 getRequest() { return request; }
    public void setRequest(d_2 request) { this.request = request; }
    public DownloadListener getListener() { return listener; }
    public void setListener(DownloadListener listener) { this.listener = listener; }
}
