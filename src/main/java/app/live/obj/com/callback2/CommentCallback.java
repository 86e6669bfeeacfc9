/*
 * Turns a successful OkGo string response into a ResourcebyidBean and delivers its data to
 * onResourceLoaded. onSuccess passes the body to handleResponse, which parses it with
 * BaseDataCallback.parse and forwards only a non-null bean's data. Every other ResultListener
 * result method is empty here, so a concrete subclass implements onResourceLoaded plus any
 * listener methods StringCallback does not provide.
 */
package app.live.obj.com.callback2;

import okhttp3.Call;
import okhttp3.Response;

import app.live.obj.com.bean.classification.ClassificationDataBean;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.comment.CommentDataBean;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.bean.special.SpecialDataBean;

import app.live.obj.com.bean.resourcebyid.ResourcebyidBean;

import com.ali.fixHelper;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

/**
 * Abstract because onResourceLoaded is left without a body; subclasses implement it to receive the
 * parsed resource data.
 */
public abstract class CommentCallback extends StringCallback implements ResultListener {

    // Binds the bodies of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{3256, 3257, 3258, 3259, 3260, 3261, 3262, 3263, 3264, 3265, 3266});
    }

    @Override
    public void onClassificationLoaded(ClassificationDataBean classificationBean, Call call, Response response) {
    }

    @Override
    public void onColumnLoaded(ColumnDataBean columnBean, Call call, Response response) {
    }

    @Override
    public void onSpecialChildrenLoaded(SpecialChildrenDataBean specialBean, Call call, Response response) {
    }

    /**
     * Empty and not invoked here; the body is parsed in handleResponse instead of being passed on
     * as a string.
     */
    @Override
    public void onStringResponse(String result, Call call, Response response) {
    }

    @Override
    public void onRecommendTypesLoaded(List<RecommendTypeBean> types, Call call, Response response) {
    }

    /**
     * Public, so a body obtained without a request can still go through the same parse-and-forward
     * path.
     */
    public void handleResponse(String result, Call call, Response response) {
        ResourcebyidBean bean = BaseDataCallback.parse(this, result, ResourcebyidBean.class, call);
        // Nothing is forwarded when parse returns null; otherwise bean.data is passed as it is.
        if (bean != null) onResourceLoaded(bean.data, call, response);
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

    /**
     * Empty, so comment lists never reach a subclass through this callback.
     */
    @Override
    public void onCommentsLoaded(List<CommentDataBean> commentResults, Call call, Response response) {
    }

    @Override
    public void onSuccess(String data, Call call, Response response) {
        // Routing through handleResponse keeps the parse step in one overridable method.
        handleResponse(data, call, response);
    }

}
