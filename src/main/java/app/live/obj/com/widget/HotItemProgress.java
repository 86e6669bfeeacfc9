package app.live.obj.com.widget;

import android.view.View;
import android.widget.ProgressBar;

import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.listener.DownloadListener;
import com.zhxs.dmepay.R;

/** A hot item's download: the bar of the item tagged with the task's key fills as the file comes. */
class HotItemProgress extends DownloadListener {
    final ResourceHotTopListView view;

    HotItemProgress(ResourceHotTopListView view) {
        this.view = view;
    }

    @Override
    public void onProgress(DownloadInfo info) {
        show(info, true);
    }

    @Override
    public void onFinish(DownloadInfo info) {
        show(info, true);
    }

    /** Says the download failed and hides the bar; a new long press tries again. */
    @Override
    public void onError(DownloadInfo info, String errorMsg, Exception e) {
        ToastHelper.showShort(view.getContext().getString(R.string.download_failed));
        show(info, false);
    }

    private void show(DownloadInfo info, boolean shown) {
        View item = view.ll_home_head.findViewWithTag(info.getTaskKey());
        if (item == null) return;
        ProgressBar bar = (ProgressBar) item.findViewById(R.id.download_progress);
        bar.setVisibility(shown ? View.VISIBLE : View.GONE);
        bar.setProgress((int) (info.getProgress() * 100));
    }
}
