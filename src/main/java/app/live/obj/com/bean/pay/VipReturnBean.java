/*
 * Response carrying only a status code, with no data payload.
 */
package app.live.obj.com.bean.pay;

public class VipReturnBean {
    /**
     * 状态码
     */
    public int code;
}
