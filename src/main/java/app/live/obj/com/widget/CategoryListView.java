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

/**
 * Row built from CategoryListBean entries. GroupListView and GuessYouLikeItViewUi inflate the same
 * layout.
 */
public class CategoryListView extends LinearLayout {
    private int screenWidth;
    private Context context;
    private Activity activity;
    /**
     * Starts empty rather than null, so the runnable gets a list even before setData.
     */
    List<CategoryListBean> items = new ArrayList<>();
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    static {
        fixHelper.fixfunc(new int[]{3118, 3119});
    }

    public CategoryListView(Activity context) {
        this(context, null);
        // This runs after delegation, so only this constructor sets activity. Built through the
        // other two, activity stays null.
        this.activity = context;
    }

    public CategoryListView(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryListView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        // Screen width is read once, here in the constructor.
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        // Inflate must come before ButterKnife.bind, or ll_home_head has no view to bind to.
        LayoutInflater.from(this.context).inflate(R.layout.homehead_view_not_line_and_scroll, this);
        ButterKnife.bind(this);
    }

    public void setData(List<CategoryListBean> beans) {
        items.clear();
        if (beans != null) items.addAll(beans);
        showCategories();
    }

    /** Lays the categories out now (the runnable does it). */
    private void showCategories() {
        new CategoryListView$1(this).run();
    }
}
