package app.live.obj.com.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class AboutUsActivity$1 extends WebViewClient {
    /**
     * Strong reference, so the activity stays reachable for as long as the WebView keeps this
     * client.
     */
    final AboutUsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1144, 1});
    }

    AboutUsActivity$1(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true stops the WebView from loading the URL itself.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, String url);
}
