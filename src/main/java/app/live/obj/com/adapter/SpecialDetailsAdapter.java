package app.live.obj.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.image.ImageView_5_7;
import app.live.obj.com.main.CableActivity;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okserver.download.DownloadService;
import com.zhxs.dmepay.R;

/**
 *专题详情的adapter
 *
 */
public class SpecialDetailsAdapter extends RecyclerArrayAdapter<ResourceListDataBean> {
	int screenWidth = 0;
	private Context context;
	com.lzy.okserver.download.DownloadManager downloadManager;
	public SpecialDetailsAdapter(Context context){
		super(context);
		this.context=context;
		this.screenWidth = ScreenUtils.getScreenWidth(context);
		downloadManager= com.lzy.okserver.download.DownloadService.getDownloadManager();
	}

	@Override
	public BaseViewHolder a(ViewGroup parent, int viewType) {
		return new SpecialDetailsViewHolder(parent);
	}

	class SpecialDetailsViewHolder extends BaseViewHolder<ResourceListDataBean>{

		LinearLayout layout;
		ImageView_5_7 image;
		TextView title;
		TextView details;
		/**
		 * Unlike the topic list, this holder leaves the image at the size given by its layout.
		 */
		public SpecialDetailsViewHolder(ViewGroup parent) {
			super(parent,R.layout.special_details_item);
			layout=(LinearLayout)a(R.id.specialLayout);
			image=(ImageView_5_7)a(R.id.special_img);
			title=(TextView)a(R.id.special_title);
			details=(TextView)a(R.id.special_details);
		}

		@Override
		public void a(final ResourceListDataBean bean, final int position) {
			String imagePath = bean.imgCover;
			// downloadcode serves as the image path. When it is empty no load starts and a reused
			// holder keeps the old image.
			if(!TextUtils.isEmpty(imagePath)){
				MediaDownloader.loadImage(image,imagePath);
			}
            title.setText(bean.name);
			details.setText(bean.resourceDesc);
			// The listener is set on each bind to capture the bean now shown.
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The constructor's context must be an Activity. Any other Context throws
					// ClassCastException here, on click.
					CableActivity.show((Activity) context,bean);//启动cable页面
				}
			});
		}
	}

	// 更新下载进度，实现位于本地代码
	native void updateProgress(com.lzy.okserver.download.DownloadInfo task, String downloadcode);
}
