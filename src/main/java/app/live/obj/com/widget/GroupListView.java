/*
 * A LinearLayout that inflates a layout containing ll_home_head and fills it with group cells.
 * setData copies the beans into the view's own list and has GroupListView$1 lay them out
 * immediately on the calling thread. The runnable and the cell listeners reach the private list
 * and context through the access$ methods.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.live.obj.com.bean.classification.GroupListBean;
import app.live.obj.com.media.ScreenUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

public class GroupListView extends LinearLayout {
    private int screenWidth;
    private Context context;
    private Activity activity;
    /**
     * The view's own list: setData empties and refills it, so the list the caller passes is never
     * kept.
     */
    private List<GroupListBean> groups = new ArrayList<>();
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    static {
        fixHelper.fixfunc(new int[]{612, 613});
    }

    static List access$1300(GroupListView view) {
        return view.groups;
    }

    static Activity access$1700(GroupListView view) {
        return view.activity;
    }

    static int access$1800(GroupListView view) {
        return view.screenWidth;
    }

    static Context access$1900(GroupListView view) {
        return view.context;
    }

    public GroupListView(Activity context) {
        this(context, null);
        // Only this constructor records the activity; the two attribute constructors leave it
        // null.
        this.activity = context;
    }

    public GroupListView(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupListView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        LayoutInflater.from(this.context).inflate(R.layout.homehead_view_not_line_and_scroll, this);
        // Binding follows the inflate, because ButterKnife looks up ll_home_head among the freshly
        // inflated children.
        ButterKnife.bind(this);
    }

    public void setData(List<GroupListBean> beans) {
        groups.clear();
        // A null argument leaves the list empty, so the previous cells are removed and none are
        // added.
        if (beans != null) groups.addAll(beans);
        showGroups();
    }

    /** Lays the groups out now (the runnable does it). */
    private void showGroups() {
        // The runnable is run directly rather than posted, so the cells are in place when setData
        // returns; since it changes views, setData must be called on the UI thread.
        new GroupListView$1(this).run();
    }

}
