/*
 * Fills the home screen's recycler with recommendation groups, each drawn from one layout holding
 * a title, a cover and two horizontal lists, of which setData shows one. Each holder sizes its
 * cover and lists from the screen width read in the constructor. getViewType turns the group's
 * groupType text into an int, but OnCreateViewHolder ignores it and builds the same holder for
 * every type.
 */
package app.live.obj.com.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;
import app.live.obj.com.widget.HorizontalListView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * 首页的adapter
 *
 */
public class HomeAdapter extends RecyclerArrayAdapter<RecommendTypeBean> {

	private Activity activity;
	int screenWidth = 0;
	public HomeAdapter(Activity context){
		super(context);
		this.activity = context;
		this.screenWidth = ScreenUtils.getScreenWidth(context);
	}


	@Override
	public int getViewType(int position) {
		// For example "3" gives 3; null or non-numeric text makes parseInt throw
		// NumberFormatException.
		return Integer.parseInt(getItem(position).groupType);
	}


	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new HomeViewHolder(parent);
	}

	class HomeViewHolder extends BaseViewHolder<RecommendTypeBean>{
		TextView normalText;
		ImageView logoImage;
		HorizontalListView normalPortraitList,normalLandscapeList;

		public HomeViewHolder(ViewGroup parent) {
			super(parent,R.layout.home_item_normal);
			normalText=$(R.id.normal);
			normalPortraitList=$(R.id.normalPortrait);
			normalLandscapeList=$(R.id.normalLandscape);
			logoImage=$(R.id.logo);

			// The cover spans the screen at 2:1, so a 1080-pixel screen gives 1080 by 540.
			android.view.ViewGroup.LayoutParams logoParam=logoImage.getLayoutParams();
			logoParam.width=screenWidth;
			logoParam.height=screenWidth/2;
			logoImage.setLayoutParams(logoParam);

			android.view.ViewGroup.LayoutParams normalPortraitParam=normalPortraitList.getLayoutParams();
			normalPortraitParam.width=screenWidth;
			// Integer arithmetic: 1080/7 is 154, times 3 is 462, plus 100 gives 562.
			normalPortraitParam.height=screenWidth/7*3+100;
			normalPortraitList.setLayoutParams(normalPortraitParam);

			android.view.ViewGroup.LayoutParams normalLandscapeParam=normalLandscapeList.getLayoutParams();
			normalLandscapeParam.width=screenWidth;
			// A 1080-pixel screen gives a 216-pixel-high landscape strip.
			normalLandscapeParam.height=screenWidth/5;
			normalLandscapeList.setLayoutParams(normalLandscapeParam);
			normalLandscapeList.setPortrait(false);
		}

		@Override
		public void setData(RecommendTypeBean bean, int position) {
			normalText.setText(bean.name);
			String logoStringPath =bean.imgCover;
			// With no cover no load starts, and the view keeps whatever it last showed.
			if(!TextUtils.isEmpty(logoStringPath)){
				MediaDownloader.loadImage(logoImage,logoStringPath);
			}
			// The group's resources go sideways: portrait posters, or landscape pictures for type 1.
			boolean landscape = bean.type == 1;
			normalPortraitList.setVisibility(landscape ? View.GONE : View.VISIBLE);
			normalLandscapeList.setVisibility(landscape ? View.VISIBLE : View.GONE);
			(landscape ? normalLandscapeList : normalPortraitList).setData(bean.resourceList);
		}
	}
}
