/*
 * Launch screen: it shows its layout, asks the server for /config, and leaves for MainActivity
 * once StartActivity$2 sends the handler a message. The handler ignores the message's what, and it
 * finishes the activity so back doesn't return here.
 */
package app.live.obj.com.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

/**
 * 启动界面
 */
public class StartActivity extends Activity {

    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{1847, 1});
        }

        @Override
        public void handleMessage(Message message) {
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        }
    };

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{5067, 5068});
    }

    // 拉取支付配置；成功或失败都由 StartActivity$2 转到主界面
    private void loadPayConfig() {
        OkGo.get(getString(R.string.server_url) + "/config").tag(this).execute(new StartActivity$2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        loadPayConfig();
    }

}
