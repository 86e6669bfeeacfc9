/*
 * A header panel that inflates the layout holding ll_home_head and shows a single title row in it.
 * showTitle runs GuessYouLikeItViewUi$1 immediately, which calls addTitleRow to clear ll_home_head
 * and add the classify_guess_you_like text through ClassifyRows.addTitle.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.live.obj.com.media.ScreenUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class GuessYouLikeItViewUi extends LinearLayout {
    private int screenWidth;
    private Context context;
    /**
     * Only the one-argument constructor sets this; the attribute constructors leave it null.
     */
    private Activity activity;
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    static {
        fixHelper.fixfunc(new int[]{3365, 3366});
    }

    static Activity access$1300(GuessYouLikeItViewUi ui) {
        return ui.activity;
    }

    static int access$1700(GuessYouLikeItViewUi ui) {
        return ui.screenWidth;
    }

    public GuessYouLikeItViewUi(Activity activity) {
        this(activity, null);
        this.activity = activity;
    }

    public GuessYouLikeItViewUi(Activity activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public GuessYouLikeItViewUi(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        LayoutInflater.from(this.context).inflate(R.layout.homehead_view_not_line_and_scroll, this);
        // Must come after the inflate, which supplies the ll_home_head that ButterKnife looks up.
        ButterKnife.bind(this);
    }

    /** Shows the title row now (the runnable does it); the resources are the list's own rows. */
    public void showTitle() {
        new GuessYouLikeItViewUi$1(this).run();
    }


    void addTitleRow() {
        // Clearing first keeps repeated showTitle calls to a single title row instead of stacking
        // them.
        ll_home_head.removeAllViews();
        ClassifyRows.addTitle(ll_home_head, context.getString(R.string.classify_guess_you_like));
    }

}
