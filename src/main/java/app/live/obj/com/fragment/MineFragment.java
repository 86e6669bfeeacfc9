package app.live.obj.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.obj.com.base.BaseFragment;
import app.live.obj.com.bean.pay.PayOrderInfo;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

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

    @Override
    protected native int getLayoutId();


    @Override
    public native void onItemClick(int position);

    /**
     * Both arguments are int, so swapping collection and history counts still compiles; keep the
     * order as declared.
     */
    native void updateCounts(int collectionCount, int historyCount);

    native void setNickname(String nickname);

    @Override
    protected native void initData();

    native void loadUserInfo();

    /**
     * Private and takes the raw response text, so callers outside this class cannot reach it.
     */
    private native void setUserInfo(String data);

    native List<PayOrderInfo> getOrders();

    /**
     * Runs every time the fragment returns to the foreground, not only once, so work started here
     * repeats on each return.
     */
    @Override
    public native void onResume();

    @Override
    public native void onRefresh();

    native void refreshOrders();

    /**
     * ButterKnife attaches a debounced listener for each listed id and forwards here; the view
     * argument is the tapped view, and its id tells the eight apart. Must stay non-private.
     */
    @OnClick({R.id.userLayout, R.id.myCollectionLayout, R.id.myCustomerLayout, R.id.memberInformationDisplay,
            R.id.browseLogLayout, R.id.selfActivationLayout, R.id.mySettingsLayout, R.id.boutiqueRecommendation})
    public native void onClick(View view);
}
