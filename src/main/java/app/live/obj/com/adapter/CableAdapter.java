/*
 * Binds each SearchDataBean to a row of the history_search_item layout, showing its name and
 * hiding the delete control, so hot search words cannot be removed from the list.
 */
package app.live.obj.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.live.obj.com.bean.search.SearchDataBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * 热门搜索：每行一个搜索词，行同搜索记录的（不带删除）；点一行由列表的点击监听（CableActivity）去搜
 */
public class CableAdapter extends RecyclerArrayAdapter<SearchDataBean> {

    public CableAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<SearchDataBean>(parent, R.layout.history_search_item) {
            @Override
            public void setData(SearchDataBean bean, int position) {
                ((TextView) $(R.id.cableName)).setText(bean.name);
                // The layout is shared with search history rows; here delView is set GONE on every
                // bind, so no row of this list ever shows a delete control.
                $(R.id.delView).setVisibility(View.GONE);
            }
        };
    }
}
