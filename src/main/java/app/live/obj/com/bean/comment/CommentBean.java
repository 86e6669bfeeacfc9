/*
 * Response wrapper pairing a status code with a list of comments.
 */
package app.live.obj.com.bean.comment;

import java.util.List;

public class CommentBean {
    /**
     * 状态码
     */
    public int code;
    /**
     * 返回数据
     */
    public List<CommentDataBean> data;
}
