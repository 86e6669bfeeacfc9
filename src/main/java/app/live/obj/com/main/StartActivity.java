package app.live.obj.com.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 启动界面
 */
public class StartActivity extends Activity {

    /**
     * Built during field initialization, so messages run on the looper of the creating thread,
     * normally the main thread.
     */
    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{1847, 1});
        }

        @Override
        public native void handleMessage(Message message);
    };

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{5067, 5068});
    }

    private native void a();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
