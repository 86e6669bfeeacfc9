package app.live.obj.com.fragment;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.live.obj.com.widget.CategoryListView;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Wraps a CategoryListView that already holds its data as one header row of the classification
 * list. onCreateView returns that same instance, so there is no inflating and no binding.
 */
class ClassifyFragment$3 implements RecyclerArrayAdapter.ItemView {
    final ClassifyFragment fragment;
    final CategoryListView view;

    static {
        fixHelper.fixfunc(new int[]{4950, 4951});
    }

    ClassifyFragment$3(ClassifyFragment classifyFragment, CategoryListView listView) {
        this.fragment = classifyFragment;
        this.view = listView;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The list gets RecyclerView params for this view: the row spans the full width and is as
        // tall as the categories need.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindView(View headerView) {
        // The view got its data when the row was made.
    }
}
