package app.live.obj.com.widget;

import android.content.DialogInterface;

import app.live.obj.com.main.VipActivity;

import com.ali.fixHelper;

/**
 * Dialog listener. which is the pressed button constant or the list index of the chosen item.
 */
class DatailsImageListView$2 implements DialogInterface.OnClickListener {
    final DatailsImageListView imageListView;

    static {
        fixHelper.fixfunc(new int[]{4021, 1});
    }

    DatailsImageListView$2(DatailsImageListView imageListView) {
        this.imageListView = imageListView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        VipActivity.start(DatailsImageListView.access$1700(imageListView));
    }
}
