/*
 * Response wrapper pairing a status code with the detail of one special group.
 */
package app.live.obj.com.bean.special;

public class SpecialChildrenBean {
    /**
     * 状态码
     */
    public int code;
    /**
     * 结果信息
     */
    public SpecialChildrenDataBean data;
}
