/*
 * Declares the full set of callbacks shared by the abstract callback classes in this package. Each
 * of those classes parses one response type in handleResponse and calls one loaded method, leaving
 * the other loaded methods empty. onStart and onError are declared here but implemented by none of
 * those classes.
 */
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

/**
 * Has no access modifier, so it is visible only inside this package; the public abstract callbacks
 * still carry its methods to their subclasses.
 */
interface ResultListener {

    void onStart();

    /**
     * Gets the Call and the exception but, unlike the loaded methods, no Response.
     */
    void onError(Call call, Exception e);

    void onClassificationLoaded(ClassificationDataBean classificationBean, Call call, Response response);

    void onColumnLoaded(ColumnDataBean columnBean, Call call, Response response);

    void onResourceLoaded(ResourcebyidDataBean resourceBean, Call call, Response response);

    void onSpecialChildrenLoaded(SpecialChildrenDataBean specialBean, Call call, Response response);

    /**
     * None of this package's callback classes calls this; each leaves it empty.
     */
    void onStringResponse(String result, Call call, Response response);

    void onRecommendTypesLoaded(List<RecommendTypeBean> types, Call call, Response response);

    void onSpecialsLoaded(List<SpecialDataBean> specials, Call call, Response response);

    void onSearchResultsLoaded(List<SearchDataBean> searchResults, Call call, Response response);

    /**
     * Has the same element type as onRecommendTypesLoaded; the two differ only in which callback
     * class calls them and which bean supplies the list.
     */
    void onClassificationChildrenLoaded(List<RecommendTypeBean> recommendTypes, Call call, Response response);

    /**
     * Called only by RecommendCallback, after it parses a CommentBean.
     */
    void onCommentsLoaded(List<CommentDataBean> commentResults, Call call, Response response);

}
