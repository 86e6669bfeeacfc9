/*
 * Runnable that rebuilds CategoryListView's ll_home_head from the view's private items list,
 * adding one ClassifyRows cell per category and giving each cell its own click listener.
 */
package app.live.obj.com.widget;

import android.view.View;
import android.widget.LinearLayout;

import app.live.obj.com.bean.classification.CategoryListBean;

import com.ali.fixHelper;

import java.util.List;

class CategoryListView$1 implements Runnable {

    final CategoryListView categoryListView;

    static {
        fixHelper.fixfunc(new int[]{1352, 1});
    }

    CategoryListView$1(CategoryListView categoryListView) {
        this.categoryListView = categoryListView;
    }

    /** Fills ll_home_head with the categories, ITEMS_PER_ROW to a row; a tap opens the category. */
    @Override
    public void run() {
        List<CategoryListBean> items = CategoryListView.access$1300(categoryListView);
        LinearLayout container = categoryListView.ll_home_head;
        // Clearing first makes a rerun replace the old cells rather than add to them.
        container.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            // A new row starts at every multiple of ITEMS_PER_ROW, and i = 0 always starts one, so
            // row is set before addItem first runs; were it 4, items 0 to 3 share the first row
            // and item 4 opens the second.
            if (i % ClassifyRows.ITEMS_PER_ROW == 0) row = ClassifyRows.newRow(container);
            CategoryListBean bean = items.get(i);
            View item = ClassifyRows.addItem(row, bean.name, bean.imgCover);
            item.setOnClickListener(new CategoryListView$1$1(this, bean));
        }
    }
}
