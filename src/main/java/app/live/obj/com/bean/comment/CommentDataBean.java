/*
 * One comment as shown to users: its text, its creation time kept as a string, and the author's
 * avatar and name.
 */
package app.live.obj.com.bean.comment;

public class CommentDataBean {
    /**
     * 评论内容
     */
    public String content;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 头像
     */
    public String logoUrl;
    /**
     * 用户名
     */
    public String name;
}
