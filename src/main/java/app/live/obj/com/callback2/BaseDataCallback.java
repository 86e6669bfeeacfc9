/*
 * Turns an OkGo HTTP reply into a checked JSON string for the ResultListener callbacks.
 * convertSuccess reads the whole body as text, onSuccess hands that text to handleResponse, and
 * handleResponse forwards it to onStringResponse only when parse finds a code field equal to
 * SUCCESS; any other reply goes to onError. parse is static, so the same check can also map a
 * reply straight into a typed wrapper bean. Every typed on...Loaded callback has an empty body
 * here, so a subclass needs to override only those its request delivers.
 */
package app.live.obj.com.callback2;

import app.live.obj.com.bean.classification.ClassificationDataBean;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.comment.CommentDataBean;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourcebyidDataBean;
import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.bean.special.SpecialDataBean;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseDataCallback extends AbsCallback implements ResultListener {
    static {
        fixHelper.fixfunc(new int[]{3098, 3099, 3100, 3101, 3102, 3103, 3104, 3105, 3106, 3107, 3108, 3109, 3110});
    }

    /** 成功码：答复 {"code":..} 的 code 为它时才算成功 */
    static final int SUCCESS = 200;

    /**
     * Parses a reply into its wrapper bean; bad JSON or a code other than SUCCESS go to onError
     * and give null.
     */
    static <T> T parse(ResultListener listener, String text, Class<T> wrapper, Call call) {
        try {
            // A reply that is not a JSON object, or whose code field is missing or not a number,
            // throws a RuntimeException here and is reported like a wrong code. For example,
            // {"code":404} fails at the next check with the message "code 404".
            int code = JsonParser.parseString(text).getAsJsonObject().get("code").getAsInt();
            if (code != SUCCESS) throw new IllegalStateException("code " + code);
            // The text is parsed a second time, now by Gson into the wrapper; a caller passing
            // JsonObject.class only uses the non-null result as a pass mark.
            return new Gson().fromJson(text, wrapper);
        } catch (RuntimeException e) {
            listener.onError(call, e);
            return null;
        }
    }

    @Override
    public Object convertSuccess(Response response) {
        return readBody(response);
    }

    @Override
    public void onSuccess(Object result, Call call, Response response) {
        // The cast holds because convertSuccess always returns the String from readBody.
        handleResponse((String) result, call, response);
    }

    public String readBody(Response response) {
        try {
            // An OkHttp body can be read only once, so nothing else may consume it before this
            // call; an IOException becomes an unchecked exception for the AbsCallback caller.
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void handleResponse(String msg, Call call, Response response) {
        // On failure parse has already called onError, so onStringResponse is skipped and never
        // sees a bad reply.
        if (parse(this, msg, JsonObject.class, call) != null) onStringResponse(msg, call, response);
    }

    @Override
    public void onClassificationLoaded(ClassificationDataBean result, Call call, Response response) {
    }

    @Override
    public void onColumnLoaded(ColumnDataBean result, Call call, Response response) {
    }

    @Override
    public void onResourceLoaded(ResourcebyidDataBean result, Call call, Response response) {
    }

    @Override
    public void onSpecialChildrenLoaded(SpecialChildrenDataBean result, Call call, Response response) {
    }

    @Override
    public void onRecommendTypesLoaded(List<RecommendTypeBean> result, Call call, Response response) {
    }

    @Override
    public void onSpecialsLoaded(List<SpecialDataBean> result, Call call, Response response) {
    }

    @Override
    public void onSearchResultsLoaded(List<SearchDataBean> result, Call call, Response response) {
    }

    @Override
    public void onClassificationChildrenLoaded(List<RecommendTypeBean> result, Call call, Response response) {
    }

    @Override
    public void onCommentsLoaded(List<CommentDataBean> result, Call call, Response response) {
    }
}
