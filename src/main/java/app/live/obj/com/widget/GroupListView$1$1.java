/*
 * Click listener for one group cell built by GroupListView$1; on a tap it calls
 * SearchResultActivity.startByGroup with the list view's context and the bean's id and name.
 */
package app.live.obj.com.widget;

import android.view.View;

import app.live.obj.com.bean.classification.GroupListBean;

import app.live.obj.com.main.SearchResultActivity;

import com.ali.fixHelper;

class GroupListView$1$1 implements View.OnClickListener {

    final GroupListView$1 runnable;

    /**
     * Held per cell, so each tap opens the group its cell shows.
     */
    final GroupListBean bean;

    static {
        fixHelper.fixfunc(new int[]{3836, 1});
    }

    GroupListView$1$1(GroupListView$1 runnable, GroupListBean bean) {
        this.runnable = runnable;
        this.bean = bean;
    }


    /** Opens the group's screen (its resources). */
    @Override
    public void onClick(View view) {
        SearchResultActivity.startByGroup(GroupListView.access$1900(runnable.groupListView), bean.id, bean.name);
    }
}
