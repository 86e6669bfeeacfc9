/*
 * Response wrapper pairing a status code with a list of search hits.
 */
package app.live.obj.com.bean.search;

import java.util.List;

public class SearchBean {
    /**
     * 状态码
     */
    public int code;
    /**
     * 结果信息
     */
    public List<SearchDataBean> data;
}
