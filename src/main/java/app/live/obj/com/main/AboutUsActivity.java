package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {


    /**
     * ButterKnife assigns these fields from the view binder, so they must stay non-private. They
     * stay null until binding has run.
     */
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.webViewAboutus)
    WebView webViewAboutus;

    static {
        fixHelper.fixfunc(new int[]{3654, 3655, 3656, 3657, 3658});
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so pass an Activity context. Android can reject this
     * launch from other contexts.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public native int getLayoutId();

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initListeners();

    @Override
    public native void onRefresh();
}
