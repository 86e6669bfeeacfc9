package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Search header. No constructor assigns the buttons or searchInput, so each stays null until other
 * code sets it.
 */
public class SearchHeaderView extends LinearLayout{

    private Context context;

    View backButton, clearButton, searchButton;
    EditText searchInput;

    static {
        // Registers this class's native methods with fixHelper
        fixHelper.fixfunc(new int[]{756, 757, 758});
    }

    /**
     * All three constructors only store the context and inflate nothing.
     */
    public SearchHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public SearchHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SearchHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected native void onFinishInflate();

    private native void initView();

    native void doSearch(String searchName);
}
