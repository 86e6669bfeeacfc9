package app.live.obj.com.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.media.UserSession;
import app.live.obj.com.sign.UrlSigner;
import app.live.obj.com.util.BitmapUtils;
import app.live.obj.com.util.CircleTransform;
import app.live.obj.com.util.PhotoPicker;
import app.live.obj.com.util.SharedPrefsUtils;
import app.live.obj.com.widget.TitleHeaderView;
import app.live.obj.com.widget.ToastHelper;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.stream.StreamStringLoader;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.zhxs.dmepay.R;

/**
 * Pull-to-refresh screen: SwipeRefreshLayout calls onRefresh when the user swipes down.
 */
public class UserActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener  {
    static {
        // Runs once at class initialization, before any method here, the static start included.
        fixHelper.fixfunc(new int[]{305, 306, 307, 308, 309, 310, 311, 312, 313, 314, 315, 316, 317});
    }

    /**
     * The context should be an Activity; from any other context Android needs
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserActivity.class));
    }

    /**
     * Gives code outside this class the private popupWindow; returns null until something assigns
     * it.
     */
    static PopupWindow access$1300(UserActivity activity) {
        return activity.popupWindow;
    }

    /**
     * ButterKnife fields must not be private; they stay null until the binder's bind runs.
     */
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;

    private LinearLayout containerLayout;
    private LayoutInflater inflater;

    @Bind(R.id.userId)
    TextView userId;

    @Bind(R.id.headPortraitImgLayout)
    View headPortraitImgLayout;
    @Bind(R.id.headPortraitImg)
    ImageView headPortraitImg;

    @Bind(R.id.userNickname)
    TextView userNickname;

    @Bind(R.id.mySettingsLayout)
    View mySettingsLayout;

    private TextView infoText;
    private TextView subtitleText;

    public String imagePath;


    /** Where the picked avatar's path is kept, so it shows again here and on the mine tab. */
    static final String AVATAR_KEY = "avatarPath";

    /** The server's avatar of the user, until a picture is picked on this device. */
    String avatarUrl;

    /** The path of the avatar picked on this device, or "" when none was. */
    public static String pickedAvatar() {
        return (String) SharedPrefsUtils.get(AVATAR_KEY, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    /** The page has no list, so there is nothing to open by position. */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout.setTitle(getString(R.string.mine_user_title));
        inflater = LayoutInflater.from(this);
        photoPicker = PhotoPicker.getInstance(this);
        loadData();
    }

    /** The whole avatar row opens the choice, not only the picture. */
    @Override
    public void initListeners() {
        headPortraitImgLayout.setOnClickListener(view -> initPop(headPortraitImg));
    }

    /** The gallery's answer: the picked picture, as a file path through PhotoPicker. */
    private void handleIntent(Intent intent) {
        Uri picked = intent == null ? null : intent.getData();
        showPicked(picked == null ? null : photoPicker.pickedPhotoPath(picked, Build.VERSION.SDK_INT));
    }

    /** What this device knows: the id and the avatar picked before. */
    private void loadData() {
        userId.setText(getString(R.string.mine_id, UserSession.getUserId()));
        imagePath = pickedAvatar();
        updateUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestUserData();
    }

    @Override
    public void onRefresh() {
        requestUserData();
    }

    /** The nickname and the server's avatar, from /user (never the cache). */
    void requestUserData() {
        OkGo.get(getString(R.string.server_url) + "/user").tag(this).cacheMode(CacheMode.NO_CACHE)
                .params("userId", UserSession.getUserId()).execute(new UserInfoCallback(this));
    }

    /** The camera's small picture is saved to a new file of the picker; the gallery's is read by handleIntent. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == PhotoPicker.CAMERA) {
            Bitmap photo = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            showPicked(photo != null && BitmapUtils.saveBitmap(photo, photoPicker.newImageFile(), Bitmap.CompressFormat.JPEG) ? photoPicker.imageFilePath() : null);
        } else if (requestCode == PhotoPicker.GALLERY) {
            handleIntent(data);
        }
    }

    /** The camera permission was answered: take the picture once it is granted. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PhotoPicker.CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            photoPicker.openCamera();
        }
    }

    /** A picked picture becomes the avatar (kept for later); null means none could be read. */
    private void showPicked(String path) {
        if (path == null) {
            ToastHelper.showShort(getString(R.string.mine_user_no_picture));
            return;
        }
        imagePath = path;
        SharedPrefsUtils.put(AVATAR_KEY, path);
        updateUserInfo();
    }

    private PopupWindow popupWindow;
    PhotoPicker photoPicker;

    /** The avatar choice at the bottom of the screen: camera, gallery or cancel. */
    public void initPop(View view) {
        containerLayout = (LinearLayout) inflater.inflate(R.layout.popup_photo_picker, null);
        containerLayout.findViewById(R.id.mine_pop_camera).setOnClickListener(new UserActivity$1(this));
        containerLayout.findViewById(R.id.mine_pop_gallery).setOnClickListener(new UserActivity$2(this));
        containerLayout.findViewById(R.id.mine_pop_cancel).setOnClickListener(new UserActivity$3(this));
        popupWindow = new PopupWindow(containerLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /** The camera was chosen: with the camera permission it opens, else the permission is asked for. */
    void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            photoPicker.openCamera();
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.mine_user_camera_permission)
                    .setPositiveButton(R.string.mine_user_allow, new UserActivity$4(this))
                    .setNegativeButton(R.string.mine_cancel, new UserActivity$5(this)).show();
        }
    }

    /** The avatar, round: the one picked on this device, else the server's. */
    void updateUserInfo() {
        String avatar = imagePath != null && !imagePath.isEmpty() ? imagePath
                : avatarUrl != null ? UrlSigner.signUrl(avatarUrl) : null;
        if (avatar == null || headPortraitImg == null) return;
        // pictures only: read as a stream, with no file descriptor opened as for video frames
        Glide.with(this).using(new StreamStringLoader(this)).load(avatar).placeholder(R.drawable.default_7_9).dontAnimate()
                .transform(new CircleTransform(this)).into(headPortraitImg);
    }

    /**
     * ButterKnife needs this handler non-private; both ids land here, so it must branch on the
     * view id.
     */
    @OnClick({
            R.id.mySettingsLayout, R.id.headPortraitImg
    })
    public void onClick(View view) {
        if (view.getId() == R.id.mySettingsLayout) SetActivity.start(this);
        else if (view.getId() == R.id.headPortraitImg) initPop(view);
    }
}
