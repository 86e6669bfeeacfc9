// Stand-in for the EasyRecyclerView library (com.jude:easyrecyclerview), written from this
// project's callers: a RecyclerView inside a SwipeRefreshLayout; pull to refresh is on once
// a refresh listener is set.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Wraps a RecyclerView in a SwipeRefreshLayout that stays disabled until a non-null refresh
 * listener is set. For a RecyclerArrayAdapter, the empty view shows whenever getCount(), which
 * counts data rows only, is zero. Call setEmptyView before setAdapter, or that view stays hidden
 * until the next data change.
 */
public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private View emptyView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        if (adapter instanceof RecyclerArrayAdapter) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    showEmptyIfNoData((RecyclerArrayAdapter) adapter);
                }
            });
            showEmptyIfNoData((RecyclerArrayAdapter) adapter);
        }
    }

    /** Shows the layout res in place of the list while the adapter has no data rows. */
    public void setEmptyView(int res) {
        emptyView = LayoutInflater.from(getContext()).inflate(res, this, false);
        emptyView.setVisibility(GONE);
        addView(emptyView);
    }

    public View getEmptyView() {
        return emptyView;
    }

    private void showEmptyIfNoData(RecyclerArrayAdapter adapter) {
        if (emptyView != null) emptyView.setVisibility(adapter.getCount() == 0 ? VISIBLE : GONE);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setEnabled(listener != null);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }
}
