/*
 * Backs an AdapterView grid of resources held in the list given at construction, each cell showing
 * a name and, when there is one, a cover loaded through MediaDownloader. getView reuses a recycled
 * cell when its tag holds a GridItemHolder. Otherwise it inflates resource_grid_item and tags it
 * with a new holder, so view lookups happen once per cell. A null list counts as empty, and item
 * ids are positions.
 */
package app.live.obj.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;

import com.zhxs.dmepay.R;

import java.util.List;

/**
 *资源列表adapter
 *
 */
public class ResourceGridAdapter extends BaseAdapter {

	private int selectedPosition = -1;
	private Context context;
	private LayoutInflater inflater;
	private List<ResourceListDataBean> data = null;
	int screenWidth=0;
	public ResourceGridAdapter(Context context, List<ResourceListDataBean> data) {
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
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
	  GridItemHolder holder = null;
	  // A recycled view without a holder tag is not reused; a new cell is inflated instead.
	  if(convertView != null) {
        holder = (GridItemHolder)convertView.getTag();
      }
      if(holder == null) {
         holder = new GridItemHolder();
         // With a null parent, the layout root's XML layout parameters are not applied.
         convertView = inflater.inflate(R.layout.resource_grid_item, null);
         holder.image = (ImageView)convertView.findViewById(R.id.resource_image);
         holder.title = (TextView)convertView.findViewById(R.id.resource_title);
        convertView.setTag(holder);
      } else {
        holder = (GridItemHolder)convertView.getTag();
      }
      ResourceListDataBean bean = data.get(position);
	  // A null entry leaves the recycled cell's old title and image in place.
	  if(bean != null) {
		  holder.title.setText(bean.name);
          String imagePath = bean.imgCover;
          if(!TextUtils.isEmpty(imagePath)){
            MediaDownloader.loadImage(holder.image,imagePath);
			}
      }
	  view = convertView;
      return view;
	}

	private static class GridItemHolder {
		private ImageView image;
		private TextView title;
	 }

}
