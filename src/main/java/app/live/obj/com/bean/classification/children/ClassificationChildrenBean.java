/*
 * Response wrapper holding a status code and the list of recommendation groups returned for a
 * classification's children.
 */
package app.live.obj.com.bean.classification.children;

import app.live.obj.com.bean.recommend.RecommendTypeBean;

import java.util.List;

public class ClassificationChildrenBean {
    /**
     * 状态码
     */
    public int code;
    /**
     * 结果信息
     */
    public List<RecommendTypeBean> data;
}
