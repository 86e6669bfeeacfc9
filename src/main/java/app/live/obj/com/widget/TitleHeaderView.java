/*
 * Title bar with a back button. After XML inflation, it inflates view_title_header into itself,
 * finds the back image and the title text, and makes the back button finish the hosting Activity
 * when the context is one. setTitle and setReturnImgVisibility change those children later, so
 * both need inflation to have finished.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class TitleHeaderView extends LinearLayout{

    private Context context;

    View returnImage;
    TextView titleText;

    static {
        // Registers this class's native methods with fixHelper
        fixHelper.fixfunc(new int[]{1949, 1950, 1951, 1952});
    }

    public TitleHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public TitleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TitleHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * titleText is null before onFinishInflate, so an earlier call throws NullPointerException.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /** Adds the back button (it closes the screen) and the title. */
    private void initView() {
        // Attaches view_title_header as children of this view, and the lookups below search those
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_title_header, this, true);
        returnImage = findViewById(R.id.returnImage);
        titleText = findViewById(R.id.titleText);
        returnImage.setOnClickListener(new TitleHeaderView$1(this));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes up no space in the bar.
     */
    public void setReturnImgVisibility(boolean isVisible) {
        returnImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
