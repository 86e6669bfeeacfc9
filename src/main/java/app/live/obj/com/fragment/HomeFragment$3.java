/*
 * Wraps a PortraitListView that already holds its data as one header row of the home list.
 * HomeFragment uses it for groups whose groupType is not "2", "3" or "4". onCreateView returns
 * that same view, so there is nothing to bind.
 */
package app.live.obj.com.fragment;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.live.obj.com.widget.PortraitListView;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class HomeFragment$3 implements RecyclerArrayAdapter.ItemView {
    final HomeFragment fragment;
    final PortraitListView view;

    static {
        fixHelper.fixfunc(new int[]{4426, 4427});
    }

    HomeFragment$3(HomeFragment homeFragment, PortraitListView portraitlistview) {
        this.fragment = homeFragment;
        this.view = portraitlistview;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The row spans the list width and takes the height of its own content.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindView(View headerView) {
        // The view got its data when the row was made.
    }
}
