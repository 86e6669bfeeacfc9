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
import com.lzy.okgo.callback.AbsCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseDataCallback extends AbsCallback implements ResultListener {
    static {
        fixHelper.fixfunc(new int[]{3098, 3099, 3100, 3101, 3102, 3103, 3104, 3105, 3106, 3107, 3108, 3109, 3110});
    }

    @Override
    public native Object convertSuccess(Response response);

    @Override
    public native void onSuccess(Object result, Call call, Response response);

    public native String a(Response response);

    public native void b(String msg, Call call, Response response);

    @Override
    public native void a(ClassificationDataBean result, Call call, Response response);

    @Override
    public native void a(ColumnDataBean result, Call call, Response response);

    @Override
    public native void a(ResourcebyidDataBean result, Call call, Response response);

    @Override
    public native void a(SpecialChildrenDataBean result, Call call, Response response);

    @Override
    public native void a(List<RecommendTypeBean> result, Call call, Response response);

    @Override
    public native void b(List<SpecialDataBean> result, Call call, Response response);

    @Override
    public native void c(List<SearchDataBean> result, Call call, Response response);

    @Override
    public native void d(List<RecommendTypeBean> result, Call call, Response response);

    @Override
    public native void e(List<CommentDataBean> result, Call call, Response response);
}
