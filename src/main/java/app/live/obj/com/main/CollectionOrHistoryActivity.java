/*
 * Lists either the collection or the watch history, chosen by the id given to start(). Both are
 * read from ResourceStore, not the network. reload reads the whole stored list into resources and
 * shows its first page. showNextPage then appends up to PAGE_SIZE more rows each time the
 * load-more footer asks, continuing from the number of rows the adapter already holds. removeItem
 * deletes from the store, the in-memory list and the adapter together, and each onResume reloads.
 */
package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.live.obj.com.adapter.CollectionOrHistoryAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.util.ResourceStore;
import app.live.obj.com.widget.TitleHeaderView;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏或历史记录
 */
public class CollectionOrHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Counts the pages shown since the last reload. The paging itself goes by adapter.getCount(),
     * not by this field.
     */
    int page = 0;
    /** The id start() is given: which list to show (any other id shows the collection) */
    public static final int COLLECTION = 1;
    public static final int HISTORY = 2;
    /** Rows a page */
    static final int PAGE_SIZE = 10;
    private String title;
    private int resourceId;
    @Bind(R.id.titleLayout)
    TitleHeaderView titleLayout;
    @Bind(R.id.recycleView)
    EasyRecyclerView recycleView;
    private CollectionOrHistoryAdapter adapter;
    /**
     * The full stored list; the adapter holds its first getCount() entries.
     */
    List<ResourceListDataBean> resources = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{579, 580, 581, 582, 583, 584, 585, 586, 587, 588, 589, 590});
    }

    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, CollectionOrHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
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
        Bundle extras = getIntent().getExtras();
        resourceId = extras.getInt("id");
        title = extras.getString("title");
        titleLayout.setTitle(title);
        initList();
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Shown when the adapter has no rows, for example an empty store.
        recycleView.setEmptyView(R.layout.collect_empty);
        adapter = new CollectionOrHistoryAdapter(this);
        adapter.setMore(R.layout.collect_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                showNextPage();
            }
        });
        recycleView.setAdapter(adapter);
    }

    /** The ResourceStore list this screen shows */
    String store() {
        // Any id other than HISTORY, such as 0 or COLLECTION, maps to the collection.
        return resourceId == HISTORY ? ResourceStore.HISTORY : ResourceStore.COLLECTION;
    }

    public void removeItem(ResourceListDataBean data) {
        removeFromStore(store(), data);
        // Removing from both lists keeps them in step, which showNextPage relies on when it
        // continues from the adapter's count.
        resources.remove(data);
        adapter.remove(data);
        // When the last shown row is removed, the screen reloads from the store, which fills the
        // first page again if entries remain.
        if (adapter.getCount() == 0) reload();
    }

    void removeFromStore(String store, ResourceListDataBean data) {
        ResourceStore.remove(store, data.id);
    }

    /** The list again from the store, its first page shown */
    void reload() {
        resources = ResourceStore.list(store());
        page = 0;
        // Clearing first makes showNextPage start again from index 0.
        adapter.clear();
        showNextPage();
        // The store is read synchronously, so the pull animation ends right away.
        stopRefreshing();
    }

    /** The next page of the list after the rows shown */
    void showNextPage() {
        int from = adapter.getCount();
        // Example with 23 stored: the first call shows 0 to 10, the next 10 to 20, and the last 20
        // to 23.
        int to = Math.min(from + PAGE_SIZE, resources.size());
        adapter.addAll(resources.subList(from, to));
        page++;
        // Also true for an empty list: from and to are both 0, nothing is added and load-more
        // stops at once.
        if (to == resources.size()) adapter.stopMore();
    }

    void stopRefreshing() {
        recycleView.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position) {
        DatailsActivity.start(this, adapter.getItem(position));
    }

    @Override
    public void initListeners() {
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
        // Also runs on first start, so the list first appears here.
        reload(); // what the details screen recorded or uncollected meanwhile
    }
}
