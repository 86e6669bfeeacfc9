/*
 * A vertical resource list of landscape pictures in a one-column grid, so each item takes the
 * view's full width.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源列表：横图列表，每行 1 个占满宽度
 */
public class LandscapeFullsizeListView extends ResourceListView {

    public LandscapeFullsizeListView(Context context) {
        this(context, null);
    }

    public LandscapeFullsizeListView(Context context, AttributeSet attrs) {
        super(context, attrs, 1, false, false);
    }
}
