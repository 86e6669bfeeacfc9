package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.media.ScreenUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.lzy.okserver.download.DownloadService;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Header list view inflated from homehead_view; it keeps the item data and a download manager for
 * downloads started from its items.
 */
public class ResourceHotTopListView extends LinearLayout {

    private Context context;

    com.lzy.okserver.download.DownloadManager downloadManager;
    private Activity activity;
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    private int screenWidth;
    private int pageSize = 3;

    private List<ResourceListDataBean> dataList = new ArrayList<>();

    static {
        // Registers this class's native methods with fixHelper
        fixHelper.fixfunc(new int[]{3494, 3495, 3496});
    }

    /**
     * Only this constructor sets activity, and only after the chained constructors return, so
     * activity is null while they run and stays null for the other two entry points.
     */
    public ResourceHotTopListView(Activity activity) {
        this(activity, null);
        this.activity = activity;
        downloadManager = DownloadService.getDownloadManager();
    }

    public ResourceHotTopListView(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
        downloadManager = DownloadService.getDownloadManager();
    }

    public ResourceHotTopListView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        // Inflate before ButterKnife.bind, since binding looks up ll_home_head among the inflated
        // children.
        LayoutInflater.from(this.context).inflate(R.layout.homehead_view, this);
        ButterKnife.bind(this);
        downloadManager = DownloadService.getDownloadManager();
    }

    /** Lays the items out now, pageSize to a row (the runnable does it). */
    private void initView() {
        new ResourceHotTopListView$1(this).run();
    }

    public void setData(final List<ResourceListDataBean> data) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
        initView();
    }

    /** For ResourceHotTopListView$1, which lays the items out. */
    List<ResourceListDataBean> getDataList() {
        return dataList;
    }

    int getPageSize() {
        return pageSize;
    }

    /** Each item is an equal share of the screen width. */
    int getItemWidth() {
        return screenWidth / pageSize;
    }

    /**
     * Downloads downloadTask's file, its progress shown on the item tagged with the task's key;
     * when modelType names an app that is installed already, that app opens instead. A finished
     * task whose file is still there only shows itself done; one under way goes on.
     */
    void startDownload(com.lzy.okserver.download.DownloadInfo downloadTask, String modelType) {
        if (app.live.obj.com.util.AppUtils.isInstalled(context, modelType)) {
            context.startActivity(app.live.obj.com.util.IntentUtils.getLaunchIntent(context, modelType));
            return;
        }
        HotItemProgress progress = new HotItemProgress(this);
        if (downloadTask.getState() == com.lzy.okserver.download.DownloadInfo.FINISH
                && new java.io.File(downloadTask.getTargetPath()).exists()) {
            progress.onFinish(downloadTask);
            return;
        }
        downloadManager.addTask(downloadTask.getTaskKey(), com.lzy.okgo.OkGo.get(downloadTask.getUrl()), progress);
    }
}
