/*
 * A LinearLayout that inflates a layout holding ll_home_head and fills it with category cells.
 * setData copies the given beans into the view's own list and has CategoryListView$1 lay them out
 * at once on the calling thread. The runnable and the click listeners read the private list and
 * context through the access$ methods.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.live.obj.com.bean.classification.CategoryListBean;
import app.live.obj.com.media.ScreenUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryListView extends LinearLayout {
    private int screenWidth;
    private Context context;
    private Activity activity;
    /**
     * Owned by this view: setData clears it and refills it, so the caller's list object is never
     * kept.
     */
    private List<CategoryListBean> items = new ArrayList<>();
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    static {
        fixHelper.fixfunc(new int[]{3118, 3119});
    }

    static List access$1300(CategoryListView view) {
        return view.items;
    }

    static Activity access$1700(CategoryListView view) {
        return view.activity;
    }

    static Context access$1800(CategoryListView view) {
        return view.context;
    }

    public CategoryListView(Activity context) {
        this(context, null);
        // Only this constructor sets activity; the other two leave it null.
        this.activity = context;
    }

    public CategoryListView(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryListView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        LayoutInflater.from(this.context).inflate(R.layout.homehead_view_not_line_and_scroll, this);
        // Must follow the inflate, since ButterKnife looks up ll_home_head among the children just
        // inflated.
        ButterKnife.bind(this);
    }

    public void setData(List<CategoryListBean> beans) {
        items.clear();
        // A null argument leaves the list empty, so the cells from the last call are removed and
        // none are added.
        if (beans != null) items.addAll(beans);
        showCategories();
    }

    /** Lays the categories out now (the runnable does it). */
    private void showCategories() {
        // run() is called directly rather than posted, so the cells exist when setData returns;
        // because it changes views, setData must be called on the UI thread.
        new CategoryListView$1(this).run();
    }
}
