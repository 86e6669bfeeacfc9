package app.live.obj.com.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.live.obj.com.widget.ToastHelper;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

class AboutUsActivity$1 extends WebViewClient {
    final AboutUsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1144, 1});
    }

    AboutUsActivity$1(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url); // web links stay in the page
        } else {
            try { // another scheme (the customer chat's mqq:) goes to the app that handles it
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                ToastHelper.showShort(activity.getString(R.string.mine_no_app));
            }
        }
        // True tells the WebView that the URL was handled here, so it does not load the URL
        // itself. That is why web links have to call loadUrl explicitly above.
        return true;
    }
}
