/*
 * A vertical resource list of portrait pictures in a three-column grid, passing 3, false and true
 * as spanCount, horizontal and portrait.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源列表：竖图网格，每行 3 个
 */
public class PortraitListView extends ResourceListView {

    public PortraitListView(Context context) {
        this(context, null);
    }

    public PortraitListView(Context context, AttributeSet attrs) {
        super(context, attrs, 3, false, true);
    }
}
