// Stand-in for the EasyRecyclerView library (com.jude:easyrecyclerview), written from this
// project's callers: a RecyclerView adapter over a list, with header rows before the data
// rows and a click listener on the data rows.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header row: its view is made once per holder and bound on each bind. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Each header has its own view type from HEADER_TYPE up, kept by the header itself: a header
     * added later (after removeAllHeader) gets a new type, so no old header view is reused for it.
     */
    private static final int HEADER_TYPE = Integer.MIN_VALUE;
    private final Map<ItemView, Integer> headerTypes = new IdentityHashMap<>();
    private int headerTypeCount;

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    /** Footer rows after the data: "more" asks for the next page once shown, "no more" ends. */
    private static final int MORE_TYPE = Integer.MAX_VALUE;
    private static final int NO_MORE_TYPE = Integer.MAX_VALUE - 1;
    private OnLoadMoreListener moreListener;
    private int moreRes;
    private int noMoreRes;
    private boolean noMore;
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    /** Creates the holder of a data row. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** View type of data item position. */
    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getCount() {
        return data.size();
    }

    public List<T> getAllData() {
        return new ArrayList<>(data);
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /** With load more on, an empty or null batch means there is no more. */
    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            data.addAll(items);
        }
        noMore = items == null || items.isEmpty();
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** Shows res after the data rows and calls listener when it comes into view. */
    public void setMore(int res, OnLoadMoreListener listener) {
        moreRes = res;
        moreListener = listener;
        notifyDataSetChanged();
    }

    /** Shows res after the data rows once there is no more. */
    public void setNoMore(int res) {
        noMoreRes = res;
        notifyDataSetChanged();
    }

    /** Ends loading more: the "no more" row shows. */
    public void stopMore() {
        noMore = true;
        loadingMore = false;
        notifyDataSetChanged();
    }

    private int footerType() {
        if (moreListener == null || data.isEmpty()) return 0;
        if (!noMore) return MORE_TYPE;
        return noMoreRes != 0 ? NO_MORE_TYPE : 0;
    }

    public void remove(T item) {
        if (data.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        data.clear();
        noMore = false;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        headerTypes.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            ItemView header = headers.get(position);
            if (!headerTypes.containsKey(header)) headerTypes.put(header, HEADER_TYPE + headerTypeCount++);
            return headerTypes.get(header);
        }
        if (position == headers.size() + data.size()) {
            return footerType();
        }
        return getViewType(position - headers.size());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (ItemView header : headers) {
            Integer type = headerTypes.get(header);
            if (type != null && type == viewType) {
                return new BaseViewHolder(header.onCreateView(parent)) {
                };
            }
        }
        if (viewType == MORE_TYPE || viewType == NO_MORE_TYPE) {
            return new BaseViewHolder(parent, viewType == MORE_TYPE ? moreRes : noMoreRes) {
            };
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        int dataPosition = position - headers.size();
        if (dataPosition == data.size()) {
            if (holder.getItemViewType() == MORE_TYPE && !loadingMore) {
                loadingMore = true;
                // After this layout pass: the listener may add rows at once. The main thread's queue,
                // not the row's: a row not attached yet would hold the call until it is.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (moreListener != null) moreListener.onLoadMore();
                    }
                });
            }
            return;
        }
        holder.setData(data.get(dataPosition), dataPosition);
        if (itemClickListener == null) {
            return; // the row keeps its own click, if it has one
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition() - headers.size();
                if (itemClickListener != null && p >= 0 && p < data.size()) {
                    itemClickListener.onItemClick(p);
                }
            }
        });
    }
}
