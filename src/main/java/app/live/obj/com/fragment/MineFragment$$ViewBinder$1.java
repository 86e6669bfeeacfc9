/*
 * Click listener that MineFragment$$ViewBinder gives to the userLayout row. It hands the clicked
 * view to MineFragment.onClick, which picks the action from the view's id.
 */
package app.live.obj.com.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class MineFragment$$ViewBinder$1 extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5124, 1});
    }

    MineFragment$$ViewBinder$1(MineFragment$$ViewBinder mineFragment$$ViewBinder, MineFragment mineFragment) {
        super();
        this.binder = mineFragment$$ViewBinder;
        this.fragment = mineFragment;
    }

    /**
     * The user row's click lands in the fragment's shared handler and opens UserActivity there.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
