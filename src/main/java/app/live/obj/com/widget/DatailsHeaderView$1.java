/*
 * Back-button listener for DatailsHeaderView: a tap finishes the activity the header was built
 * with, and does nothing when the stored context is not an Activity.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ali.fixHelper;

class DatailsHeaderView$1 implements View.OnClickListener {

    final DatailsHeaderView headerView;

    static {
        fixHelper.fixfunc(new int[]{2956, 1});
    }

    DatailsHeaderView$1(DatailsHeaderView datailsheaderview) {
        this.headerView = datailsheaderview;
    }

    @Override
    public void onClick(View view) {
        Context context = DatailsHeaderView.access$1300(headerView);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
