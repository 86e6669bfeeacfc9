/*
 * Top-level response for the classification page: a status code plus its data body.
 */
package app.live.obj.com.bean.classification;

/**
 * 分类页面请求的数据
 */

public class ClassificationBean {
    public int code;
    public ClassificationDataBean data;
}
