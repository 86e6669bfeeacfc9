/*
 * Response wrapper pairing a status code with a list of recommendation groups.
 */
package app.live.obj.com.bean.recommend;

import java.util.List;

public class RecommendBean {
    /**
     * 状态码
     */
    public int code;
    /**
     * 结果信息
     */
    public List<RecommendTypeBean> data;
}
