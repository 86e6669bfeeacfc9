/*
 * One special group entry: id, name, description and cover image.
 */
package app.live.obj.com.bean.special;

public class SpecialDataBean {
    /**
     * id
     */
    public int id;
    /**
     * 组描述
     */
    public String groupDesc;
    /**
     * 组名
     */
    public String name;
    /**
     * 封面图
     */
    public String imgCover;
}
