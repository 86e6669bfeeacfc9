package app.live.obj.com.widget;

import com.ali.fixHelper;

/**
 * Runnable tied to one GroupListView. Each GroupListView$1$1 listener refers back to it.
 */
class GroupListView$1 implements Runnable {
    final GroupListView groupListView;

    static {
        fixHelper.fixfunc(new int[]{243, 1});
    }

    GroupListView$1(GroupListView groupListView) {
        this.groupListView = groupListView;
    }

    @Override
    public native void run();
}
