/*
 * Shows one resource's details, starting from the list bean passed in the intent. initData fills
 * the header from that bean, then requests /resource and /comments, while onResume refreshes
 * membership from /user on every return. When /resource answers, showResource puts in an image
 * list or a video view, adds the guess-you-like and album lists, and records the resource in
 * history. The collect label toggles the resource in ResourceStore's collection, and the static
 * isMember lets code that holds only this Context read the last /user answer.
 */
package app.live.obj.com.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.adapter.AlbumAdapter;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.bean.comment.CommentDataBean;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;
import app.live.obj.com.bean.resourcebyid.ResourcebyidDataBean;
import app.live.obj.com.callback2.CommentCallback;
import app.live.obj.com.callback2.RecommendCallback;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.UserSession;
import app.live.obj.com.util.ResourceStore;
import app.live.obj.com.widget.DatailsHeaderView;
import app.live.obj.com.widget.DatailsImageListView;
import app.live.obj.com.widget.DatailsVideoView;
import app.live.obj.com.widget.ToastHelper;
import app.live.obj.com.widget.YoulikeOrAlbumTitleViewUi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.zhxs.dmepay.R;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 资源详情：按 id 取资源（视频或图集）、猜你喜欢与专辑、评论；打开时记入浏览记录，可收藏
 */
public class DatailsActivity extends BaseActivity {

    /**
     * The intent extra key under which start stores the Serializable bean and initData reads it
     * back.
     */
    static final String RESOURCE = "resource";

    /** 打开的资源（列表里的那一条） */
    ResourceListDataBean resource;
    /** 取到的详情，取到前为 null */
    ResourcebyidDataBean data;
    /** 当前用户是否会员（取自服务器，每次回到前台刷新） */
    boolean member;

    DatailsHeaderView header;
    TextView collectView;
    TextView errorView;
    TextView nameView;
    TextView descView;
    ViewGroup mediaLayout;
    LinearLayout listsLayout;
    LinearLayout commentsLayout;

    /** 打开一个资源的详情 */
    public static void start(Activity activity, ResourceListDataBean bean) {
        Intent intent = new Intent(activity, DatailsActivity.class);
        intent.putExtra(RESOURCE, bean);
        activity.startActivity(intent);
    }

    /** 打开 context 的详情页的用户是否会员（门槛：视频播放、免费页之后的图片） */
    public static boolean isMember(Context context) {
        // Any other Context, null included, gives false, so views hosted elsewhere are treated as
        // non-member; member itself stays false until the first /user answer sets it.
        return context instanceof DatailsActivity && ((DatailsActivity) context).member;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_datails;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        header = (DatailsHeaderView) findViewById(R.id.datails_header);
        collectView = (TextView) findViewById(R.id.datails_collect);
        errorView = (TextView) findViewById(R.id.datails_error);
        nameView = (TextView) findViewById(R.id.datails_name);
        descView = (TextView) findViewById(R.id.datails_desc);
        mediaLayout = (ViewGroup) findViewById(R.id.datails_media);
        listsLayout = (LinearLayout) findViewById(R.id.datails_lists);
        commentsLayout = (LinearLayout) findViewById(R.id.datails_comments);
        // Requires the extra set by start, because resource is used right below and by every
        // request.
        resource = (ResourceListDataBean) getIntent().getSerializableExtra(RESOURCE);
        header.setReturnImgVisibility(true);
        // The list bean's name is shown until showResource replaces it with the fetched one.
        header.setTitle(resource.name);
        // The collect label depends only on the local ResourceStore, so it can be shown before any
        // request answers.
        showCollected();
        loadResource();
        loadComments();
    }

    @Override
    public void initListeners() {
        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by id: contains and remove take the id, while add stores the whole list
                // bean.
                if (ResourceStore.contains(ResourceStore.COLLECTION, resource.id)) {
                    ResourceStore.remove(ResourceStore.COLLECTION, resource.id);
                } else {
                    ResourceStore.add(ResourceStore.COLLECTION, resource);
                }
                // The label is read back from the store rather than flipped locally, so it always
                // matches what the store holds.
                showCollected();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a membership opened on another screen applies
        // here once the user comes back.
        loadMember();
    }

    void showCollected() {
        collectView.setText(ResourceStore.contains(ResourceStore.COLLECTION, resource.id)
                ? R.string.datails_collected : R.string.datails_collect);
    }

    void loadResource() {
        // Tagged with this activity, like the other requests, so all of them can be cancelled by
        // that tag.
        OkGo.get(getString(R.string.server_url) + "/resource").tag(this)
                .params("id", String.valueOf(resource.id))
                .execute(new CommentCallback() {
                    @Override
                    public void onResourceLoaded(ResourcebyidDataBean result, Call call, Response response) {
                        showResource(result);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The error view stays visible until a later successful showResource hides
                        // it; media already shown is left in place.
                        errorView.setVisibility(View.VISIBLE);
                        ToastHelper.showShort(getString(R.string.datails_load_error));
                    }
                });
    }

