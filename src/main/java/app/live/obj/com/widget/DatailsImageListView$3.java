package app.live.obj.com.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Second dialog listener. which is the pressed button constant or the list index of the chosen
 * item.
 */
class DatailsImageListView$3 implements DialogInterface.OnClickListener {
    final DatailsImageListView imageListView;

    static {
        fixHelper.fixfunc(new int[]{4210, 1});
    }

    DatailsImageListView$3(DatailsImageListView imageListView) {
        this.imageListView = imageListView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
