/*
 * Wraps a RecyclerView in a FrameLayout to show resources as cover-and-name items, either in a
 * vertical grid or in one horizontal row. The constructor fixes the layout manager and item width
 * for the view's lifetime, and subclasses only choose spanCount, horizontal and portrait. setData
 * replaces the adapter's items, ItemHolder binds each bean, and a tap opens CableActivity with the
 * tapped bean.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.main.CableActivity;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.List;

/**
 * 资源列表：用 RecyclerView 显示给定的资源（封面 + 名称），
 * 竖排网格（spanCount 列）或横向一行（每项占屏宽的 1/3）；点一项打开它的详情
 */
public class ResourceListView extends FrameLayout {

    final RecyclerView recyclerView;
    final RecyclerArrayAdapter<ResourceListDataBean> adapter;
    /** Portrait (5:7) or landscape (150:90) pictures; read when rows are made. */
    private boolean portrait;

    ResourceListView(Context context, AttributeSet attrs, int spanCount, final boolean horizontal, boolean portrait) {
        super(context, attrs);
        this.portrait = portrait;
        recyclerView = new RecyclerView(context);
        // With nested scrolling off, an enclosing scrolling parent carries the scrolling, so the
        // list can sit inside a longer page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(horizontal
                ? new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(context, spanCount));
        // In a horizontal row each item is a third of the screen width, so a 1080 px screen gives
        // 360 px items and three show at once. Grids never read this value, so 0 is only a
        // placeholder.
        final int itemWidth = horizontal ? ScreenUtils.getScreenWidth(context) / 3 : 0;
        adapter = new RecyclerArrayAdapter<ResourceListDataBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder holder = new ItemHolder(parent,
                        ResourceListView.this.portrait ? R.layout.resource_portrait_item : R.layout.resource_landscape_item);
                if (horizontal) {
                    // The width is set on the holder's layout params before the item is attached,
                    // so the RecyclerView measures it at that width.
                    holder.itemView.getLayoutParams().width = itemWidth;
                }
                return holder;
            }
        };
        // The cast requires this view to live in an Activity context. position is the tapped
        // item's adapter position.
        adapter.setOnItemClickListener(position -> CableActivity.show((Activity) getContext(), adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        // WRAP_CONTENT height lets the list grow to fit its items instead of filling the parent.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Portrait or landscape pictures for the rows made from now on. */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    /**
     * 显示这些资源（替换原有的）
     */
    public void setData(List<ResourceListDataBean> data) {
        // Clearing first makes setData a replacement rather than an append.
        adapter.clear();
        adapter.addAll(data);
    }

    /**
     * Looks up the picture and title views once per holder. Both item layouts must contain the
     * resource_image and resource_title ids.
     */
    static class ItemHolder extends BaseViewHolder<ResourceListDataBean> {
        ImageView image;
        TextView title;

        ItemHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            image = $(R.id.resource_image);
            title = $(R.id.resource_title);
        }

        @Override
        public void setData(ResourceListDataBean bean, int position) {
            title.setText(bean.name);
            // An empty cover starts no load.
            if (!TextUtils.isEmpty(bean.imgCover)) {
                MediaDownloader.loadImage(image, bean.imgCover);
            }
        }
    }
}
