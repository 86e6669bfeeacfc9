/*
 * Shared click listener for every thumbnail of a DatailsImageListView.
 */
package app.live.obj.com.widget;

import android.view.View;

import com.ali.fixHelper;

class DatailsImageListView$1$1 implements View.OnClickListener {

    final DatailsImageListView$1 runnable;

    static {
        fixHelper.fixfunc(new int[]{3869, 1});
    }

    DatailsImageListView$1$1(DatailsImageListView$1 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        DatailsImageListView imageListView = runnable.imageListView;
        // The tag is the picture's index set by addThumbs; a view without an Integer tag would
        // fail this cast.
        int position = (Integer) view.getTag();
        // With freePages 3, indices 0 to 2 open for anyone; index 3 and later open only for a
        // member, and anyone else gets the membership prompt.
        if (imageListView.canOpenPhoto(position)) {
            imageListView.openPhoto(position);
        } else {
            imageListView.showMemberPrompt();
        }
    }
}
