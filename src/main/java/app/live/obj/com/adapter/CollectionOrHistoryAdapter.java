/*
 * Extends SpecialDetailsAdapter's resource rows with a delete label built in code for each row.
 * Tapping the label hands that row's bean to the owning CollectionOrHistoryActivity's removeItem,
 * which decides what the removal does.
 */
package app.live.obj.com.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.main.CollectionOrHistoryActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhxs.dmepay.R;

/**
 * 收藏或浏览记录的资源列表：行与专题详情的相同（封面、名称、简介，点一行打开详情），另有删除
 */
public class CollectionOrHistoryAdapter extends SpecialDetailsAdapter {

    /**
     * Kept so the delete listener can call back into the screen; the same object also serves as
     * the adapter's Context.
     */
    private final CollectionOrHistoryActivity activity;

    public CollectionOrHistoryAdapter(CollectionOrHistoryActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    class ItemViewHolder extends SpecialDetailsViewHolder {

        final TextView deleteView;

        ItemViewHolder(ViewGroup parent) {
            super(parent);
            // Built in code rather than in the item layout, and appended after the existing
            // children of the parent holder's layout, filling the row's height.
            deleteView = new TextView(parent.getContext());
            deleteView.setId(R.id.delView);
            deleteView.setText(R.string.collect_delete);
            deleteView.setGravity(Gravity.CENTER);
            deleteView.setPadding(24, 0, 24, 0);
            layout.addView(deleteView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void setData(final ResourceListDataBean bean, int position) {
            super.setData(bean, position);
            // The listener is replaced on every bind, so a recycled holder removes the bean it
            // shows now and not one it showed earlier.
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.removeItem(bean);
                }
            });
        }
    }
}
