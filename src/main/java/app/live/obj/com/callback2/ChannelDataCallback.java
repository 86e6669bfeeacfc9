/*
 * Turns a successful OkGo string response into a ClassificationBean and hands its data to
 * onClassificationLoaded. A body arrives in onSuccess, which passes it to handleResponse; that
 * method parses it with BaseDataCallback.parse and forwards only when parsing yields a bean. Every
 * other result method from ResultListener is given an empty body here, so a concrete subclass only
 * has to implement onClassificationLoaded and whatever listener methods StringCallback does not
 * already cover.
 */
package app.live.obj.com.callback2;

import okhttp3.Call;
import okhttp3.Response;

import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.comment.CommentDataBean;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourcebyidDataBean;
import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.bean.special.SpecialDataBean;

import app.live.obj.com.bean.classification.ClassificationBean;

import com.ali.fixHelper;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

/**
 * Abstract because onClassificationLoaded has no body in this class; each concrete subclass
 * supplies it as the place where parsed data lands.
 */
public abstract class ChannelDataCallback extends StringCallback implements ResultListener {

    // Binds the bodies of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{3179, 3180, 3181, 3182, 3183, 3184, 3185, 3186, 3187, 3188, 3189});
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
     * Empty and never called from this class; raw bodies take the handleResponse path instead.
     */
    @Override
    public void onStringResponse(String result, Call call, Response response) {
    }

    @Override
    public void onRecommendTypesLoaded(List<RecommendTypeBean> types, Call call, Response response) {
    }

    /**
     * Public, so a body string obtained some other way takes the same parse-and-forward path as a
     * network response.
     */
    public void handleResponse(String result, Call call, Response response) {
        // The parse helper also receives this listener and the call, along with the class to
        // build.
        ClassificationBean bean = BaseDataCallback.parse(this, result, ClassificationBean.class, call);
        // When parse returns null, nothing is forwarded; bean.data is passed on as it is, with no
        // check of its own.
        if (bean != null) onClassificationLoaded(bean.data, call, response);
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
    public void onCommentsLoaded(List<CommentDataBean> commentResults, Call call, Response response) {
    }

    @Override
    public void onSuccess(String data, Call call, Response response) {
        // Routing through handleResponse means a subclass that overrides it changes the network
        // path too.
        handleResponse(data, call, response);
    }

}
