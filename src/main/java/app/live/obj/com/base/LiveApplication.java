/*
 * Application subclass that keeps itself in a static field and sets up the OkGo HTTP client once,
 * when the process starts.
 */
package app.live.obj.com.base;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;

/**
 * Application  父类
 */
public class LiveApplication extends Application {
    public static LiveApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initOkGo, which passes this field to OkGo.init; getInstance returns null
        // until this line has run.
        instance = this;
        initOkGo();
    }

    private void initOkGo() {
        OkGo.init(instance);
        try {
            OkGo.getInstance()
                //全局的连接超时时间
                .setConnectTimeout(10 * 1000)
                //全局的读取超时时间
                .setReadTimeOut(60 * 1000)
                    //全局的写入超时时间
                .setWriteTimeOut(60 * 1000)
                    //全局的缓存模式
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    //全局的缓存过期时间
                .setCacheTime(-1)
                    //全局统一设置OkGo默认请求的CookieStore
                .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            // A failure here is only logged, so OkGo keeps whatever settings the chain applied
            // before the exception.
            e.printStackTrace();
        }
    }

    public static LiveApplication getInstance() {
        return instance;
    }

}
