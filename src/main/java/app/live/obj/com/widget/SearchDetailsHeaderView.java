/*
 * Header bar for a search-results screen. Once inflated from XML, it finds its back button and
 * name text and wires the back button to finish the hosting Activity. It then shows whatever name
 * setSearchName passes in. The children are looked up only in onFinishInflate, so the view works
 * only when it comes from a layout.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class SearchDetailsHeaderView extends LinearLayout{

    private Context context;

    TextView nameText;
    View container;

    static {
        // Registers this class's native methods with fixHelper
        fixHelper.fixfunc(new int[]{4113, 4114, 4115});
    }

    public SearchDetailsHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public SearchDetailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SearchDetailsHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /** Runs after XML inflation: the back button (container) and the name are the layout's children. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = findViewById(R.id.search_details_back);
        nameText = (TextView) findViewById(R.id.search_details_name);
        // Must follow the lookups, since initView uses container, which is null until findViewById
        // has run.
        initView();
    }

    private void initView() {
        container.setOnClickListener(new SearchDetailsHeaderView$1(this));
    }

    public void setSearchName(String searchName) {
        // nameText is set only in onFinishInflate, so calling this earlier throws
        // NullPointerException.
        nameText.setText(searchName);
    }
}
