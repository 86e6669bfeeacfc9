package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

/**
 * 设置界面
 */
public class SetActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{4377, 4378, 4379, 4380, 4381});
    }

    /**
     * Starts with no extras; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    /** The screen has no list, so there is nothing to open by position. */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout.setTitle(getString(R.string.mine_set_title));
    }

    @Override
    public void initListeners() {
        aboutUsLayout.setOnClickListener(new SetActivity$1(this));
        userFeedbackLayout.setOnClickListener(new SetActivity$2(this));
    }

    /** Nothing on the screen is loaded, so a pull has nothing to reload. */
    @Override
    public void onRefresh() {
    }

    /**
     * Filled by the generated SetActivity$$ViewBinder, so these fields must stay non-private and
     * their ids must exist in the layout.
     */
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.aboutUsLayout)
    View aboutUsLayout;
    @Bind(R.id.userFeedbackLayout)
    View userFeedbackLayout;
}
