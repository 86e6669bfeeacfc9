/*
 * Click listener for CableHeaderView's third child: a tap opens CollectionOrHistoryActivity in its
 * HISTORY mode, with the cable_history string as the title.
 */
package app.live.obj.com.widget;

import android.view.View;

import app.live.obj.com.main.CollectionOrHistoryActivity;

import com.ali.fixHelper;

class CableHeaderView$3 implements View.OnClickListener {

    final CableHeaderView headerView;

    static {
        fixHelper.fixfunc(new int[]{3724, 1});
    }

    CableHeaderView$3(CableHeaderView cableheaderview) {
        this.headerView = cableheaderview;
    }

    @Override
    public void onClick(View view) {
        android.content.Context context = CableHeaderView.access$1300(headerView);
        // The header's stored context both starts the screen and resolves the title string.
        CollectionOrHistoryActivity.start(context, CollectionOrHistoryActivity.HISTORY, context.getString(com.zhxs.dmepay.R.string.cable_history));
    }
}
