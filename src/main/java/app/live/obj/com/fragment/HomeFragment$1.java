/*
 * Header row for the home list's banner. It reads fragment.bannerView when the list creates the
 * row, so the banner must already be set, as initBanner does before it adds this header.
 */
package app.live.obj.com.fragment;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class HomeFragment$1 implements RecyclerArrayAdapter.ItemView {
    final HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4494, 4495});
    }

    HomeFragment$1(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Each call sizes the fragment's current banner to the full list width, with a height that
        // follows the banner's content.
        fragment.bannerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return fragment.bannerView;
    }

    @Override
    public void onBindView(View headerView) {
        // The banner got its pages when the row was made.
    }
}
