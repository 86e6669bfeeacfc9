package app.live.obj.com.widget;

import android.text.TextUtils;
import android.view.View;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;

import com.lzy.okserver.download.DownloadInfo;

/** A long press on a hot item downloads its file (its url is the task's key); a tap still opens it. */
class HotItemDownload implements View.OnLongClickListener {
    final ResourceHotTopListView view;
    final ResourceListDataBean bean;

    HotItemDownload(ResourceHotTopListView view, ResourceListDataBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View item) {
        if (TextUtils.isEmpty(bean.resourceUrl)) return false; // a picture set has no file
        item.setTag(bean.resourceUrl);
        DownloadInfo task = view.downloadManager.getDownloadInfo(bean.resourceUrl);
        // a resource stands for no app, so there is no installed app to open instead
        view.startDownload(task != null ? task : new DownloadInfo(bean.resourceUrl, bean.resourceUrl), null);
        return true;
    }
}
