/*
 * Section title for a home list. It inflates home_item_hot into itself and binds ll_home_head.
 * setData stores a string and posts YoulikeOrAlbumTitleViewUi$1, which calls initView to replace
 * ll_home_head's children with one bold title showing that string. The title therefore appears
 * after setData returns, not inside it.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class YoulikeOrAlbumTitleViewUi extends LinearLayout {

    private Context context;
    private Activity activity;

    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    /**
     * Read only when the posted runnable runs, so two quick setData calls both build from the
     * later value.
     */
    private String data;

    static {
        // Registers this class's native methods with fixHelper
        fixHelper.fixfunc(new int[]{2552, 2553});
    }

    public YoulikeOrAlbumTitleViewUi(Activity activity) {
        this(activity, null);
        this.activity = activity;
    }

    public YoulikeOrAlbumTitleViewUi(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoulikeOrAlbumTitleViewUi(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.home_item_hot, this);
        ButterKnife.bind(this);
    }

    /**
     * Old views are removed first, so repeated calls still leave exactly one title; null data
     * shows empty text.
     */
    void initView() {
        ll_home_head.removeAllViews();
        TextView title = new TextView(context);
        title.setText(data);
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Padding is given in pixels, not dp.
        title.setPadding(24, 16, 24, 8);
        ll_home_head.addView(title);
    }

    public void setData(final String data) {
        this.data = data;
        // The title is built on the UI thread once this view is attached.
        post(new YoulikeOrAlbumTitleViewUi$1(this));
    }

}