    void loadComments() {
        OkGo.get(getString(R.string.server_url) + "/comments").tag(this)
                .params("id", String.valueOf(resource.id))
                .execute(new RecommendCallback() {
                    @Override
                    public void onCommentsLoaded(List<CommentDataBean> result, Call call, Response response) {
                        showComments(result);
                    }
                });
    }

    /** 会员状态不走缓存：开通后回到这里就要生效 */
    void loadMember() {
        // member stays at its previous value, false at first, until this answer arrives.
        OkGo.get(getString(R.string.server_url) + "/user").tag(this)
                .params("userId", UserSession.getUserId())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String text, Call call, Response response) {
                        try {
                            // member is true only when code is 200 and data.vip is true; a missing
                            // field, a wrong type or a reply that is not an object throws and is
                            // caught, so any unexpected shape counts as non-member.
                            JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
                            member = answer.get("code").getAsInt() == 200
                                    && answer.getAsJsonObject("data").get("vip").getAsBoolean();
                        } catch (RuntimeException e) {
                            member = false;
                        }
                    }
                });
    }

    void showResource(ResourcebyidDataBean result) {
        // Stored before the views are built, so data is non-null from here on.
        data = result;
        errorView.setVisibility(View.GONE);
        header.setTitle(result.name);
        nameView.setText(result.name);
        descView.setText(result.resourceDesc);
        // Cleared first so a repeated call replaces the media view instead of stacking a second
        // one; listsLayout below is cleared for the same reason.
        mediaLayout.removeAllViews();
        // showType "2" selects the image list with its free page count; any other value, null
        // included, shows the video view.
        if ("2".equals(result.showType)) {
            DatailsImageListView images = new DatailsImageListView(this);
            images.setData(result.name, result.atlasList, result.atlasFreePages);
            mediaLayout.addView(images);
        } else {
            DatailsVideoView video = new DatailsVideoView(this);
            video.setData(result);
            mediaLayout.addView(video);
        }
        listsLayout.removeAllViews();
        addList(R.string.datails_youlike, result.youlikeList);
        addList(R.string.datails_album, result.albumList);
        // History is written only after a successful load, and it stores the intent's list bean
        // rather than the fetched details.
        ResourceStore.add(ResourceStore.HISTORY, resource);
    }

    /** 标题加一列资源；点一条打开它的详情（SpecialDetailsAdapter 的行） */
    void addList(int title, List<ResourceListDataBean> beans) {
        // A null or empty list adds nothing, not even its title.
        if (beans == null || beans.isEmpty()) return;
        YoulikeOrAlbumTitleViewUi titleView = new YoulikeOrAlbumTitleViewUi(this);
        titleView.setData(getString(title));
        listsLayout.addView(titleView);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so each inner list moves with the page instead of scrolling on
        // its own.
        list.setNestedScrollingEnabled(false);
        // AlbumAdapter's rows are SpecialDetailsAdapter's, so both lists look like the app's other
        // resource lists.
        AlbumAdapter adapter = new AlbumAdapter(this);
        adapter.addAll(beans);
        list.setAdapter(adapter);
        listsLayout.addView(list);
    }

    void showComments(List<CommentDataBean> comments) {
        // Cleared before rebuilding, so a second answer replaces the comment rows; the title is
        // always added, even when there are no comments.
        commentsLayout.removeAllViews();
        YoulikeOrAlbumTitleViewUi titleView = new YoulikeOrAlbumTitleViewUi(this);
        titleView.setData(getString(R.string.datails_comment));
        commentsLayout.addView(titleView);
        if (comments == null || comments.isEmpty()) {
            TextView none = new TextView(this);
            none.setPadding(24, 8, 24, 8);
            none.setText(R.string.datails_no_comment);
            commentsLayout.addView(none);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (CommentDataBean comment : comments) {
            // Inflated with commentsLayout as parent for its layout params but not attached,
            // because addView follows at the end of the loop.
            View row = inflater.inflate(R.layout.datails_comment_item, commentsLayout, false);
            ((TextView) row.findViewById(R.id.datails_comment_name)).setText(comment.name);
            ((TextView) row.findViewById(R.id.datails_comment_time)).setText(comment.createTime);
            ((TextView) row.findViewById(R.id.datails_comment_content)).setText(comment.content);
            // A null or empty logoUrl skips loading and leaves the logo view as it was inflated.
            if (!TextUtils.isEmpty(comment.logoUrl)) {
                MediaDownloader.loadImage((ImageView) row.findViewById(R.id.datails_comment_logo), comment.logoUrl);
            }
            commentsLayout.addView(row);
        }
    }
}
