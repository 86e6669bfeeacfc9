package app.live.obj.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.live.obj.com.main.CableActivity;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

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

    /** Runs after XML inflation: the buttons and the input are the children given in the layout. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backButton = findViewById(R.id.search_back);
        clearButton = findViewById(R.id.search_clear);
        searchButton = findViewById(R.id.search_go);
        searchInput = (EditText) findViewById(R.id.search_input);
        initView();
    }

    private void initView() {
        backButton.setOnClickListener(new SearchHeaderView$1(this));
        clearButton.setOnClickListener(new SearchHeaderView$2(this));
        searchButton.setOnClickListener(new SearchHeaderView$3(this));
        // the keyboard's search key searches too (a hardware Enter calls this on down and up: once)
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null || event.getAction() == android.view.KeyEvent.ACTION_DOWN) doSearch(searchInput.getText().toString());
            return true;
        });
    }

    /** Searches the name (trimmed) on the search screen; an empty one is refused with a message. */
    void doSearch(String searchName) {
        String name = searchName.trim();
        if (name.isEmpty()) {
            ToastHelper.showShort(context.getString(R.string.search_empty));
            return;
        }
        ((CableActivity) context).search(name);
    }
}
