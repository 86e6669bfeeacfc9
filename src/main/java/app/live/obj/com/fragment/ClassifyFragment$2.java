/*
 * Wraps a GroupListView that already holds its data as one header row of the classification list.
 * onCreateView hands back that same view instead of inflating one, so onBindView has nothing to
 * fill.
 */
package app.live.obj.com.fragment;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.live.obj.com.widget.GroupListView;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class ClassifyFragment$2 implements RecyclerArrayAdapter.ItemView {
    final ClassifyFragment fragment;
    final GroupListView view;

    static {
        fixHelper.fixfunc(new int[]{4962, 4963});
    }

    ClassifyFragment$2(ClassifyFragment classifyFragment, GroupListView listView) {
        this.fragment = classifyFragment;
        this.view = listView;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The list gets RecyclerView params for this view: the width fills the list and the height
        // follows the group content.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindView(View headerView) {
        // The view got its data when the row was made.
    }
}
