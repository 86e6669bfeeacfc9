package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.util.PhotoPicker;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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


    @Override
    public native int getLayoutId();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initData(Bundle savedInstanceState);

    @Override
    public native void initListeners();

    private native void handleIntent(Intent intent);

    private native void loadData();

    @Override
    public native void onResume();

    @Override
    public native void onRefresh();

    native void requestUserData();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private PopupWindow popupWindow;
    PhotoPicker presenter;

    public native void initPop(View view);

    native void updateUserInfo();

    /**
     * ButterKnife needs this handler non-private; both ids land here, so it must branch on the
     * view id.
     */
    @OnClick({
            R.id.mySettingsLayout, R.id.headPortraitImg
    })
    public native void onClick(View view);
}
