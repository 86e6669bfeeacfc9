/*
 * Header for a special. It inflates home_item_hot into itself, binds ll_home_head and keeps the
 * SpecialChildrenDataBean given to setData. setData stores the bean and then calls initView, which
 * runs SpecialTitleViewUi$1 at once on the calling thread to rebuild ll_home_head from getData.
 * The constructors accept only Activity contexts, so the parent-title listener can cast the
 * context and finish it.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.media.ScreenUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class SpecialTitleViewUi extends LinearLayout {

    private Context context;
    private Activity activity;

    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    private int screenWidth;
    private SpecialChildrenDataBean childrenData;

    static {
        // Registers this class's native methods with fixHelper
        fixHelper.fixfunc(new int[]{4375, 4376});
    }

    public SpecialTitleViewUi(Activity activity) {
        // Only this constructor sets activity; the other two leave it null.
        this(activity, null);
        this.activity = activity;
    }

    public SpecialTitleViewUi(Activity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTitleViewUi(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        LayoutInflater.from(this.context).inflate(R.layout.home_item_hot, this);
        // Binding must come after the inflate, because ll_home_head lives in the inflated layout.
        ButterKnife.bind(this);
    }

    /** Lays the header out now (the runnable does it). */
    void initView() {
        new SpecialTitleViewUi$1(this).run();
    }

    public void setData(final SpecialChildrenDataBean data) {
        // The bean is stored before initView because the runnable reads it through getData. A null
        // bean leaves the header empty.
        this.childrenData = data;
        initView();
    }

    /** For SpecialTitleViewUi$1: the special shown, null before setData. */
    SpecialChildrenDataBean getData() {
        return childrenData;
    }

}
