/*
 * Stand-in for OkServer's download manager (OkServer is not served), written from this project's
 * callers; it keeps its tasks in the project's store, com.lzy.okserver.download.a.
 */
package com.lzy.okserver.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okserver.download.a.DownloadInfoDao;
import com.lzy.okserver.download.a.d_2;
import com.lzy.okserver.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;

public class DownloadManager {
    final Context context = OkGo.getContext();
    private final DownloadInfoDao store = new DownloadInfoDao();
    private final Map<String, DownloadInfo> tasks = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Reads the records the store kept back; one cut off by the end of its run counts as failed, so it can start again. */
    public DownloadManager() {
        for (DownloadInfo info : store.getAll()) {
            if (info.getState() == DownloadInfo.WAITING || info.getState() == DownloadInfo.DOWNLOADING) info.setState(DownloadInfo.ERROR);
            tasks.put(info.getTaskKey(), info);
        }
    }

    public synchronized DownloadInfo getDownloadInfo(String taskKey) {
        return tasks.get(taskKey);
    }

    /** Where the files go: the app's download folder. */
    public File getTargetFolder() {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return folder != null ? folder : new File(context.getFilesDir(), "download");
    }

    /**
     * Downloads the request's answer into the target folder, telling listener (on the main thread)
     * its progress and end. A task already under way only gets the new listener.
     */
    public synchronized void addTask(String taskKey, final BaseRequest request, DownloadListener listener) {
        DownloadInfo info = tasks.get(taskKey);
        if (info == null) tasks.put(taskKey, info = new DownloadInfo(taskKey, request.getUrl()));
        info.setListener(listener);
        if (info.getState() == DownloadInfo.WAITING || info.getState() == DownloadInfo.DOWNLOADING) return;
        d_2 saved = new d_2();
        saved.url = request.getUrl();
        saved.method = d_2.getMethod(request);
        saved.params = request.getParams();
        saved.headers = request.getHeaders();
        info.setRequest(saved);
        info.setUrl(saved.url);
        info.setFileName(Uri.parse(saved.url).getLastPathSegment());
        info.setTargetPath(new File(getTargetFolder(), info.getFileName()).getPath());
        info.setState(DownloadInfo.WAITING);
        info.setProgress(0);
        info.setDownloadLength(0);
        store.replace(info);
        final DownloadInfo task = info;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(task, request);
            }
        });
    }

    private void download(DownloadInfo info, BaseRequest request) {
        try (Response response = request.getCall().execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            File file = new File(info.getTargetPath());
            file.getParentFile().mkdirs();
            info.setTotalLength(response.body().contentLength());
            info.setState(DownloadInfo.DOWNLOADING);
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    info.setDownloadLength(info.getDownloadLength() + n);
                    if (info.getTotalLength() > 0) info.setProgress((float) info.getDownloadLength() / info.getTotalLength());
                    store.update(info);
                    tell(info, null);
                }
            }
            info.setTotalLength(info.getDownloadLength());
            info.setProgress(1);
            info.setState(DownloadInfo.FINISH);
            store.update(info);
            tell(info, null);
        } catch (IOException | RuntimeException e) {
            info.setState(DownloadInfo.ERROR);
            store.update(info);
            tell(info, e);
        }
    }

    private void tell(final DownloadInfo info, final Exception error) {
        final int state = info.getState();
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                DownloadListener listener = info.getListener();
                if (listener == null) return;
                if (error != null) listener.onError(info, error.getMessage(), error);
                else if (state == DownloadInfo.FINISH) listener.onFinish(info);
                else listener.onProgress(info);
            }
        });
    }
}
