/*
 * Response wrapper pairing a status code with a single result string.
 */
package app.live.obj.com.bean.pay;

public class SelfActivation {
    /**
     * 状态码
     */
    public int code;
    /**
     * 结果
     */
    public String data;
}
