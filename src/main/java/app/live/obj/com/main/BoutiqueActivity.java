/*
 * Shows the boutique list page by page. initData builds the adapter with load-more and no-more
 * footers and calls reload. reload sets page to 0, and loadNextPage asks the server's /boutique
 * for page+1, tagged with this activity. BoutiqueActivity$1 fills the adapter and writes the
 * received page number back into page, so each later request follows on from the last page added.
 * A pull reloads from the start, and tapping a row opens its details.
 */
package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.live.obj.com.adapter.BoutiqueAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

/**
 * 精品
 */
public class BoutiqueActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {


    /**
     * 0 means nothing is shown yet, so the first request asks for page 1.
     */
    int page = 0;
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;

    private String title;

    BoutiqueAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{4305, 4306, 4307, 4308, 4309, 4310, 4311, 4312});
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, BoutiqueActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.collect_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the "title" extra that start() puts in. getExtras() returns null for an intent
        // started without extras.
        title = getIntent().getExtras().getString("title");
        titleLayout.setTitle(title);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BoutiqueAdapter(this);
        adapter.setMore(R.layout.collect_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        // The layout shown once stopMore is called after the last page.
        adapter.setNoMore(R.layout.collect_no_more);
        recycleView.setAdapter(adapter);
        reload();
    }

    /** From the first page again (BoutiqueActivity$1 replaces the rows with it) */
    private void reload() {
        page = 0;
        loadNextPage();
    }

    /** The page after the last one shown */
    private void loadNextPage() {
        // The page number is sent as a string: with page 2, the request asks for "3".
        OkGo.get(getString(R.string.server_url) + "/boutique").tag(this)
                .params("page", String.valueOf(page + 1)).execute(new BoutiqueActivity$1(this));
    }

    @Override
    public void onItemClick(int position) {
        // The row's resource opens on the details screen.
        DatailsActivity.start(this, adapter.getItem(position));
    }

    @Override
    public void initListeners() {
        // A pull reaches onRefresh, and row taps reach onItemClick.
        recycleView.setRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
