/*
 * Response wrapper pairing a status code with the full detail of one resource.
 */
package app.live.obj.com.bean.resourcebyid;

public class ResourcebyidBean {

    /**
     * 状态码
     */
    public int code;
    /**
     * 返回数据
     */
    public ResourcebyidDataBean data;
}
