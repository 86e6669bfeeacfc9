/*
 * A header bar whose first three children, taken by position once inflation finishes, each get a
 * click listener that opens another screen. Every constructor keeps the context so the nested
 * listener classes can reach it through access$1300.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class CableHeaderView extends LinearLayout{
    View leftView, centerView, rightView;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{1630, 1631});
    }

    /**
     * Gives the listener classes read access to the private context field.
     */
    static Context access$1300(CableHeaderView view) {
        return view.context;
    }

    public CableHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public CableHeaderView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public CableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are read by index 0 to 2, so the layout must give this view at least three
        // children; with fewer, getChildAt returns null and initListeners throws.
        leftView = getChildAt(0);
        centerView = getChildAt(1);
        rightView = getChildAt(2);
        initListeners();
    }

    // 左、中打开搜索，右打开浏览记录
    private void initListeners() {
        leftView.setOnClickListener(new CableHeaderView$1(this));
        centerView.setOnClickListener(new CableHeaderView$2(this));
        rightView.setOnClickListener(new CableHeaderView$3(this));
    }
}
