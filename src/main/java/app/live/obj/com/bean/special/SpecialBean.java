/*
 * Response wrapper pairing a status code with a list of special groups.
 */
package app.live.obj.com.bean.special;

import java.util.List;

public class SpecialBean {
    /**
     * 状态码
     */
    public int code;
    /**
     * 返回数据
     */
    public List<SpecialDataBean> data;
}
