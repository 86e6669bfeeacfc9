/*
 * Tests the user page opened from the mine tab, which shows the id and nickname from the stub
 * server and offers gallery or camera in an avatar popup. Each choice is driven through the shadow
 * activity: the started intent is captured, and an answer is fed back with receiveResult. The
 * avatar is checked by waiting until Glide shows a bitmap whose centre pixel has the picked
 * colour. A picked gallery picture leaves a file at the path pickedAvatar returns, and a new
 * UserActivity shows it again.
 */
package app.live.obj.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.PopupWindow;

import app.live.obj.com.AppRun;
import app.live.obj.com.fragment.MineFragmentTest;
import app.live.obj.com.util.PhotoPicker;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.zhxs.dmepay.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user page, opened from the mine tab: id, nickname, and the avatar from gallery or camera. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    @Before
    public void startServer() {
        AppRun.server();
    }

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    private static UserActivity openUser() {
        UserActivity user = MineFragmentTest.openFromMine(R.id.userLayout, UserActivity.class);
        // The nickname fills in only after the user request returns, so opening waits for it to be
        // non-empty.
        AppRun.idleUntil(() -> user.userNickname.getText().length() > 0);
        return user;
    }

    /** Taps one choice of the avatar popup, which the avatar's tap opened. */
    private static void choose(UserActivity user, int choice) {
        user.headPortraitImg.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next tap is taken
        // access$1300 returns the avatar popup; tapping a choice must also dismiss it.
        PopupWindow popup = UserActivity.access$1300(user);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(choice).performClick();
        assertTrue(!popup.isShowing());
    }

    private static Bitmap solid(int color) {
        // A 40 by 40 bitmap of one colour, so the centre pixel reads back as that colour even
        // after scaling.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The avatar shows round, in the picked picture's colour. */
    private static void assertAvatar(UserActivity user, int color) {
        // Glide loads asynchronously, so the wait lasts until the centre pixel matches. The shape
        // is then checked with assertRound.
        AppRun.idleUntil(() -> centre(user) == color);
        assertEquals(color, centre(user));
        MineFragmentTest.assertRound(user.headPortraitImg.getDrawable());
    }

    /** The centre pixel of the avatar Glide shows, or 0 before it shows one. */
    private static int centre(UserActivity user) {
        // getCurrent gives the drawable actually shown. Anything other than a GlideBitmapDrawable
        // gives 0, which matches neither colour the tests pick.
        Drawable shown = user.headPortraitImg.getDrawable().getCurrent();
        if (!(shown instanceof GlideBitmapDrawable)) return 0;
        Bitmap bitmap = ((GlideBitmapDrawable) shown).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void userPageShowsTheUserAndTakesTheAvatarFromTheGallery() {
        UserActivity user = openUser();
        assertEquals("ID：888888888", user.userId.getText().toString());
        assertEquals("游客", user.userNickname.getText().toString());
        choose(user, R.id.mine_pop_gallery);
        ShadowActivity.IntentForResult pick = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(PhotoPicker.GALLERY, pick.requestCode);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The green square is encoded as PNG and registered as the stream behind a media uri, so
        // the page decodes real image bytes.
        solid(Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/42");
        shadowOf(user.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the answer to the page's result handling as if the gallery had returned that
        // uri.
        shadowOf(user).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertAvatar(user, Color.GREEN);
        assertTrue(new File(UserActivity.pickedAvatar()).isFile());
        AppRun.shot(user, "user");

        // kept: the page shows it again when opened anew
        UserActivity again = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertAvatar(again, Color.GREEN);
    }

    /** Without the camera permission the page asks for it first, then takes the camera's picture. */
    @Test
    public void cameraAsksForThePermissionThenTakesThePicture() {
        UserActivity user = openUser();
        choose(user, R.id.mine_pop_camera);
        // The page asks through a dialog first, and its positive button leads to the permission
        // request.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the tap on through its handler
        ShadowActivity.PermissionsRequest asked = shadowOf(user).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        shadowOf(user.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting in the shadow app and then calling onRequestPermissionsResult by hand acts as
        // the system's answer; the grant must open the camera.
        user.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera's answer carries its picture as a Bitmap in the data extra.
        Intent answer = new Intent().putExtra("data", solid(Color.RED));
        shadowOf(user).receiveResult(camera.intent, Activity.RESULT_OK, answer);
        assertAvatar(user, Color.RED);

        // with the permission granted, the camera opens at once
        choose(user, R.id.mine_pop_camera);
        // Now that the permission is granted, the camera intent starts with no dialog first.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(user).getNextStartedActivityForResult().intent.getAction());
    }

    /** A gallery answer with no picture, or a cancelled one, leaves the avatar as it was. */
    @Test
    public void aGalleryAnswerWithoutAPictureChangesNothing() {
        UserActivity user = openUser();
        choose(user, R.id.mine_pop_gallery);
        Intent pick = shadowOf(user).getNextStartedActivityForResult().intent;
        // A cancelled answer with no intent, and an OK answer with no data, both leave
        // pickedAvatar empty. The second also shows mine_user_no_picture.
        shadowOf(user).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("", UserActivity.pickedAvatar());
        shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals(user.getString(R.string.mine_user_no_picture), ShadowToast.getTextOfLatestToast());
        assertEquals("", UserActivity.pickedAvatar());
    }

    /** A file uri is its own path; a content uri with no media store path is copied into the picker's folder. */
    @Test
    public void photoPickerFindsThePathOfAPickedPicture() throws Exception {
        UserActivity user = openUser();
        PhotoPicker picker = new PhotoPicker(user);
        File file = File.createTempFile("pick", ".png");
        // For a file uri, the returned path is the file's own path.
        assertEquals(file.getPath(), picker.pickedPhotoPath(Uri.fromFile(file), 35));
        Uri content = Uri.parse("content://media/external/images/media/7");
        shadowOf(user.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // With no media store path behind it, the content is copied into pictureDir, so 3 bytes in
        // give a 3-byte file there.
        String copy = picker.pickedPhotoPath(content, 28);
        assertEquals(picker.pictureDir(), new File(copy).getParentFile());
        assertEquals(3, new File(copy).length());
    }
}
