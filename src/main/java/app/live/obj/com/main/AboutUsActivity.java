package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.media.AppHelper;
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
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /** The about page, with the app's version; its links go through AboutUsActivity$1. */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout.setTitle(getString(R.string.mine_about_title));
        String page = getString(R.string.mine_about_page).replace("</h3>", " " + AppHelper.getVersionNameOrEmpty(this) + "</h3>");
        webViewAboutus.loadDataWithBaseURL(getString(R.string.server_url), page, "text/html", "utf-8", null);
    }

    /** The screen has no list, so there is nothing to open by position. */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void initListeners() {
        webViewAboutus.setWebViewClient(new AboutUsActivity$1(this));
    }

    /** Nothing on the screen is loaded, so a pull has nothing to reload. */
    @Override
    public void onRefresh() {
    }
}
