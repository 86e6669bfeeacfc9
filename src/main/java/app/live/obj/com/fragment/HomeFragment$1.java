package app.live.obj.com.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Holds no view of its own, only the fragment, which stays reachable while this item is retained.
 */
class HomeFragment$1 implements RecyclerArrayAdapter.ItemView {
    final HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4494, 4495});
    }

    HomeFragment$1(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public native View onCreateView(ViewGroup parent);

    /**
     * May run again whenever the item is rebound, so it must give the same result when repeated.
     */
    @Override
    public native void onBindView(View headerView);
}
