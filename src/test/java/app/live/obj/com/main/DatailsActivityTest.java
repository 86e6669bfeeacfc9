/*
 * Opens DatailsActivity the way a list tap does, through CableActivity.show, against a stub server
 * that is started before each test and stopped after it. The helpers wait for the screen's
 * asynchronous loads (data, the two lists and the comments) before the tests inspect views.
 * Started intents are read from the Robolectric shadow instead of being launched. Membership is
 * switched by putting a userId into SharedPrefsUtils, opening a fresh screen and waiting for its
 * member flag. Prompts are answered through the latest AlertDialog, and the test waits until the
 * dialog closes.
 */
package app.live.obj.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.live.obj.com.AppRun;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.util.ResourceStore;
import app.live.obj.com.util.SharedPrefsUtils;
import app.live.obj.com.widget.DatailsImageListView;
import app.live.obj.com.widget.DatailsVideoView;

import com.zhxs.dmepay.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DatailsActivityTest {

    /**
     * Every test here loads its details, lists and comments from the stub server.
     */
    @Before
    public void startServer() {
        AppRun.server();
    }

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    /** A list tap opens the details of the resource: its data, lists and comments from the server. */
    @Test
    public void listTapOpensDetailsFromTheServer() {
        // open waits for the data, the lists and the comments, so all the view checks below see
        // the finished screen.
        DatailsActivity details = open(1, "星河 第1集");
        AppRun.shot(details, "details_video");
        assertEquals("星河 第1集", ((TextView) details.findViewById(R.id.datails_title)).getText().toString());
        assertEquals("飞船离港", details.descView.getText().toString());
        // Resource 1 gets a video view and a cover in its media area, while resource 21 gets an
        // image list instead.
        assertTrue(details.mediaLayout.getChildAt(0) instanceof DatailsVideoView);
        assertNotNull(details.findViewById(R.id.datails_cover));
        // you may like (six of other groups), then the album (the twelve episodes of its group)
        assertEquals("猜你喜欢", titleOf(details.listsLayout.getChildAt(0)));
        // listsLayout alternates title and list. Children 0 and 1 are the you-may-like title and
        // its 6 items, and children 2 and 3 are the album title and its 12 episodes.
        assertEquals(6, ((RecyclerView) details.listsLayout.getChildAt(1)).getAdapter().getItemCount());
        assertEquals("专辑", titleOf(details.listsLayout.getChildAt(2)));
        assertEquals(12, ((RecyclerView) details.listsLayout.getChildAt(3)).getAdapter().getItemCount());
        assertEquals("评论", titleOf(details.commentsLayout.getChildAt(0)));
        // The comments layout holds its title plus two comment rows, so child 1 is the first
        // comment.
        assertEquals(3, details.commentsLayout.getChildCount());
        assertEquals("开头就很精彩", ((TextView) details.commentsLayout.getChildAt(1)
                .findViewById(R.id.datails_comment_content)).getText().toString());
        // Opening the details put id 1 at the head of the history.
        assertEquals(1, ResourceStore.list(ResourceStore.HISTORY).get(0).id);
        // an album row opens that episode's details
        RecyclerView album = (RecyclerView) details.listsLayout.getChildAt(3);
        // With an unspecified height the album measures tall enough to lay out all its rows. Child
        // 1 is the second episode, id 2.
        album.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        album.layout(0, 0, 480, album.getMeasuredHeight());
        album.getChildAt(1).findViewById(R.id.specialLayout).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(2, ((ResourceListDataBean) next.getSerializableExtra(DatailsActivity.RESOURCE)).id);
        // The back button finishes the activity rather than starting another.
        details.findViewById(R.id.datails_back).performClick();
        assertTrue(details.isFinishing());
    }

    /** A picture set shows its pictures; those past the free pages prompt a guest, a member sees all. */
    @Test
    public void picturesPastTheFreePagesAskForMembership() {
        // Resource 21 is a picture set, so the media area is a DatailsImageListView whose pictures
        // are tagged by their index.
        DatailsActivity details = open(21, "雪山日出");
        AppRun.shot(details, "details_atlas");
        assertTrue(details.mediaLayout.getChildAt(0) instanceof DatailsImageListView);
        // Tag 2 lies within the 3 free pages, so the preview starts with all 8 urls, current item
        // 2 and a free page count of 3.
        details.mediaLayout.findViewWithTag(2).performClick();
        Intent photos = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity1.class.getName(), photos.getComponent().getClassName());
        assertEquals(8, ((List<?>) photos.getSerializableExtra("IMAGE_INFO")).size());
        assertEquals(2, photos.getIntExtra("CURRENT_ITEM", -1));
        assertEquals(3, photos.getIntExtra("ATLASFREEPAGES", -1));

        // Tag 3 is the first picture past the free pages. For a guest it starts nothing and shows
        // the prompt, whose positive button opens VipActivity.
        details.mediaLayout.findViewWithTag(3).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(VipActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // With a userId stored, a fresh screen loads as a member. Waiting for member ensures that
        // check has finished before the tap, after which even tag 5 opens with a free page count
        // of 0.
        SharedPrefsUtils.put("userId", "10001");
        DatailsActivity member = open(21, "雪山日出");
        AppRun.idleUntil(() -> member.member);
        member.mediaLayout.findViewWithTag(5).performClick();
        assertEquals(0, shadowOf(member).getNextStartedActivity().getIntExtra("ATLASFREEPAGES", -1));
    }

    /** Play is for members: a guest gets the prompt (cancel starts nothing), a member the player. */
    @Test
    public void playIsForMembers() {
        DatailsActivity guest = open(1, "星河 第1集");
        // A guest's tap on the cover shows the prompt, and its negative button closes it without
        // starting any activity.
        guest.findViewById(R.id.datails_cover).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(guest).getNextStartedActivity());

        SharedPrefsUtils.put("userId", "10001");
        DatailsActivity member = open(1, "星河 第1集");
        AppRun.idleUntil(() -> member.member);
        member.findViewById(R.id.datails_cover).performClick();
        Intent play = shadowOf(member).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The member's player gets the video's media path with a sign query appended.
        assertTrue(play.getStringExtra("video_play_url").contains("/media/video1.mp4?sign="));
    }

    /** An unknown id shows the load error and is kept out of the history. */
    @Test
    public void unknownIdShowsTheError() {
        // start is used instead of open because for an unknown id the data never arrives, so
        // open's wait for data could not succeed.
        DatailsActivity details = start(999, "?");
        AppRun.idleUntil(() -> details.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, details.errorView.getVisibility());
        assertEquals("资源不存在或加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, details.mediaLayout.getChildCount());
        // The error path adds no media view and no history entry.
        assertTrue(ResourceStore.list(ResourceStore.HISTORY).isEmpty());
    }

    /** History keeps the newest first with no duplicates; the collect button adds and removes. */
    @Test
    public void historyAndCollection() {
        // Opening id 1, then id 21, then id 1 again moves id 1 to the front instead of adding a
        // second entry, giving size 2 in the order 1, 21.
        open(1, "星河 第1集");
        open(21, "雪山日出");
        DatailsActivity again = open(1, "星河 第1集");
        List<ResourceListDataBean> history = ResourceStore.list(ResourceStore.HISTORY);
        assertEquals(2, history.size());
        assertEquals(1, history.get(0).id);
        assertEquals(21, history.get(1).id);

        // The collect button toggles. The first click stores id 1 and shows the collected label,
        // and the second click removes it and restores the plain label.
        again.collectView.performClick();
        assertTrue(ResourceStore.contains(ResourceStore.COLLECTION, 1));
        assertEquals("已收藏", again.collectView.getText().toString());
        again.collectView.performClick();
        assertFalse(ResourceStore.contains(ResourceStore.COLLECTION, 1));
        assertEquals("收藏", again.collectView.getText().toString());
    }

    /**
     * Opens the resource without waiting for any load, for cases where the load is expected to
     * fail.
     */
    private static DatailsActivity start(int id, String name) {
        ResourceListDataBean bean = new ResourceListDataBean();
        bean.id = id;
        bean.name = name;
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CableActivity.show(list, bean);
        return AppRun.next(list, DatailsActivity.class);
    }

    /** Opens the resource and waits for its details and comments. */
    private static DatailsActivity open(int id, String name) {
        DatailsActivity details = start(id, name);
        // A child count alone is not enough, because the title view can be a child before its text
        // row is built. titleOf must also be non-null.
        AppRun.idleUntil(() -> details.data != null && details.commentsLayout.getChildCount() > 0
                && details.listsLayout.getChildCount() > 0 && titleOf(details.listsLayout.getChildAt(0)) != null);
        assertNotNull(details.data);
        return details;
    }

    /** The text of a YoulikeOrAlbumTitleViewUi, null before it is built. */
    private static String titleOf(View titleView) {
        // ll_home_head gets its text child only once the title is built, so an empty head means
        // the title is not ready yet.
        ViewGroup head = titleView.findViewById(R.id.ll_home_head);
        return head.getChildCount() == 0 ? null : ((TextView) head.getChildAt(0)).getText().toString();
    }

    private static void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be showing before the press. Its listener may run later, so the helper
        // waits until the dialog has closed.
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(button).performClick();
        AppRun.idleUntil(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }
}
