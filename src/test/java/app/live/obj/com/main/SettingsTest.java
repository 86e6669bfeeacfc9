/*
 * Covers the settings screen opened from the mine tab, its about page and the feedback form, with
 * the stub server started before and stopped after each test. Feedback sending is checked both
 * ways. With the server, the text is cleared and the sent message shows. With the server stopped
 * mid-test, the text is kept and the status line sends it again. The about page's WebViewClient is
 * called directly to check where each kind of link goes.
 */
package app.live.obj.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.live.obj.com.AppRun;
import app.live.obj.com.fragment.MineFragmentTest;

import com.zhxs.dmepay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Settings, about and feedback, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void startServer() {
        AppRun.server();
    }

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    private static SetActivity openSettings() {
        // Reuses MineFragmentTest.openFromMine with the settings row's id.
        return MineFragmentTest.openFromMine(R.id.mySettingsLayout, SetActivity.class);
    }

    private static UserFeedbackActivity openFeedback() {
        SetActivity settings = openSettings();
        settings.userFeedbackLayout.performClick();
        return AppRun.next(settings, UserFeedbackActivity.class);
    }

    private static String remaining(UserFeedbackActivity feedback) {
        return feedback.remainingQuantity.getText().toString();
    }

    @Test
    public void settingsOpenAboutAndFeedbackAndTheServerReceivesTheFeedback() {
        SetActivity settings = openSettings();
        assertEquals("设置", ((android.widget.TextView) settings.findViewById(R.id.titleText)).getText().toString());
        settings.aboutUsLayout.performClick();
        AboutUsActivity about = AppRun.next(settings, AboutUsActivity.class);
        ShadowWebView page = shadowOf(about.webViewAboutus);
        // The page is loaded as HTML data with the server URL as its base, so the test checks both
        // the content and that base.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("<h3>Live 1.0</h3>"));
        assertEquals(about.getString(R.string.server_url), page.getLastLoadDataWithBaseURL().baseUrl);
        AppRun.shot(about, "about");

        settings.userFeedbackLayout.performClick();
        UserFeedbackActivity feedback = AppRun.next(settings, UserFeedbackActivity.class);
        // The counter shows 200 minus the text length: 播放很流畅 is 5 characters, so 195 remain.
        assertEquals("还可以输入200字", remaining(feedback));
        feedback.userFeedback.setText("播放很流畅");
        assertEquals("还可以输入195字", remaining(feedback));
        AppRun.shot(feedback, "feedback");
        feedback.sendButton.performClick();
        String sent = feedback.getString(R.string.mine_feedback_sent);
        // The send runs in the background, so the test waits for the sent toast. Success then
        // empties the box, and the counter returns to 200.
        AppRun.idleUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        assertEquals("", feedback.userFeedback.getText().toString());
        assertEquals("还可以输入200字", remaining(feedback));
    }

    /** The counter follows every edit, and the text stops at 200 characters. */
    @Test
    public void feedbackCountsTheCharactersLeft() {
        UserFeedbackActivity feedback = openFeedback();
        feedback.userFeedback.append("abc");
        assertEquals("还可以输入197字", remaining(feedback));
        // 250 copies of one character are set at once, but the field keeps only 200, so 0 remain:
        // the limit cuts the input instead of refusing it.
        feedback.userFeedback.setText(new String(new char[250]).replace('\0', '字'));
        assertEquals(200, feedback.userFeedback.length());
        assertEquals("还可以输入0字", remaining(feedback));
    }

    /** An empty or blank text is refused and not sent. */
    @Test
    public void emptyFeedbackIsRefused() {
        UserFeedbackActivity feedback = openFeedback();
        String empty = feedback.getString(R.string.mine_feedback_empty);
        // Spaces and a newline count as blank. sendButtonInfo staying empty shows no send was
        // started.
        feedback.userFeedback.setText("  \n ");
        feedback.sendButton.performClick();
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        assertEquals("", feedback.sendButtonInfo.getText().toString()); // nothing was sent
    }

    /** Not received: says so and keeps the text; a tap on the line sends it again. */
    @Test
    public void unreceivedFeedbackIsKeptAndCanBeSentAgain() {
        UserFeedbackActivity feedback = openFeedback();
        // Stopping the server after the page has opened makes the send fail. The failure text
        // appears on sendButtonInfo and as a toast, and the typed text stays.
        AppRun.stopServer();
        feedback.userFeedback.setText("希望多些纪录片");
        feedback.sendButton.performClick();
        String failed = feedback.getString(R.string.mine_feedback_failed);
        AppRun.idleUntil(() -> failed.equals(feedback.sendButtonInfo.getText().toString()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals("希望多些纪录片", feedback.userFeedback.getText().toString());
        // With the server back, a tap on the status line sends the kept text again.
        AppRun.server();
        feedback.sendButtonInfo.performClick();
        String sent = feedback.getString(R.string.mine_feedback_sent);
        AppRun.idleUntil(() -> sent.equals(feedback.sendButtonInfo.getText().toString()));
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
    }

    /** Web links stay in the about page; another scheme goes to its app, or says none takes it. */
    @Test
    public void aboutPageLinks() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        WebView web = about.webViewAboutus;
        // AboutUsActivity$1 is the class of the WebViewClient the page installs. The test calls
        // shouldOverrideUrlLoading as the WebView would.
        AboutUsActivity$1 links = (AboutUsActivity$1) shadowOf(web).getWebViewClient();
        // An https link is loaded in the same WebView and reported as handled.
        assertTrue(links.shouldOverrideUrlLoading(web, "https://example.com/help"));
        assertEquals("https://example.com/help", shadowOf(web).getLastLoadedUrl());
        // A non-web scheme becomes an ACTION_VIEW intent that carries the whole link.
        assertTrue(links.shouldOverrideUrlLoading(web, "mqq://im/chat?uin=1"));
        Intent chat = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqq://im/chat?uin=1", chat.getDataString());
        // With checkActivities(true), the shadow refuses intents that no activity resolves, so the
        // tel link finds none and the page shows mine_no_app.
        shadowOf(about.getApplication()).checkActivities(true);
        links.shouldOverrideUrlLoading(web, "tel:10086");
        assertEquals(about.getString(R.string.mine_no_app), ShadowToast.getTextOfLatestToast());
    }
}
