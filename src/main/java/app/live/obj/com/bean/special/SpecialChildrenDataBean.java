/*
 * Detail of one group: id, group type, name, description, cover image and child title, the same as
 * RecommendTypeBean's fields minus its resource list and type.
 */
package app.live.obj.com.bean.special;

public class SpecialChildrenDataBean {
    /**
     * id
     */
    public int id;
    /**
     * 归组类型
     */
    public String groupType;
    /**
     * 组名
     */
    public String name;
    /**
     * 组描述
     */
    public String groupDesc;
    /**
     * 归组封面图
     */
    public String imgCover;
    /**
     * 父级标题
     */
    public String childTitle;
}
