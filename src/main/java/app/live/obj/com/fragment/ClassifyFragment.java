/*
 * Builds the classification tab from two requests that run in parallel, /classification and
 * /specials. Each answer, whether cached or fresh, stores its part in a field and calls loadPage.
 * loadPage clears the adapter and rebuilds every row in a fixed order, so the order of the answers
 * never changes the layout. Only the classification answer or an error ends the pull-to-refresh
 * spinner. A tap on an item opens the details of that resource.
 */
package app.live.obj.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import app.live.obj.com.adapter.ClassificationAdapter;
import app.live.obj.com.base.BaseFragment;
import app.live.obj.com.bean.classification.CategoryListBean;
import app.live.obj.com.bean.classification.ClassificationDataBean;
import app.live.obj.com.bean.classification.GroupListBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.bean.special.SpecialDataBean;
import app.live.obj.com.main.DatailsActivity;
import app.live.obj.com.widget.CategoryListView;
import app.live.obj.com.widget.GroupListView;
import app.live.obj.com.widget.GuessYouLikeItViewUi;
import app.live.obj.com.widget.ToastHelper;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment listens to its own list, both for pull-to-refresh and for item taps.
 */
public class ClassifyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @Bind(R.id.home_fragmentView)
    EasyRecyclerView recycleView;

    /**
     * Created once in initAdapter; loadPage empties and refills it in place instead of replacing
     * it.
     */
    private ClassificationAdapter adapter;

    /** The classification (/classification) and the specials (/specials) as last loaded. */
    private ClassificationDataBean classification = new ClassificationDataBean();
    /**
     * Never null: showSpecials swaps a null answer for an empty list, so the isEmpty check in
     * loadPage always works.
     */
    private List<SpecialDataBean> specials = new ArrayList<>();

    static {
        // 由 fixHelper 绑定本类的本地方法
        fixHelper.fixfunc(new int[]{808, 809, 810, 811, 812, 813, 814, 815, 816, 817, 818, 819, 820, 821, 822, 823});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initData() {
        loadClassifications();
    }

    @Override
    protected void setupViews() {
        // The layout manager and refresh listener are set first, then the adapter is attached.
        initViews();
        initAdapter();
    }

    /** A guess-you-like resource was tapped: its details open. */
    @Override
    public void onItemClick(int position) {
        // loadPage fills the adapter's items only with the guess-you-like resources, so every item
        // that can be tapped is one of them.
        DatailsActivity.start(activity, adapter.getItem(position));
    }

    private void initViews() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setRefreshListener(this);
    }

    private void initAdapter() {
        adapter = new ClassificationAdapter(activity);
        adapter.setOnItemClickListener(this);
        recycleView.setAdapter(adapter);
    }

    /** Loads the tab's two parts at once; each shows as it arrives (cached, then fresh). */
    private void loadClassifications() {
        // Both requests carry this fragment as their tag, so OkGo can cancel them together by that
        // tag.
        OkGo.get(getString(R.string.server_url) + "/classification").tag(this).execute(new ClassifyFragment$1(this));
        // The specials answer goes to ClassifySpecialsCallback, which gets this fragment to report
        // back to.
        OkGo.get(getString(R.string.server_url) + "/specials").tag(this).execute(new ClassifySpecialsCallback(this));
    }

    /** A load failed: says so and ends the pull; pulling again retries. */
    void showLoadError() {
        ToastHelper.showShort(context.getString(R.string.classify_load_failed));
        // recycleView is null once the binder has unbound the views, so a late failure only shows
        // the toast.
        if (recycleView != null) recycleView.setRefreshing(false);
    }

    void showSpecials(List<SpecialDataBean> specials) {
        // A null answer becomes an empty list, which makes loadPage skip the specials row.
        this.specials = specials != null ? specials : new ArrayList<SpecialDataBean>();
        // The specials answer does not end the spinner; that is left to the classification answer
        // or an error.
        loadPage();
    }

    void showClassification(ClassificationDataBean classification) {
        this.classification = classification;
        loadPage();
        // The spinner stops only after the rows are rebuilt; if the specials arrive later, they
        // rebuild the page again.
        if (recycleView != null) recycleView.setRefreshing(false);
    }

    /** The groups' row. */
    void showGroups(List<GroupListBean> groups) {
        GroupListView view = new GroupListView(activity);
        view.setData(groups);
        // Headers are added after the existing ones, so the order of calls in loadPage sets the
        // order of the rows.
        adapter.addHeader(new ClassifyFragment$2(this, view));
    }

    /** The groups' row, when there are groups. */
    void addGroups(List<GroupListBean> groups) {
        // groups must not be null; an empty list adds no row at all.
        if (!groups.isEmpty()) showGroups(groups);
    }

    private void loadGroups() {
        addGroups(classification.groupList);
    }

    private void loadCategories() {
        addCategories(classification.categoryList);
    }

    /** The categories' row. */
    void showCategories(List<CategoryListBean> categories) {
        CategoryListView view = new CategoryListView(activity);
        view.setData(categories);
        adapter.addHeader(new ClassifyFragment$3(this, view));
    }

    /** The categories' row, when there are categories. */
    void addCategories(List<CategoryListBean> categories) {
        // categories must not be null, because isEmpty is called on it directly.
        if (!categories.isEmpty()) showCategories(categories);
    }

    /**
     * Rebuilds the list from what is loaded, in order: categories, groups, specials, then the
     * guess-you-like title over its resources (the list's own rows).
     */
    void loadPage() {
        // After unbind there is no list to fill, so the stored data waits for the next load.
        if (recycleView == null) return; // the view is gone
        // Clearing both headers and items first keeps repeated answers from stacking rows. For
        // example, a cached and a fresh answer for each of the two requests make up to four
        // rebuilds, and without this step there would be four copies of every row.
        adapter.removeAllHeader();
        adapter.clear();
        loadCategories();
        loadGroups();
        // ClassifySpecialsRow is itself a header row, placed after the groups.
        if (!specials.isEmpty()) adapter.addHeader(new ClassifySpecialsRow(activity, specials));
        // youlikeInfo and its resourceList must not be null; the initial empty bean must also pass
        // this line before any answer arrives.
        List<ResourceListDataBean> youlike = classification.youlikeInfo.resourceList;
        // With no resources, neither the title nor any item is added; for example, an empty list
        // leaves the categories, groups and specials as the last rows.
        if (!youlike.isEmpty()) {
            GuessYouLikeItViewUi ui = new GuessYouLikeItViewUi(activity);
            ui.showTitle();
            adapter.addHeader(new ClassifyFragment$4(this, ui));
            // These become the adapter's items, shown after all the headers, and they are what
            // onItemClick opens.
            adapter.addAll(youlike);
        }
    }

    @Override
    public void onRefresh() {
        // Pulling reruns both requests; the spinner stays on until the classification answer or an
        // error arrives.
        loadClassifications();
    }
}
