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

import java.util.List;

/**
 * Image list for a details page. It shares homehead_datails_image with DatailsVideoView, so that
 * layout must contain ll_home_head.
 */
public class DatailsImageListView extends LinearLayout {
    /**
     * imageUrls, title and position start as null, null and 0. Nested classes read them through
     * access$1900, access$1800 and access$2000.
     */
    private List<String> imageUrls;
    private String title;
    private int position;
    private int screenWidth;
    private Context context;
    private Activity activity;
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    static {
        fixHelper.fixfunc(new int[]{3840, 3841, 3842, 3843, 3844});
    }

    static Activity access$1300(DatailsImageListView view) {
        return view.activity;
    }

    static Context access$1700(DatailsImageListView view) {
        return view.context;
    }

    static String access$1800(DatailsImageListView view) {
        return view.title;
    }

    static List access$1900(DatailsImageListView view) {
        return view.imageUrls;
    }

    static int access$2000(DatailsImageListView view) {
        return view.position;
    }

    public DatailsImageListView(Activity activity) {
        this(activity, null);
        // Only this constructor sets activity. Built through the other two, access$1300 returns
        // null.
        this.activity = activity;
    }

    public DatailsImageListView(Activity activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public DatailsImageListView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Screen width is read once, here in the constructor.
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        // Inflate before ButterKnife.bind so that ll_home_head resolves.
        LayoutInflater.from(this.context).inflate(R.layout.homehead_datails_image, this);
        ButterKnife.bind(this);
    }

    public native void a(String title, List<String> imageUrls, int position);

    private native void b();

    native void a();

    native void a(int position);

    native boolean b(int position);

}
