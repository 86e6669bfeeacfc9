package app.live.obj.com.widget;

import com.ali.fixHelper;

/**
 * Runnable tied to one CategoryListView. Each CategoryListView$1$1 listener refers back to it.
 */
class CategoryListView$1 implements Runnable {

    final CategoryListView categoryListView;

    static {
        fixHelper.fixfunc(new int[]{1352, 1});
    }

    CategoryListView$1(CategoryListView categoryListView) {
        this.categoryListView = categoryListView;
    }

    @Override
    public native void run();
}
