/*
 * Lists the resources of one topic in a recycler, each row with a cover, name, description and a
 * download progress bar; a tap opens CableActivity for that resource. Rows are tied to downloads
 * through bars, which maps a row's imgCover (called downloadcode here) to the bar of the holder
 * currently bound to it. setData calls showDownload, which rebinds the holder's bar to the new key
 * and looks up a download by resourceUrl in the shared manager. While that download still runs,
 * showDownload attaches a RowProgress keyed by the cover. The first paint and every callback go
 * through updateProgress, which finds the bar by key, so updates reach whichever row now shows
 * that cover, or none.
 */
package app.live.obj.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.image.ImageView_5_7;
import app.live.obj.com.main.CableActivity;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadService;
import com.lzy.okserver.listener.DownloadListener;
import com.zhxs.dmepay.R;

/**
 *专题详情的adapter
 *
 */
public class SpecialDetailsAdapter extends RecyclerArrayAdapter<ResourceListDataBean> {
	int screenWidth = 0;
	private Context context;
	/**
	 * Shared manager, queried by each row's resourceUrl.
	 */
	com.lzy.okserver.download.DownloadManager downloadManager;
	public SpecialDetailsAdapter(Context context){
		super(context);
		this.context=context;
		this.screenWidth = ScreenUtils.getScreenWidth(context);
		downloadManager= com.lzy.okserver.download.DownloadService.getDownloadManager();
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new SpecialDetailsViewHolder(parent);
	}

	class SpecialDetailsViewHolder extends BaseViewHolder<ResourceListDataBean>{

		LinearLayout layout;
		ImageView_5_7 image;
		TextView title;
		TextView details;
		ProgressBar progress;
		public SpecialDetailsViewHolder(ViewGroup parent) {
			super(parent,R.layout.special_details_item);
			layout=$(R.id.specialLayout);
			image=$(R.id.special_img);
			title=$(R.id.special_title);
			details=$(R.id.special_details);
			progress=$(R.id.download_progress);
		}

		@Override
		public void setData(final ResourceListDataBean bean, final int position) {
			String imagePath = bean.imgCover;
			// downloadcode serves as the image path. When it is empty no load starts and a reused
			// holder shows the placeholder instead of the old image.
			if(!TextUtils.isEmpty(imagePath)){
				MediaDownloader.loadImage(image,imagePath);
			} else {
				image.setImageResource(R.drawable.default_7_9);
			}
            title.setText(bean.name);
			details.setText(bean.resourceDesc);
			showDownload(bean);
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The cast requires the constructor's context to be an Activity.
					CableActivity.show((Activity) context,bean);//启动cable页面
				}
			});
		}

		/** The bar shows the download of the row's file, if it has one, and follows it while it runs. */
		private void showDownload(ResourceListDataBean bean) {
			// A recycled bar may still sit under its previous row's cover. Removing that entry
			// keeps each bar under at most one key, so the old download stops moving it.
			bars.values().remove(progress);
			// A later row with the same cover takes the key, and updates then reach only its bar.
			bars.put(bean.imgCover, progress);
			progress.setVisibility(View.GONE);
			DownloadInfo task = bean.resourceUrl == null ? null : downloadManager.getDownloadInfo(bean.resourceUrl);
			if (task == null) return;
			updateProgress(task, bean.imgCover);
			// Finished and failed downloads are painted once and get no listener.
			if (task.getState() != DownloadInfo.FINISH && task.getState() != DownloadInfo.ERROR) {
				task.setListener(new RowProgress(bean.imgCover));
			}
		}
	}

	/** The bar of the row now showing each cover (downloadcode). */
	private final Map<String, ProgressBar> bars = new HashMap<>();

	/** Tells the row with this cover how its download goes. */
	class RowProgress extends DownloadListener {
		final String downloadcode;

		RowProgress(String downloadcode) {
			this.downloadcode = downloadcode;
		}

		@Override
		public void onProgress(DownloadInfo info) {
			updateProgress(info, downloadcode);
		}

		@Override
		public void onFinish(DownloadInfo info) {
			updateProgress(info, downloadcode);
		}

		@Override
		public void onError(DownloadInfo info, String errorMsg, Exception e) {
			updateProgress(info, downloadcode);
		}
	}

	// 更新下载进度：封面为 downloadcode 的那一行显示它（若有此行）；失败的下载藏起进度条
	void updateProgress(com.lzy.okserver.download.DownloadInfo task, String downloadcode) {
		ProgressBar bar = bars.get(downloadcode);
		// No row shows this cover now, so the update is dropped.
		if (bar == null) return;
		bar.setVisibility(task.getState() == DownloadInfo.ERROR ? View.GONE : View.VISIBLE);
		// The cast truncates: a progress of 0.425 gives 42.
		bar.setProgress((int) (task.getProgress() * 100));
	}
}
