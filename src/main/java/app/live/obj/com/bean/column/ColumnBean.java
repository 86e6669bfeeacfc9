/*
 * Response wrapper pairing a status code with one page of column data.
 */
package app.live.obj.com.bean.column;

public class ColumnBean {
    /**
     * 状态码
     */
    public int code;
    /**
     * 返回数据
     */
    public ColumnDataBean data;
}
