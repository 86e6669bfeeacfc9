/*
 * Shows a recommendation group's name as a single full-width line of text. The constructor adds
 * the TextView once, and setData only changes its text, so the same view can be rebound to another
 * group.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.bean.recommend.RecommendTypeBean;

/**
 * 推荐分组的标题行，显示分组名称
 */
public class RecommendedTitleViewUi extends LinearLayout {

    private final TextView title;

    public RecommendedTitleViewUi(Context context) {
        this(context, null);
    }

    public RecommendedTitleViewUi(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(RecommendTypeBean data) {
        // data must not be null, and its name is shown as given.
        title.setText(data.name);
    }
}
