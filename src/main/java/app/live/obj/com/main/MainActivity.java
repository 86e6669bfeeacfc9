/*
 * Switches between three tab fragments with one transaction per switch. The chosen tab's fragment
 * is found by the tag "tab" plus its index: it is added on first use and shown after that, while
 * every other existing fragment is hidden. Fragments are hidden rather than removed, so each keeps
 * its state across switches.
 */
package app.live.obj.com.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.fragment.ClassifyFragment;
import app.live.obj.com.fragment.HomeFragment;
import app.live.obj.com.fragment.MineFragment;

import com.zhxs.dmepay.R;

/**
 * 主界面：首页、分类、我的三个标签，各放一个 Fragment；标签第一次被选中时才建它的 Fragment。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order matters: the index into this array is both the tag suffix and the choice made in
     * newTab, with 0 for home, 1 for classify and 2 for mine.
     */
    private static final int[] TABS = {R.id.tabHome, R.id.tabClassify, R.id.tabMine};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showTab(0);
    }

    @Override
    public void initListeners() {
        for (int id : TABS) findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == view.getId()) showTab(i);
        }
    }

    void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i == index && fragment == null) transaction.add(R.id.mainContent, newTab(i), "tab" + i);
            else if (i == index) transaction.show(fragment);
            else if (fragment != null) transaction.hide(fragment);
            // Each tab view's selected state follows the index, so exactly one tab shows as
            // selected.
            findViewById(TABS[i]).setSelected(i == index);
        }
        // commitNow applies the transaction at once, so the next findFragmentByTag already sees a
        // fragment added here.
        transaction.commitNow();
    }

    private static Fragment newTab(int index) {
        // Any index other than 0 or 1 gives MineFragment.
        return index == 0 ? new HomeFragment() : index == 1 ? new ClassifyFragment() : new MineFragment();
    }
}
