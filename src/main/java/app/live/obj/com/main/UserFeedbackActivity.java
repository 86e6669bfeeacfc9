/*
 * Feedback screen: the user types a message, a counter shows how many characters remain, and the
 * send button or the status line posts the text with the user id to the server's /feedback
 * address. The text watcher keeps wordCount equal to the text length and redraws the counter after
 * each edit. UserFeedbackActivity$4 reports sending, sent or failed on the status line and clears
 * the text once the server has received it.
 */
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
import app.live.obj.com.media.UserSession;
import app.live.obj.com.widget.TitleHeaderView;
import app.live.obj.com.widget.ToastHelper;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.zhxs.dmepay.R;

public class UserFeedbackActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener  {
    static {
        fixHelper.fixfunc(new int[]{2318, 2319, 2320, 2321, 2322, 2323});
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserFeedbackActivity.class));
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
     * Length of the current text in UTF-16 chars, kept by the watcher; it is 0 before any typing,
     * so the counter starts at the full maximum.
     */
    int wordCount = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    /** The screen has no list, so there is nothing to open by position. */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout.setTitle(getString(R.string.mine_feedback_title));
        // Shows the counter once before any typing.
        showRemaining();
    }

    @Override
    public void initListeners() {
        userFeedback.addTextChangedListener(textWatcher);
        sendButton.setOnClickListener(new UserFeedbackActivity$1(this));
        sendButtonInfo.setOnClickListener(new UserFeedbackActivity$2(this));
    }

    /** Nothing on the screen is loaded, so a pull has nothing to reload. */
    @Override
    public void onRefresh() {
    }

    /** How many more characters the text may take (the field stops at the maximum). */
    void showRemaining() {
        int max = getResources().getInteger(R.integer.mine_feedback_max);
        // For example, with a maximum of 200 and 15 characters typed, the counter shows 185; the
        // maximum is read from resources on every call.
        remainingQuantity.setText(getString(R.string.mine_feedback_remaining, max - wordCount));
    }

    /** Sends the text to the server; an empty (or blank) text is refused here and not sent. */
    void sendFeedback() {
        String content = userFeedback.getText().toString();
        // Only the check trims: a text of spaces alone is refused, but a text with words is posted
        // exactly as typed, surrounding spaces included.
        if (content.trim().isEmpty()) {
            ToastHelper.showShort(getString(R.string.mine_feedback_empty));
            return;
        }
        // With no cache, every tap is a fresh post, so repeated taps send the same text again.
        OkGo.post(getString(R.string.server_url) + "/feedback").tag(this).cacheMode(CacheMode.NO_CACHE)
                .params("userId", UserSession.getUserId()).params("content", content)
                .execute(new UserFeedbackActivity$4(this));
    }

    TextWatcher textWatcher = new TextWatcher() {
        // onTextChanged records the latest change, but only afterTextChanged updates the count and
        // the counter.
        private CharSequence temp;
        private int start;
        private int count;

        static {
            fixHelper.fixfunc(new int[]{2431, 2432, 2433});
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
            this.start = start;
            this.count = count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            wordCount = s.length();
            showRemaining();
        }
    };
}
