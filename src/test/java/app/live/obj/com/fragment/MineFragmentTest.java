/*
 * Tests the mine tab against the server: the user fields shown on load, the screen or intent each
 * entry starts, that member state is read from the server again when the tab is shown, and the
 * paths for a failed load, a refused activation code and no chat app. Each test gets its own
 * server from the Before and After methods. openMine waits until the user name is filled before
 * returning. openFromMine and assertRound are public static helpers.
 */
package app.live.obj.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import app.live.obj.com.AppRun;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.main.BoutiqueActivity;
import app.live.obj.com.main.CollectionOrHistoryActivity;
import app.live.obj.com.main.MainActivity;
import app.live.obj.com.main.SetActivity;
import app.live.obj.com.main.StartActivity;
import app.live.obj.com.main.UserActivity;
import app.live.obj.com.main.VipActivity;
import app.live.obj.com.util.ResourceStore;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonParser;
import com.zhxs.dmepay.R;

import java.time.LocalDate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Set by openMine; tap reads the started intents from it.
     */
    private MainActivity main;

    @Before
    public void startServer() {
        AppRun.server();
    }

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    /** StartActivity → MainActivity → mine tab → the row's screen. */
    public static <T extends android.app.Activity> T openFromMine(int row, Class<T> type) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = AppRun.next(start, MainActivity.class);
        main.findViewById(R.id.tabMine).performClick();
        main.findViewById(row).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the next tap is taken
        // AppRun.next fetches the screen the row's tap started, cast to type.
        return AppRun.next(main, type);
    }

    /** StartActivity → MainActivity → the mine tab, once its user has come. */
    private MineFragment openMine() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        main = AppRun.next(start, MainActivity.class);
        main.findViewById(R.id.tabMine).performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // Waits until userName has text; the tests then read the tab's other fields straight away.
        AppRun.idleUntil(() -> mine.userName.getText().length() > 0);
        return mine;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** The entry's tap started this screen; returns its intent. */
    private Intent tap(View entry, Class<?> screen) {
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next tap is taken
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Compares the full class name, so a class with the same simple name in another package
        // would not match.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void mineTabShowsTheServersUserAndEachEntryOpensItsScreen() {
        // With one history entry stored before opening, view_Quantity reads 1 while watch stays 0.
        ResourceStore.add(ResourceStore.HISTORY, new ResourceListDataBean()); // the counts are this device's
        MineFragment mine = openMine();
        assertEquals("游客", text(mine.userName));
        assertEquals(main.getString(R.string.mine_open_vip), text(mine.openVip));
        assertEquals(main.getString(R.string.mine_not_member), text(mine.expirationDate));
        assertEquals("0", text(mine.watch));
        assertEquals("1", text(mine.view_Quantity));
        // getCurrent unwraps the outer drawable to the one Glide set; the wait lasts until the
        // avatar bitmap has loaded.
        AppRun.idleUntil(() -> mine.img_user_head.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
        assertRound(mine.img_user_head.getDrawable());
        AppRun.shot(main, "mine");

        tap(mine.userLayout, UserActivity.class);
        Intent collection = tap(mine.myCollectionLayout, CollectionOrHistoryActivity.class);
        // The id extra carries COLLECTION here and HISTORY for the browse log below, so both
        // entries open the same screen in different modes.
        assertEquals(CollectionOrHistoryActivity.COLLECTION, collection.getIntExtra("id", 0));
        assertEquals("我的收藏", collection.getStringExtra("title"));
        Intent history = tap(mine.browseLogLayout, CollectionOrHistoryActivity.class);
        assertEquals(CollectionOrHistoryActivity.HISTORY, history.getIntExtra("id", 0));
        tap(mine.memberInformationDisplay, VipActivity.class);
        assertEquals("精品推荐", tap(mine.boutiqueRecommendation, BoutiqueActivity.class).getStringExtra("title"));
        tap(mine.mySettingsLayout, SetActivity.class);

        mine.myCustomerLayout.performClick(); // the chat intent of AppHelper.openQqChat
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqq", chat.getData().getScheme());
        assertEquals("100000001", chat.getData().getQueryParameter("uin"));
    }

    public static void assertRound(android.graphics.drawable.Drawable drawable) {
        Bitmap round = ((GlideBitmapDrawable) drawable.getCurrent()).getBitmap();
        // >>> 24 takes the alpha byte of the ARGB pixel: a corner alpha of 0 and a centre alpha of
        // 0xFF show the bitmap was cropped round.
        assertEquals(0, round.getPixel(0, 0) >>> 24); // the corner is cut away
        assertEquals(0xFF, round.getPixel(round.getWidth() / 2, round.getHeight() / 2) >>> 24);
    }

    /** Paid on the server meanwhile: showing the tab again, coming back to it, or pulling shows the member. */
    @Test
    public void memberStateIsTheServersEachTimeTheTabIsShown() throws Exception {
        MineFragment mine = openMine();
        String server = main.getString(R.string.server_url);
        OkHttpClient http = new OkHttpClient();
        // Creates an order for the userId shown through the server's own HTTP API, and reads
        // userOrderId from the data object of the JSON reply.
        String order = JsonParser.parseString(http.newCall(new Request.Builder().url(server + "/order").post(new FormBody.Builder()
                .add("userId", "888888888").add("pointId", "1").add("payWay", "2").build()).build()).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data").get("userOrderId").getAsString();
        // Marks that order paid, so the server now reports a membership; the response is closed
        // without being read.
        http.newCall(new Request.Builder().url(server + "/order/paid").post(new FormBody.Builder()
                .add("userOrderId", order).build()).build()).execute().close();

        // Switching to home and back shows the tab again; the assertions below pass only if that
        // re-read the member state.
        main.findViewById(R.id.tabHome).performClick();
        main.findViewById(R.id.tabMine).performClick();
        AppRun.idleUntil(() -> text(mine.openVip).equals("会员"));
        assertEquals("会员", text(mine.openVip));
        // Expiry is one calendar month from today, in LocalDate's yyyy-MM-dd form after the label.
        assertEquals("到期时间：" + LocalDate.now().plusMonths(1), text(mine.expirationDate));
    }

    @Test
    public void aMembershipPastItsExpiryIsNone() {
        // Stored before openMine so the tab loads this user instead of the default one.
        app.live.obj.com.util.SharedPrefsUtils.put("userId", "10002"); // a member until 2017
        MineFragment mine = openMine();
        assertEquals(main.getString(R.string.mine_not_member), text(mine.expirationDate));
    }

    @Test
    public void aFailedLoadSaysSo() {
        MineFragment mine = openMine();
        // Stopped after the first load, so the refresh fails while the earlier user stays on
        // screen.
        AppRun.stopServer();
        mine.onRefresh();
        String error = main.getString(R.string.mine_load_failed);
        AppRun.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals("游客", text(mine.userName));
    }

    /** Self activation sends the code; the server's refusal is shown. */
    @Test
    public void selfActivationShowsTheServersRefusal() {
        MineFragment mine = openMine();
        mine.selfActivationLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The code is entered into the fragment's field while the dialog is open; the positive
        // button then sends it.
        mine.activationCode.setText("ABCD-1234");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("激活码无效", ShadowToast.getTextOfLatestToast());
        // The label still reads as not a member after the refusal.
        assertEquals(main.getString(R.string.mine_open_vip), text(mine.openVip));
    }

    /** No app takes the chat: the tab says so instead of failing. */
    @Test
    public void customerServiceWithoutQqSaysSo() {
        MineFragment mine = openMine();
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the tab's handling of that case runs.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        mine.myCustomerLayout.performClick();
        assertEquals(main.getString(R.string.mine_no_chat), ShadowToast.getTextOfLatestToast());
    }
}
