/*
 * Adapts the given resource list for a list or grid view, showing each entry's name and cover in
 * resource_grid_item. Its cells keep their views in a ListItemHolder set as the view tag, so a
 * recycled cell skips inflation and lookups. The image is cast to ImageView_150_90, which holds
 * only if that layout's resource_image is that class; otherwise the first inflation throws
 * ClassCastException. Null data counts as empty.
 */
package app.live.obj.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.image.ImageView_150_90;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;

import com.zhxs.dmepay.R;

import java.util.List;

public class ResourceListAdapter extends BaseAdapter {

	private int selectedPosition = -1;
	private Context context;
	private LayoutInflater inflater;
	private List<ResourceListDataBean> data = null;
	int screenWidth=0;
	public ResourceListAdapter(Context context, List<ResourceListDataBean> data) {
		this.context = context;
		this.data = data;
		this.screenWidth=ScreenUtils.getScreenWidth(context);
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		// Null data gives null; a position past the list's end throws from the list.
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
	  ListItemHolder holder = null;
	  if(convertView!=null){
        holder = (ListItemHolder)convertView.getTag();
      }
      // Covers both a fresh cell and a recycled one lacking a holder tag.
      if(holder == null) {
         holder = new ListItemHolder();
         convertView = inflater.inflate(R.layout.resource_grid_item, null);
         holder.image = (ImageView_150_90)convertView.findViewById(R.id.resource_image);
         holder.title = (TextView)convertView.findViewById(R.id.resource_title);
        convertView.setTag(holder);
      } else {
        holder = (ListItemHolder)convertView.getTag();
      }

      ResourceListDataBean bean = data.get(position);
	  if(bean != null) {
		 holder.title.setText(bean.name);
         String imagePath = bean.imgCover;
         // An empty cover starts no load, leaving the image the cell had before.
         if(!TextUtils.isEmpty(imagePath)){
           MediaDownloader.loadImage(holder.image,imagePath);
         }
      }
	  view = convertView;
      return view;
	}

	private static class ListItemHolder {
		private ImageView_150_90 image;
		private TextView title;
	 }
}
