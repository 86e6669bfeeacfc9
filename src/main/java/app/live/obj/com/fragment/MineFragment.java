package app.live.obj.com.fragment;

import android.content.ActivityNotFoundException;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.obj.com.base.BaseFragment;
import app.live.obj.com.bean.pay.PayOrderInfo;
import app.live.obj.com.callback.ActivationCallback;
import app.live.obj.com.main.BoutiqueActivity;
import app.live.obj.com.main.CollectionOrHistoryActivity;
import app.live.obj.com.main.SetActivity;
import app.live.obj.com.main.UserActivity;
import app.live.obj.com.main.VipActivity;
import app.live.obj.com.media.AppHelper;
import app.live.obj.com.media.UserSession;
import app.live.obj.com.sign.UrlSigner;
import app.live.obj.com.util.CircleTransform;
import app.live.obj.com.util.ResourceStore;
import app.live.obj.com.widget.ToastHelper;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.stream.StreamStringLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own pull-to-refresh and item-click listener, so onRefresh and onItemClick below
 * receive those events directly.
 */
public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {


    /**
     * All bound fields are assigned by MineFragment$$ViewBinder, so they must stay non-private and
     * are null before binding and after unbind.
     */
    @Bind(R.id.user_profile)
    ImageView img_user_head;

    @Bind(R.id.userName)
    TextView userName;

    @Bind(R.id.view_Quantity)
    TextView view_Quantity;

    @Bind(R.id.boutiqueRecommendation)
    RelativeLayout boutiqueRecommendation;

    @Bind(R.id.mySettingsLayout)
    RelativeLayout mySettingsLayout;

    @Bind(R.id.openVip)
    TextView openVip;

    @Bind(R.id.userLayout)
    View userLayout;

    @Bind(R.id.watch)
    TextView watch;

    @Bind(R.id.myCollectionLayout)
    RelativeLayout myCollectionLayout;

    @Bind(R.id.myCustomerLayout)
    RelativeLayout myCustomerLayout;

    @Bind(R.id.memberInformationDisplay)
    RelativeLayout memberInformationDisplay;

    @Bind(R.id.expirationDate)
    TextView expirationDate;

    @Bind(R.id.selfActivationLayout)
    RelativeLayout selfActivationLayout;

    @Bind(R.id.browseLogLayout)
    RelativeLayout browseLogLayout;

    static {
        // 由 fixHelper 绑定本类的本地方法
        fixHelper.fixfunc(new int[]{966, 967, 968, 969, 970, 971, 972, 973, 974, 975, 976, 977});
    }

    /** The code typed in the self-activation dialog. */
    EditText activationCode;

    /** Set by the first onResume; later ones (back from another screen) reload the user. */
    private boolean resumedOnce;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void setupViews() {
        ((SwipeRefreshLayout) rootView).setOnRefreshListener(this);
    }


    /** The tab has no list, so there is nothing to open by position. */
    @Override
    public void onItemClick(int position) {
    }

    /**
     * Both arguments are int, so swapping collection and history counts still compiles; keep the
     * order as declared.
     */
    void updateCounts(int collectionCount, int historyCount) {
        watch.setText(String.valueOf(collectionCount));
        view_Quantity.setText(String.valueOf(historyCount));
    }

    void setNickname(String nickname) {
        userName.setText(nickname);
    }

    @Override
    protected void initData() {
        loadUserInfo();
    }

    /** Asks the server for this device's user; never from the cache, so the member state is the server's. */
    void loadUserInfo() {
        OkGo.get(getString(R.string.server_url) + "/user").tag(this).cacheMode(CacheMode.NO_CACHE)
                .params("userId", UserSession.getUserId()).execute(new MineFragment$1(this));
    }

    /** The user could not be loaded: says so and ends the pull; pulling again retries. */
    void showLoadError() {
        if (userName == null) return; // the view is gone
        ToastHelper.showShort(getString(R.string.mine_load_failed));
        ((SwipeRefreshLayout) rootView).setRefreshing(false);
    }

    /**
     * Takes the raw response text; package-private so MineFragment$1 can hand the answer over.
     */
    void setUserInfo(String data) {
        if (userName == null) return; // the view is gone
        JsonObject user = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("data");
        setNickname(user.get("nickname").getAsString());
        boolean vip = user.get("vip").getAsBoolean();
        openVip.setText(vip ? R.string.mine_vip : R.string.mine_open_vip);
        expirationDate.setText(vip ? getString(R.string.mine_expire, user.get("expireTime").getAsString())
                : getString(R.string.mine_not_member));
        updateCounts(ResourceStore.list(ResourceStore.COLLECTION).size(), ResourceStore.list(ResourceStore.HISTORY).size()); // kept on this device
        String picked = UserActivity.pickedAvatar();
        // pictures only: read as a stream, with no file descriptor opened as for video frames
        Glide.with(this).using(new StreamStringLoader(context)).load(picked.isEmpty() ? UrlSigner.signUrl(user.get("avatar").getAsString()) : picked)
                .placeholder(R.drawable.default_7_9).dontAnimate().transform(new CircleTransform(context)).into(img_user_head);
        ((SwipeRefreshLayout) rootView).setRefreshing(false);
    }

    /** No order is kept on this device: the server holds them, and its user answer tells their outcome. */
    List<PayOrderInfo> getOrders() {
        return new ArrayList<>();
    }

    /**
     * Runs every time the fragment returns to the foreground, not only once, so work started here
     * repeats on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumedOnce && !isHidden() && userName != null) refreshOrders();
        resumedOnce = true;
    }

    /** The tab is shown again after another tab: its member state may have changed meanwhile. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && userName != null) loadUserInfo();
    }

    @Override
    public void onRefresh() {
        loadUserInfo();
    }

    /** A paid order makes the user a member on the server: reload the user to show it. */
    void refreshOrders() {
        loadUserInfo();
    }

    /** Sends the code typed in the self-activation dialog; the answer is shown as a toast. */
    void activate(String code) {
        ActivationCallback.send(context, code, () -> {
            if (isAdded()) loadUserInfo();
        });
    }

    private void showActivationDialog() {
        activationCode = new EditText(context);
        activationCode.setHint(R.string.mine_activate_hint);
        new AlertDialog.Builder(context).setTitle(R.string.mine_self_activation).setView(activationCode)
                .setPositiveButton(R.string.mine_activate, new MineFragment$2(this))
                .setNegativeButton(R.string.mine_cancel, null).show();
    }

    /**
     * ButterKnife attaches a debounced listener for each listed id and forwards here; the view
     * argument is the tapped view, and its id tells the eight apart. Must stay non-private.
     */
    @OnClick({R.id.userLayout, R.id.myCollectionLayout, R.id.myCustomerLayout, R.id.memberInformationDisplay,
            R.id.browseLogLayout, R.id.selfActivationLayout, R.id.mySettingsLayout, R.id.boutiqueRecommendation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userLayout:
                UserActivity.start(activity);
                break;
            case R.id.myCollectionLayout:
                CollectionOrHistoryActivity.start(activity, CollectionOrHistoryActivity.COLLECTION, getString(R.string.mine_collection));
                break;
            case R.id.browseLogLayout:
                CollectionOrHistoryActivity.start(activity, CollectionOrHistoryActivity.HISTORY, getString(R.string.mine_history));
                break;
            case R.id.memberInformationDisplay:
                VipActivity.start(activity);
                break;
            case R.id.boutiqueRecommendation:
                BoutiqueActivity.start(activity, getString(R.string.mine_boutique));
                break;
            case R.id.mySettingsLayout:
                SetActivity.start(activity);
                break;
            case R.id.myCustomerLayout:
                try {
                    AppHelper.openQqChat(activity);
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showShort(getString(R.string.mine_no_chat));
                }
                break;
            case R.id.selfActivationLayout:
                showActivationDialog();
                break;
        }
    }
}
