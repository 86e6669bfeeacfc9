/*
 * One search hit: id, name, group description and cover image address.
 */
package app.live.obj.com.bean.search;

public class SearchDataBean {
    /**
     * id
     */
    public int id;
    /**
     * 组描述
     */
    public String groupDesc;
    /**
     * 封面
     */
    public String imgCover;
    /**
     * 名称
     */
    public String name;
}
