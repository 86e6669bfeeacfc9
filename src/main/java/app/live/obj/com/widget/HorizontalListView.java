/*
 * A resource list shown as one sideways-scrolling row of portrait pictures, each a third of the
 * screen wide. The span count of 1 is not read in horizontal mode.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源列表：横向滑动的一行竖图
 */
public class HorizontalListView extends ResourceListView {

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs, 1, true, true);
    }
}
