/*
 * Click listener for one category cell built by CategoryListView$1; on a tap it starts
 * ClassificationActivity with the list view's context, the bean's id and name, and true.
 */
package app.live.obj.com.widget;

import android.view.View;

import app.live.obj.com.bean.classification.CategoryListBean;

import app.live.obj.com.main.ClassificationActivity;

import com.ali.fixHelper;

class CategoryListView$1$1 implements View.OnClickListener {

    final CategoryListView$1 runnable;
    /**
     * Captured per cell, so each tap opens the category the cell was built from.
     */
    final CategoryListBean bean;

    static {
        fixHelper.fixfunc(new int[]{3473, 1});
    }

    CategoryListView$1$1(CategoryListView$1 runnable, CategoryListBean category) {
        this.runnable = runnable;
        this.bean = category;
    }

    /** Opens the category's screen, its groups each under their title. */
    @Override
    public void onClick(View view) {
        ClassificationActivity.start(CategoryListView.access$1800(runnable.categoryListView), bean.id, bean.name, true);
    }
}
