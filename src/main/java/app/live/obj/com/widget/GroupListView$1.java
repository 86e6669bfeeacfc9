/*
 * Runnable that rebuilds GroupListView's ll_home_head from the view's private groups list, adding
 * one ClassifyRows cell per group, each with its own click listener.
 */
package app.live.obj.com.widget;

import android.view.View;
import android.widget.LinearLayout;

import app.live.obj.com.bean.classification.GroupListBean;

import com.ali.fixHelper;

import java.util.List;

class GroupListView$1 implements Runnable {
    final GroupListView groupListView;

    static {
        fixHelper.fixfunc(new int[]{243, 1});
    }

    GroupListView$1(GroupListView groupListView) {
        this.groupListView = groupListView;
    }

    /** Fills ll_home_head with the groups, ITEMS_PER_ROW to a row; a tap opens the group. */
    @Override
    public void run() {
        List<GroupListBean> groups = GroupListView.access$1300(groupListView);
        LinearLayout container = groupListView.ll_home_head;
        // Removing the old cells first means running again replaces them instead of adding to
        // them.
        container.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < groups.size(); i++) {
            // Each multiple of ITEMS_PER_ROW opens a new row, and index 0 always opens the first,
            // so row is set before any addItem; were it 3, groups 0 to 2 fill row one and group 3
            // starts row two.
            if (i % ClassifyRows.ITEMS_PER_ROW == 0) row = ClassifyRows.newRow(container);
            GroupListBean bean = groups.get(i);
            View item = ClassifyRows.addItem(row, bean.name, bean.imgCover);
            item.setOnClickListener(new GroupListView$1$1(this, bean));
        }
    }
}
