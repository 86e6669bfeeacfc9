/*
 * Backs a ViewPager banner over a resource list: the constructor inflates one page per resource up
 * front and starts its cover loading, keeping the pages in data order. instantiateItem and
 * destroyItem only add and remove these prebuilt pages. The page itself is the key, which is why
 * isViewFromObject compares by identity.
 */
package app.live.obj.com.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.media.MediaDownloader;

import com.lzy.okserver.download.DownloadService;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化图片轮播
 *
 */
public class NewBannerAdapter extends PagerAdapter {

	private List<ResourceListDataBean> data  = null;
	private List<View> views = new ArrayList<View>();
	private Activity activity = null;
    com.lzy.okserver.download.DownloadManager downloadManager;

	public NewBannerAdapter(Activity activity,List<ResourceListDataBean> data){
		this.data = data;
		this.activity = activity;
		this.downloadManager= DownloadService.getDownloadManager();
		initViews();
	}

	//初始化view视图
	private void initViews(){

		// Null or empty data builds no pages, and getCount then reports 0.
		if(data!=null && data.size()>0){
			for(int i=0;i<data.size();i++){
				View view  = LayoutInflater.from(activity).inflate(
						R.layout.home_viewpager_item, null);
				ImageView imageView = (ImageView)view.findViewById(R.id.viewpager);

				String logoStringPath =data.get(i).imgCover;
				if(!TextUtils.isEmpty(logoStringPath)){
					MediaDownloader.loadImage(imageView,logoStringPath);
				}

				views.add(view);
			}
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// Positions index views, which was filled once from data as it stood at construction.
		return data==null?0:data.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(views.get(position));
		// This page object is what ViewPager later passes back to isViewFromObject and
		// destroyItem.
		return views.get(position);
	}

}
