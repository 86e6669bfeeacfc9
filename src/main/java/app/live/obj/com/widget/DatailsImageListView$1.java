/*
 * Runnable posted by DatailsImageListView.showThumbs: it builds the thumbnail grid into
 * ll_home_head from the view's context and imageUrls, with one shared listener for all thumbnails.
 */
package app.live.obj.com.widget;

import com.ali.fixHelper;

class DatailsImageListView$1 implements Runnable {
    final DatailsImageListView imageListView;

    static {
        fixHelper.fixfunc(new int[]{4050, 1});
    }

    DatailsImageListView$1(DatailsImageListView imageListView) {
        this.imageListView = imageListView;
    }

    @Override
    public void run() {
        DatailsImageListView.addThumbs(DatailsImageListView.access$1700(imageListView), imageListView.ll_home_head,
                DatailsImageListView.access$1900(imageListView), new DatailsImageListView$1$1(this));
    }
}
