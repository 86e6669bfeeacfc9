/*
 * A vertical resource list of landscape pictures in a two-column grid, so each item gets half the
 * view's width.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 资源列表：横图网格，每行 2 个
 */
public class LandscapeListView extends ResourceListView {

    public LandscapeListView(Context context) {
        this(context, null);
    }

    public LandscapeListView(Context context, AttributeSet attrs) {
        super(context, attrs, 2, false, false);
    }
}
