package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

public class UserFeedbackActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener  {
    static {
        fixHelper.fixfunc(new int[]{2318, 2319, 2320, 2321, 2322, 2323});
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserFeedbackActivity.class));
    }

    /**
     * Lets code outside the class run the private sendFeedback; each call sends again, nothing
     * here blocks repeats.
     */
    static void access$1300(UserFeedbackActivity activity) {
        activity.sendFeedback();
    }

    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;

    @Bind(R.id.remainingQuantity)
    TextView remainingQuantity;

    @Bind(R.id.sendButtonInfo)
    TextView sendButtonInfo;

    @Bind(R.id.userFeedback)
    EditText userFeedback;

    @Bind(R.id.sendButton)
    TextView sendButton;




    /**
     * Zero before any text is entered.
     */
    int wordCount = 0;
    @Override
    public native int getLayoutId();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    public native void initListeners();

    @Override
    public native void onRefresh();

    private native void sendFeedback();

    /**
     * Built with the activity, so it exists before initData; Android calls before, on, then
     * afterTextChanged for each edit.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;
        private int start;
        private int count;

        static {
            fixHelper.fixfunc(new int[]{2431, 2432, 2433});
        }

        @Override
        public native void onTextChanged(CharSequence s, int start, int before, int count);

        @Override
        public native void beforeTextChanged(CharSequence s, int start, int count, int after);

        // Changing s here calls this watcher again, so any edit made here needs a guard against
        // recursion.
        @Override
        public native void afterTextChanged(Editable s);
    };
}
