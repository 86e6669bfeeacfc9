/*
 * Wraps a group's RecommendedTitleViewUi as a header row of the home list. HomeFragment adds it
 * just before the list of each group whose groupType is not "4". onCreateView returns the view as
 * it was filled.
 */
package app.live.obj.com.fragment;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.live.obj.com.widget.RecommendedTitleViewUi;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class HomeFragment$6 implements RecyclerArrayAdapter.ItemView {
    final HomeFragment fragment;
    final RecommendedTitleViewUi ui;

    static {
        fixHelper.fixfunc(new int[]{4546, 4547});
    }

    HomeFragment$6(HomeFragment homeFragment, RecommendedTitleViewUi recommendedtitleviewui) {
        this.fragment = homeFragment;
        this.ui = recommendedtitleviewui;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Every call puts the same title view back at the full list width, with its height
        // wrapping the title.
        ui.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return ui;
    }

    @Override
    public void onBindView(View headerView) {
        // The view got its data when the row was made.
    }

}
