/*
 * Checks what StartActivity does at launch. It always moves on to MainActivity and finishes, with
 * the home tab selected and shown, whether or not its config request reaches the server. When a
 * server answers, it also fills the static BaseActivity.servicePayData. The server is stopped
 * after every test, because the second test starts one.
 */
package app.live.obj.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.fragment.HomeFragment;

import com.zhxs.dmepay.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    /** With no server the config fetch fails, and the start still opens the main screen on its home tab. */
    @Test
    public void startOpensMainScreenWithThreeTabs() {
        // Stopping the server first makes the config fetch fail, showing that a failure does not
        // keep the main screen from opening.
        AppRun.stopServer();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppRun.shot(start, "start");
        MainActivity main = AppRun.next(start, MainActivity.class);
        assertTrue(start.isFinishing());
        assertEquals("首页", ((TextView) main.findViewById(R.id.tabHome)).getText().toString());
        assertNotNull(main.findViewById(R.id.tabClassify));
        assertNotNull(main.findViewById(R.id.tabMine));
        assertTrue(main.findViewById(R.id.tabHome).isSelected());
        // The home fragment is added under the tag tab0, which tells which tab is showing.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0") instanceof HomeFragment);
        AppRun.shot(main, "main");
    }

    @Test
    public void startFillsThePaySettingsFromTheServer() {
        AppRun.server();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppRun.next(start, MainActivity.class);
        // These values are checked after AppRun.next, by which point the server's pay settings are
        // stored in the static servicePayData.
        assertEquals("wx0000000000000000", BaseActivity.servicePayData.weixin.config.appId);
        assertEquals(2, BaseActivity.servicePayData.alipay.type);
    }
}
