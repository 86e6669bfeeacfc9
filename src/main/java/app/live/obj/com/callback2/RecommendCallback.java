/*
 * Turns a successful OkGo string response into a CommentBean and delivers its list to
 * onCommentsLoaded. onSuccess hands the body to handleResponse, which parses it with
 * BaseDataCallback.parse and forwards only when a bean is returned. The remaining ResultListener
 * result methods are empty here, so a concrete subclass implements onCommentsLoaded plus any
 * listener methods StringCallback does not cover.
 */
package app.live.obj.com.callback2;

import okhttp3.Call;
import okhttp3.Response;

import app.live.obj.com.bean.classification.ClassificationDataBean;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourcebyidDataBean;
import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.bean.special.SpecialDataBean;

import app.live.obj.com.bean.comment.CommentBean;

import com.ali.fixHelper;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

/**
 * Abstract because onCommentsLoaded has no body in this class; subclasses receive the parsed
 * comment list through it.
 */
public abstract class RecommendCallback extends StringCallback implements ResultListener {

    // Binds the bodies of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{3243, 3244, 3245, 3246, 3247, 3248, 3249, 3250, 3251, 3252, 3253});
    }

    @Override
    public void onClassificationLoaded(ClassificationDataBean classificationBean, Call call, Response response) {
    }

    @Override
    public void onColumnLoaded(ColumnDataBean columnBean, Call call, Response response) {
    }

    @Override
    public void onResourceLoaded(ResourcebyidDataBean resourceBean, Call call, Response response) {
    }

    @Override
    public void onSpecialChildrenLoaded(SpecialChildrenDataBean specialBean, Call call, Response response) {
    }

    /**
     * Empty and not called here; bodies take the handleResponse path.
     */
    @Override
    public void onStringResponse(String result, Call call, Response response) {
    }

    /**
     * Empty, so recommend-type lists are ignored even though this callback parses comments.
     */
    @Override
    public void onRecommendTypesLoaded(List<RecommendTypeBean> types, Call call, Response response) {
    }

    /**
     * Public, so a body string from another source is parsed and forwarded the same way as a
     * network response.
     */
    public void handleResponse(String result, Call call, Response response) {
        CommentBean bean = BaseDataCallback.parse(this, result, CommentBean.class, call);
        // A null bean ends processing; an empty comment list is still forwarded, since only the
        // bean is checked.
        if (bean != null) onCommentsLoaded(bean.data, call, response);
    }

    @Override
    public void onSpecialsLoaded(List<SpecialDataBean> specials, Call call, Response response) {
    }

    @Override
    public void onSearchResultsLoaded(List<SearchDataBean> searchResults, Call call, Response response) {
    }

    @Override
    public void onClassificationChildrenLoaded(List<RecommendTypeBean> recommendTypes, Call call, Response response) {
    }

    @Override
    public void onSuccess(String data, Call call, Response response) {
        // Delegation means an override of handleResponse also changes the network success path.
        handleResponse(data, call, response);
    }

}
