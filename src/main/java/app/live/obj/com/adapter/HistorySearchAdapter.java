/*
 * Shows saved search entries as a recycler list whose rows each carry the entry's name and a
 * delete control. A tap on the name hands the bean to the CableActivity given to the constructor.
 * A tap on delete drops the row from the adapter, removes the stored entry by name through the
 * static CableActivity.deleteHistory, then asks that same activity to redraw its history.
 */
package app.live.obj.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.main.CableActivity;
import app.live.obj.com.media.ScreenUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * Description:搜索历史的列表
 */
public class HistorySearchAdapter  extends RecyclerArrayAdapter<ResourceListDataBean> {

	int screenWidth = 0;
	private CableActivity activity;

	public HistorySearchAdapter(CableActivity context){
		super(context);
		this.activity=context;
		this.screenWidth = ScreenUtils.getScreenWidth(context);
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new CableViewHolder(parent);
	}

	class CableViewHolder extends BaseViewHolder<ResourceListDataBean>{

		TextView cableName;
		RelativeLayout itemLayout;
		View deleteView;
		public CableViewHolder(ViewGroup parent) {
			super(parent,R.layout.history_search_item);
			cableName=$(R.id.cableName);
			deleteView=$(R.id.delView);
			itemLayout=$(R.id.itemLayout);
		}

		/**
		 * Listeners are set again on every bind and capture this bean, so a reused row acts on the
		 * entry it now shows.
		 */
		@Override
		public void setData(final ResourceListDataBean bean, final int position) {
			cableName.setText(bean.name);
			cableName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.onItemClik(bean);
				}
			});
			// The row is removed from the adapter before deleteHistory, so it leaves the list
			// even if deleteHistory throws.
			deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					remove(bean);
					deleteHistory(bean.name);
				}
			});
		}
	}

	// 删除搜索记录
	void deleteHistory(String name) {
		CableActivity.deleteHistory(name);
		// Runs after the stored delete so the redrawn history no longer holds the name.
		activity.showHistory();
	}

}
