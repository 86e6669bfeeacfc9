/*
 * Click listener that CableHeaderView puts on its first child; a tap starts CableActivity with the
 * header's stored context, read through access$1300.
 */
package app.live.obj.com.widget;

import android.view.View;

import app.live.obj.com.main.CableActivity;

import com.ali.fixHelper;

class CableHeaderView$1 implements View.OnClickListener {

    final CableHeaderView headerView;

    static {
        fixHelper.fixfunc(new int[]{3800, 1});
    }

    CableHeaderView$1(CableHeaderView cableheaderview) {
        this.headerView = cableheaderview;
    }

    @Override
    public void onClick(View view) {
        CableActivity.start(CableHeaderView.access$1300(headerView));
    }
}
