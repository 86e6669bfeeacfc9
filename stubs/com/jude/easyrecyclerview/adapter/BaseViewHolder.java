// Stand-in for the EasyRecyclerView library (com.jude:easyrecyclerview), written from this
// project's callers: a RecyclerView holder that inflates its row and binds one data item.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /** Inflates res into parent without attaching it. */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Wraps a ready view (used for header rows). */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** findViewById on the row. */
    @SuppressWarnings("unchecked")
    protected <V extends View> V $(int id) {
        return (V) itemView.findViewById(id);
    }

    /** Binds one data item; does nothing by default. */
    public void setData(M data, int position) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
