/*
 * A title bar with a back control and a title text, both looked up by id once inflation finishes.
 * The back control finishes the hosting activity through DatailsHeaderView$1, which reads the
 * stored context via access$1300. setTitle and setReturnImgVisibility change the two views.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class DatailsHeaderView extends LinearLayout {
    View leftView;
    TextView titleView;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{333, 334, 335, 336});
    }

    static Context access$1300(DatailsHeaderView view) {
        return view.context;
    }

    public DatailsHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public DatailsHeaderView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public DatailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be present in the inflated children; a missing datails_back leaves
        // leftView null and initListeners throws.
        leftView = findViewById(R.id.datails_back);
        titleView = (TextView) findViewById(R.id.datails_title);
        initListeners();
    }

    private void initListeners() {
        leftView.setOnClickListener(new DatailsHeaderView$1(this));
    }

    /**
     * Only valid after onFinishInflate; before that titleView is null.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setReturnImgVisibility(boolean visibility) {
        // GONE rather than INVISIBLE, so a hidden back control gives up its space in the bar.
        leftView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
