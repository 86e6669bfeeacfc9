package app.live.obj.com.callback2;

import okhttp3.Call;
import okhttp3.Response;

import app.live.obj.com.bean.classification.ClassificationDataBean;
import app.live.obj.com.bean.column.ColumnDataBean;
import app.live.obj.com.bean.comment.CommentDataBean;
import app.live.obj.com.bean.recommend.RecommendTypeBean;
import app.live.obj.com.bean.resourcebyid.ResourcebyidDataBean;
import app.live.obj.com.bean.search.SearchDataBean;
import app.live.obj.com.bean.special.SpecialChildrenDataBean;
import app.live.obj.com.bean.special.SpecialDataBean;

import java.util.List;

interface ResultListener {

    void onStart();

    void onError(Call call, Exception e);

    void a(ClassificationDataBean classificationBean, Call call, Response response);

    void a(ColumnDataBean columnBean, Call call, Response response);

    void a(ResourcebyidDataBean resourceBean, Call call, Response response);

    void a(SpecialChildrenDataBean specialBean, Call call, Response response);

    void a(String result, Call call, Response response);

    void a(List<RecommendTypeBean> types, Call call, Response response);

    void b(List<SpecialDataBean> specials, Call call, Response response);

    void c(List<SearchDataBean> searchResults, Call call, Response response);

    void d(List<RecommendTypeBean> recommendTypes, Call call, Response response);

    void e(List<CommentDataBean> commentResults, Call call, Response response);

}
