/*
 * Lists topics in a recycler, one card per SpecialDataBean showing cover, name and description.
 * Each holder sizes its cover once from the screen width read at construction. Each bind sets a
 * new click listener capturing the bound bean, so a reused card opens the topic it now shows via
 * SpecialActivity.start with the constructor's context.
 */
package app.live.obj.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.obj.com.bean.special.SpecialDataBean;
import app.live.obj.com.image.ImageView_160_355;
import app.live.obj.com.main.SpecialActivity;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * 专题的adapter
 *
 */
public class SpecialAdapter extends RecyclerArrayAdapter<SpecialDataBean> {
	int screenWidth = 0;
	private Context context;
	public SpecialAdapter(Context context){
		super(context);
		this.context=context;
		this.screenWidth = ScreenUtils.getScreenWidth(context);
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new SpecialViewHolder(parent);
	}

	class SpecialViewHolder extends BaseViewHolder<SpecialDataBean>{

		RelativeLayout layout;
		ImageView_160_355 image;
		TextView title;
		TextView details;
		public SpecialViewHolder(ViewGroup parent) {
			super(parent,R.layout.special_fragment_item);
			layout=$(R.id.specialLayout);
			image=$(R.id.special_img);
			title=$(R.id.special_title);
			details=$(R.id.special_details);

			android.view.ViewGroup.LayoutParams imageParam=image.getLayoutParams();
			// Leaves 30 pixels of margin and keeps 2:1: a 1080-pixel screen gives 1050 by 525.
			imageParam.width=screenWidth-30;
			imageParam.height=imageParam.width/2;
			image.setLayoutParams(imageParam);
		}

		@Override
		public void setData(final SpecialDataBean bean, final int position) {
			String imagePath = bean.imgCover;
			// No cover means no load, so the image keeps what it showed before.
			if(!TextUtils.isEmpty(imagePath)){
				MediaDownloader.loadImage(image,imagePath);
			}
            title.setText(bean.name);
			details.setText(bean.groupDesc);
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only the id and name reach the new screen.
					SpecialActivity.start(context,bean.id,bean.name);
				}
			});
		}
	}
}
